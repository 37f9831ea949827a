/*
 * Full-screen popup for setting or cancelling a delayed switch of a device whose object info is
 * DeviceInfo_0_0, and for sending that choice over BLE. The constructor inflates the layout and
 * sets up the window. It then calls initView, which builds the hour and minute picker lists and
 * calls updateDate to copy the device's remaining delay into hourTime and minuteTime. updateTime
 * shows either the picker panel, when both values are zero, or the countdown panel, and points
 * mMinuteData at the minute list that fits the hour. The picker listeners keep hourTime and
 * minuteTime current, and onClick turns them into device commands.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_0;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.device_0_0.BleDataUtil_0_0;

import java.util.ArrayList;
import java.util.List;

public class DelayTimePopupWindow_0_0 extends MyPopupWindow implements View.OnClickListener {

    private Activity context;
    private BleService bleService;
    private DeviceInfo deviceInfo;

    private View root;
    private ImageView iv_back;
    private TextView tv_1, tv_2;
    private RelativeLayout rel_set_delay;
    private TextView tv_time, tv_minute, tv_reset, tv_shut_down;
    private NumPickView_0_1 time_hour, time_minute;
    private TextView tv_confirm;
    private RelativeLayout rel_show_delay;


    /**
     * root must be inflated before initWindow and initView, since both read it, and initView ends
     * by calling updateDate, so the device's current delay shows as soon as the popup is built.
     */
    public DelayTimePopupWindow_0_0(final Activity context, BleService bleService, DeviceInfo deviceInfo) {
        super(context);
        this.context = context;
        this.bleService = bleService;
        this.deviceInfo = deviceInfo;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.popup_delaytime_0_0, null);

        initWindow();
        initView();
    }

    private void initView() {
        iv_back = root.findViewById(R.id.iv_back);
        tv_1 = root.findViewById(R.id.tv_1);
        tv_2 = root.findViewById(R.id.tv_2);

        rel_set_delay = root.findViewById(R.id.rel_set_delay);
        time_hour = root.findViewById(R.id.time_hour);
        time_minute = root.findViewById(R.id.time_minute);
        tv_confirm = root.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);

        rel_show_delay = root.findViewById(R.id.rel_show_delay);
        tv_time = root.findViewById(R.id.tv_time);
        tv_minute = root.findViewById(R.id.tv_minute);
        tv_reset = root.findViewById(R.id.tv_reset);
        tv_shut_down = root.findViewById(R.id.tv_shut_down);
        tv_reset.setOnClickListener(this);
        tv_shut_down.setOnClickListener(this);

        //小时列表
        for (int i = 0; i < 25; i++) {
            // Hours 0 to 24 give 25 entries with no gaps, so an entry's index equals its hour
            // (index 7 holds "07"); numbers below 10 are padded to two characters.
            if (i < 10) {
                mHourData.add("0" + String.valueOf(i));
            } else {
                // Hour 24 allows only minute 00, so the one-entry list mMinuteData24 is filled
                // here as a side effect of the hour loop.
                if (i == 24){
                    //24点的分钟列表只有"00"
                    mMinuteData24.add("00");
                }
                mHourData.add(String.valueOf(i));
            }
        }

        //设置小时列表，默认显示"00"
        time_hour.setmData(mHourData);
        time_hour.setmTextColor(Color.WHITE);
        time_hour.select(0);
        time_hour.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int position) {
                // position equals the hour because mHourData has no gaps, so positions 0 and 24
                // switch to the restricted minute lists and reset the minute picker to their first
                // entry.
                if (position == 0) {
                    //当小时=0时，更新分钟列表0
                    mMinuteData = mMinuteData0;
                    time_minute.setmData(mMinuteData);
                    time_minute.select(0);
                } else if (position == 24) {
                    //当小时=24时，更新分钟列表24
                    mMinuteData = mMinuteData24;
                    time_minute.setmData(mMinuteData);
                    time_minute.select(0);
                } else {
                    // hourTime still holds the previous hour because it is updated only at the end
                    // of this callback. Leaving 0 or 24 restores the full list and reselects
                    // minuteTime, whose value equals its index there (minute 15 is index 15).
                    if (hourTime == 0 || hourTime == 24) {
                        //之前小时为0或24时用的是特殊分钟列表，要换回通用列表
                        mMinuteData = mMinuteDataGeneral;
                        time_minute.setmData(mMinuteData);
                        time_minute.select(minuteTime);
                    }
                }
                // Updated after the branches so that the check above compares against the old
                // hour.
                hourTime = Integer.parseInt(mHourData.get(position));
            }
        });

        //分钟列表
        mMinuteDataGeneral.clear();
        // mMinuteDataGeneral gets 00 to 59 (60 entries) and mMinuteData0 gets 01 to 59 (59
        // entries), so a delay of 0 h 0 min can't be picked; in mMinuteData0, minute m sits at
        // index m-1.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                //小于10的时候要在前面加个0
                mMinuteDataGeneral.add("0" + String.valueOf(i));
                if (i != 0) {
                    mMinuteData0.add("0" + String.valueOf(i));
                }
            } else {
                mMinuteDataGeneral.add(String.valueOf(i));
                mMinuteData0.add(String.valueOf(i));
            }
        }
        //设置分钟列表，默认显示分钟通用列表
        mMinuteData = mMinuteDataGeneral;
        time_minute.setmData(mMinuteData);
        time_minute.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int position) {
                // Reads through mMinuteData, so mMinuteData must point at the list currently shown
                // in time_minute, or the position maps to the wrong minute.
                minuteTime = Integer.parseInt(mMinuteData.get(position));
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        updateDate(deviceInfo);
    }

    private void initWindow() {
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);    //设置宽和高，这里充满全屏
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);    //设置可以获取点击事件
        setBackgroundDrawable(new ColorDrawable(868686));    //设置背景颜色
    }

    /**
     * Ignores null. For DeviceInfo_0_0 it sets the delayed-off wording when the switch is on and
     * the delayed-on wording when it is off, then loads the remaining delay and refreshes through
     * updateTime; other object types change only deviceInfo.
     */
    @Override
    public void updateDate(DeviceInfo device) {
        if (device == null) {
            return;
        }
        deviceInfo = device;
        if (device.getObjectInfo() instanceof DeviceInfo_0_0) {
            if (((DeviceInfo_0_0) device.getObjectInfo()).isDevice_switch()) {
                tv_1.setText(context.getResources().getString(R.string.delay_turn_off_the_lights));
                tv_2.setText(context.getResources().getString(R.string.the_light_will_automatically_turn_off_after_the_countdown_is_over));
            } else {
                tv_1.setText(context.getResources().getString(R.string.delayed_turn_on_the_lights));
                tv_2.setText(context.getResources().getString(R.string.the_light_will_turn_on_automatically_after_the_countdown_is_over));
            }
            hourTime = ((DeviceInfo_0_0) device.getObjectInfo()).getDevice_delay_lave_time_hour();
            minuteTime = ((DeviceInfo_0_0) device.getObjectInfo()).getDevice_delay_lave_time_minute();
            updateTime();
        }
    }

    /**
     * The selected or remaining delay; both zero means no countdown is running.
     */
    private int hourTime = 0, minuteTime = 0;

    /**
     * If both values are zero the pickers show, otherwise the countdown shows. It picks the minute
     * list for hourTime and then searches for minuteTime's index by parsing each entry; when the
     * minute is missing (minute 0 with hour 0, or any minute but 0 with hour 24), the index stays
     * 0.
     */
    public void updateTime() {
        if (hourTime == 0 && minuteTime == 0) {
            rel_set_delay.setVisibility(View.VISIBLE);
            rel_show_delay.setVisibility(View.GONE);
        } else {
            rel_set_delay.setVisibility(View.GONE);
            rel_show_delay.setVisibility(View.VISIBLE);
        }
        if (hourTime == 0) {
            mMinuteData = mMinuteData0;
        } else if (hourTime == 24) {
            mMinuteData = mMinuteData24;
        } else {
            mMinuteData = mMinuteDataGeneral;
        }

        time_minute.setmData(mMinuteData);
        int selectMinuteIndex = 0;
        for (int i = 0; i < mMinuteData.size(); i++) {
            if (minuteTime == Integer.parseInt(mMinuteData.get(i))) {
                selectMinuteIndex = i;
                break;
            }
        }
        time_minute.setmTextColor(Color.WHITE);


        // Returns before the cast below, after the minute list has already been swapped.
        if (!(deviceInfo.getObjectInfo() instanceof DeviceInfo_0_0)) {
            return;
        }
        time_hour.select(((DeviceInfo_0_0) deviceInfo.getObjectInfo()).getDevice_delay_lave_time_hour());
        time_minute.select(selectMinuteIndex);
        // Pads to two digits, so 5 h 7 min shows as 05 and 07.
        tv_time.setText(hourTime < 10 ? "0" + hourTime + "" : hourTime + "");
        tv_minute.setText(minuteTime < 10 ? "0" + minuteTime + "" : minuteTime + "");
    }

    private List<String> mHourData = new ArrayList<>();
    private List<String> mMinuteData0 = new ArrayList<>();//小时为0时显示的分钟列表
    private List<String> mMinuteData24 = new ArrayList<>();//小时为24时显示的分钟列表
    private List<String> mMinuteDataGeneral = new ArrayList<>();//通用的分钟列表
    /**
     * It is an alias, not a copy, so changing its contents would change whichever of the three
     * lists it points at.
     */
    private List<String> mMinuteData = new ArrayList<>();//可为上面三个列表的引用

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (bleService != null && deviceInfo != null) {
                    if (!(deviceInfo.getObjectInfo() instanceof DeviceInfo_0_0)) {
                        return;
                    }
                    // Builds a command from code 10, then 00 when the switch is currently on or 01
                    // when it is off, then the hour and minute in hex through strToHighZeroPadding
                    // with width 2 (30 minutes is "1e" from toHexString).
                    String data = BleDataUtil_0_0.blePackData("10");
                    data += (((DeviceInfo_0_0) deviceInfo.getObjectInfo()).isDevice_switch() ? "00" : "01");
                    data += BleUtil.strToHighZeroPadding(Integer.toHexString(hourTime), 2);
                    data += BleUtil.strToHighZeroPadding(Integer.toHexString(minuteTime), 2);
                    bleService.sendDataToDevice(data, deviceInfo.getDevice_address());
                }
                // Runs even when nothing was sent, so a nonzero selection switches to the
                // countdown panel. The dialog's button closes both the dialog and this popup.
                updateTime();
                PromptDialog.getInstance(context, MyApplication.getInstance().getResources().getString(R.string.exceeds_4), new PromptDialog.OnCenterItemClickListener() {
                    @Override
                    public void OnCenterItemClick() {
                        PromptDialog.dismissDialog();
                        dismiss();
                    }
                }).showDialog();
                break;
            // Only swaps the panels; the stored time and the device are not touched.
            case R.id.tv_reset:
                rel_set_delay.setVisibility(View.VISIBLE);
                rel_show_delay.setVisibility(View.GONE);
                break;
            case R.id.tv_shut_down:
                // Sends code 11 with no payload, then zeroes the local time so that updateTime
                // restores the picker panel before the popup closes.
                if (bleService != null && deviceInfo != null) {
                    bleService.sendDataToDevice(BleDataUtil_0_0.blePackData("11"), deviceInfo.getDevice_address());
                }
                hourTime = 0;
                minuteTime = 0;
                updateTime();
                dismiss();
                break;
        }
    }
}
