/*
 * Shows a full-screen countdown window for a DeviceInfo_0_1 device, with one panel for picking
 * hours and minutes and another for showing the time left. updateDate copies the device's
 * remaining hour and minute into hourTime and minuteTime, and updateTime uses those two fields to
 * choose the visible panel and set up the pickers. The picker listeners write the same two fields
 * as the user scrolls. onClick sends them to the device over BleService, either to start a
 * countdown or to end it.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_1;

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
import com.sylatia.bolang.domain.device_0_1.DeviceInfo_0_1;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.device_0_1.BleDataUtil_0_1;

import java.util.ArrayList;
import java.util.List;

/**
 * 延时（倒计时）功能窗口
 */
public class DelayTimePopupWindow_0_1 extends MyPopupWindow implements View.OnClickListener {

    /**
     * Used both for string resources and as the owner of the confirmation PromptDialog.
     */
    private Activity context;

    private BleService bleService;
    /**
     * Replaced by each non-null updateDate call; onClick reads its object info and its device
     * address.
     */
    private DeviceInfo deviceInfo;//当前操作的设备
    private View root;

    private ImageView iv_back;
    private TextView tv_1;//说明文字1
    private TextView tv_2;//说明文字2
    private RelativeLayout rel_set_delay;//设置倒计时
    private NumPickView_0_1 time_hour;//小时
    private NumPickView_0_1 time_minute;//分钟
    private TextView tv_confirm;//确定

    private RelativeLayout rel_show_delay;//显示倒计时
    private TextView tv_time;//剩余小时
    private TextView tv_minute;//剩余分钟
    private TextView tv_reset;//重置
    private TextView tv_shut_down;//关闭倒计时

    /**
     * Hours and minutes shared by both pickers, updateTime and the commands built in onClick; 0
     * and 0 together means no countdown is running.
     */
    private int hourTime = 0;
    private int minuteTime = 0;
    /**
     * Values the hour picker shows, "00" to "24", so the position in the list equals the hour.
     */
    private List<String> mHourData = new ArrayList<>();
    /**
     * Minute values for hour 0: "01" to "59", so a zero-length countdown cannot be picked.
     */
    private List<String> mMinuteData0 = new ArrayList<>();
    /**
     * Holds only "00", so hour 24 allows just 24:00.
     */
    private List<String> mMinuteData24 = new ArrayList<>();
    /**
     * Minute values "00" to "59" for hours 1 to 23, where the index equals the minute.
     */
    private List<String> mMinuteDataGeneral = new ArrayList<>();
    /**
     * Points at whichever of the three lists the minute picker is using, so a picker position can
     * be turned back into a minute value.
     */
    private List<String> mMinuteData = new ArrayList<>();


    /**
     * The layout is inflated before initWindow and initView, since both read root; initView ends
     * by loading the device's current countdown.
     */
    public DelayTimePopupWindow_0_1(Activity context, BleService bleService, DeviceInfo deviceInfo) {
        super(context);
        this.context = context;
        this.bleService = bleService;
        this.deviceInfo = deviceInfo;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.popup_delaytime_0_1, null);
        initWindow();
        initView();
    }

    private void initView() {
        iv_back = (ImageView) root.findViewById(R.id.iv_back);
        tv_1 = (TextView) root.findViewById(R.id.tv_1);
        tv_2 = (TextView) root.findViewById(R.id.tv_2);
        rel_set_delay = (RelativeLayout) root.findViewById(R.id.rel_set_delay);
        time_hour = (NumPickView_0_1) root.findViewById(R.id.time_hour);
        time_minute = (NumPickView_0_1) root.findViewById(R.id.time_minute);
        tv_confirm = (TextView) root.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);

        rel_show_delay = (RelativeLayout) root.findViewById(R.id.rel_show_delay);
        tv_time = (TextView) root.findViewById(R.id.tv_time);
        tv_minute = (TextView) root.findViewById(R.id.tv_minute);
        tv_reset = (TextView) root.findViewById(R.id.tv_reset);
        tv_shut_down = (TextView) root.findViewById(R.id.tv_shut_down);
        tv_reset.setOnClickListener(this);
        tv_shut_down.setOnClickListener(this);

        // Runs 25 times to build "00" to "24"; when i is 24 it also fills the one-entry list used
        // for hour 24.
        for (int i = 0; i < 25; i++) {
            if (i < 10) {
                mHourData.add("0" + String.valueOf(i));
            } else {
                if (i == 24) {
                    mMinuteData24.add("00");
                }
                mHourData.add(String.valueOf(i));
            }
        }
        time_hour.setmData(mHourData);
        time_hour.setmTextColor(Color.WHITE);
        time_hour.select(0);
        // Swaps the minute list when the hour moves onto or off 0 or 24. hourTime is updated only
        // at the end, so the third branch still sees the old hour. For example, going from 0 to 5
        // switches back to the general list and selects index minuteTime, which in that list is
        // the minute itself; moving between 1 and 23 leaves the list alone.
        time_hour.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int position) {
                if (position == 0) {
                    mMinuteData = mMinuteData0;
                    time_minute.setmData(mMinuteData);
                    time_minute.select(0);
                } else if (position == 24) {
                    mMinuteData = mMinuteData24;
                    time_minute.setmData(mMinuteData);
                    time_minute.select(0);
                } else if ((hourTime == 0) || (hourTime == 24)) {
                    mMinuteData = mMinuteDataGeneral;
                    time_minute.setmData(mMinuteData);
                    time_minute.select(minuteTime);
                }
                hourTime = Integer.parseInt(mHourData.get(position));
            }
        });

        mMinuteDataGeneral.clear();
        // Fills the general list and the hour-0 list in one pass; the hour-0 list skips i equal to
        // 0, so it has 59 entries.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                mMinuteDataGeneral.add("0" + String.valueOf(i));
                if (i != 0) {
                    mMinuteData0.add("0" + String.valueOf(i));
                }
            } else {
                mMinuteDataGeneral.add(String.valueOf(i));
                mMinuteData0.add(String.valueOf(i));
            }
        }
        mMinuteData = mMinuteDataGeneral;
        time_minute.setmData(mMinuteData);
        time_minute.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int position) {
                // Reads the value from the list currently in use, so position 0 means minute 1
                // under hour 0 but minute 0 otherwise.
                minuteTime = Integer.parseInt(mMinuteData.get(position));
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Runs after every view has been found and every listener set, because updateDate and
        // updateTime write to those views.
        updateDate(deviceInfo);

    }

    private void initWindow() {
        this.setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(868686);
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void updateDate(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            this.deviceInfo = deviceInfo;
            if (deviceInfo.getObjectInfo() instanceof DeviceInfo_0_1) {
                if (((DeviceInfo_0_1) deviceInfo.getObjectInfo()).isDevice_switch()) {//开
                    tv_1.setText(context.getResources().getString(R.string.delay_turn_off_the_lights));
                    tv_2.setText(context.getResources().getString(R.string.the_light_will_automatically_turn_off_after_the_countdown_is_over));
                } else {//关
                    tv_1.setText(context.getResources().getString(R.string.delayed_turn_on_the_lights));
                    tv_2.setText(context.getResources().getString(R.string.the_light_will_turn_on_automatically_after_the_countdown_is_over));
                }
                hourTime = ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).getDevice_delay_lave_time_hour();
                minuteTime = ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).getDevice_delay_lave_time_minute();
                updateTime();
            }
        }
    }


    /**
     * When both fields are 0 the set panel is shown, otherwise the running countdown panel. It
     * then chooses the minute list for hourTime and looks up the index of minuteTime in it. For
     * example, hour 0 with minute 5 finds "05" at index 4 in the hour-0 list. If the value is not
     * found, index 0 is used.
     */
    public void updateTime() {
        int minute = 0;
        if ((hourTime == 0) && (minuteTime == 0)) {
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
        for (int i = 0; i < mMinuteData.size(); i++) {
            if (minuteTime == Integer.parseInt(mMinuteData.get(i))) {
                minute = i;
                break;
            }
        }

        time_minute.setmTextColor(Color.WHITE);
        // Returns before any picker selection or countdown text is set when the device info is not
        // a DeviceInfo_0_1.
        if (!(deviceInfo.getObjectInfo() instanceof DeviceInfo_0_1)) {
            return;
        }
        time_hour.select(((DeviceInfo_0_1) deviceInfo.getObjectInfo()).getDevice_delay_lave_time_hour());
        time_minute.select(minute);
        // Values below 10 get a leading zero, so 7 shows as "07".
        tv_time.setText((hourTime < 10 ? "0" + hourTime : hourTime) + "");
        tv_minute.setText((minuteTime < 10 ? "0" + minuteTime : minuteTime) + "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Does nothing unless a service, a device and a DeviceInfo_0_1 are all present. The
            // command is the packed "10" frame, then "00" if the device is on or "01" if it is
            // off, then the hour and minute as hex strings, each passed with width 2. For example,
            // 1 hour 30 minutes gives "1" and "1e".
            case R.id.tv_confirm:
                if (this.bleService != null) {
                    if (this.deviceInfo != null) {
                        if (!(deviceInfo.getObjectInfo() instanceof DeviceInfo_0_1)) {
                            return;
                        }
                        String cmd = "";
                        if (((DeviceInfo_0_1) deviceInfo.getObjectInfo()).isDevice_switch()) {//开
                            cmd += BleDataUtil_0_1.blePackData("10") + "00"
                                    + BleUtil.strToHighZeroPadding(Integer.toHexString(hourTime), 2)
                                    + BleUtil.strToHighZeroPadding(Integer.toHexString(minuteTime), 2);
                        } else {//关
                            cmd += BleDataUtil_0_1.blePackData("10") + "01"
                                    + BleUtil.strToHighZeroPadding(Integer.toHexString(hourTime), 2)
                                    + BleUtil.strToHighZeroPadding(Integer.toHexString(minuteTime), 2);
                        }
                        this.bleService.sendDataToDevice(cmd, this.deviceInfo.getDevice_address());
                    }
                }
                // Runs even when no command was sent; with a nonzero time it switches to the
                // countdown panel. The prompt's button then closes both the dialog and this
                // window.
                updateTime();

                PromptDialog.getInstance(context, MyApplication.getInstance().getResources().getString(R.string.exceeds_4), new PromptDialog.OnCenterItemClickListener() {
                    @Override
                    public void OnCenterItemClick() {
                        PromptDialog.dismissDialog();
                        dismiss();
                    }
                }).showDialog();
                break;
            case R.id.tv_reset:
                // Only switches back to the picker panel and sends nothing to the device.
                rel_set_delay.setVisibility(View.VISIBLE);
                rel_show_delay.setVisibility(View.GONE);
                break;
            // Sends the packed "11" frame, then clears both fields so the next updateTime shows
            // the set panel again before the window closes.
            case R.id.tv_shut_down:
                if (this.bleService != null) {
                    if (this.deviceInfo != null) {
                        String cmd = BleDataUtil_0_1.blePackData("11");
                        this.bleService.sendDataToDevice(cmd, this.deviceInfo.getDevice_address());
                    }
                }
                hourTime = 0;
                minuteTime = 0;
                updateTime();
                dismiss();
                break;
        }
    }
}
