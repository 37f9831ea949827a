/*
 * Shows a full-screen delay-timer popup for a device_0_3 light. When no countdown is running it
 * shows hour and minute pickers; otherwise it shows the remaining time with reset and cancel
 * actions. The constructor inflates the layout, sets up the window, then calls initView. initView
 * fills the picker lists and calls updateDate, which copies the device's remaining hours and
 * minutes into hourTime and minuteTime. updateTime then picks the visible layout and the picker
 * positions. onClick sends a packed BLE command on confirm or cancel, then refreshes or closes the
 * popup.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_0_3.DeviceInfo_0_3;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.device_0_3.BleDataUtil_0_3;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时多久弹出框
 */

public class DelayTimePopupWindow_0_3 extends MyPopupWindow implements View.OnClickListener{
    private View root;
    private Activity context;
    private BleService bleService;
    private DeviceInfo deviceInfo;
    private ImageView iv_back;
    private RelativeLayout rel_set_delay,rel_show_delay;//有两个布局，一个是设置，一个是显示
    private TextView tv_1,tv_2,tv_confirm;
    private NumPickView_0_1 time_hour,time_minute;
    private TextView tv_time,tv_minute;
    private TextView tv_reset,tv_shut_down;

    /**
     * Current selection in hours and minutes, set by the picker listeners, by updateDate from the
     * device, and to zero on cancel; both zero means no countdown is running.
     */
    private int hourTime = 0,minuteTime = 0;

    /**
     * Hour labels "00" to "24", so a picker index equals the hour value.
     */
    private List<String> mHourData = new ArrayList<>();
    private List<String> mMinuteData0 = new ArrayList<>();//0小时
    private List<String> mMinuteData24 = new ArrayList<>();//24小时
    private List<String> mMinuteDataGeneral = new ArrayList<>();//非0、24小时
    /**
     * Not a copy but a reference to one of the three lists above, so the minute listener and
     * updateTime read whichever list matches the current hour.
     */
    private List<String> mMinuteData = new ArrayList<>();//选择小时

    public DelayTimePopupWindow_0_3(Activity context, BleService bleService, DeviceInfo deviceInfo) {
        super(context);
        this.context = context;
        this.bleService = bleService;
        this.deviceInfo = deviceInfo;
        root = ((LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)))
                .inflate(R.layout.popup_delaytime_0_3, null);
        // Runs after inflation and before initView, because both use root.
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

        // Runs for 0 to 24, giving 25 two-digit hour labels; at 24 it also puts the single entry
        // "00" in the 24-hour minute list, so 24:00 is the longest countdown.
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
        time_hour.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int id) {
                // Hours 0 and 24 swap in their own minute lists and jump to the first entry. Other
                // hours switch back to the full list only when the previous hour was 0 or 24,
                // reselecting minuteTime as an index, since in the full list the index equals the
                // minute.
                if (id == 0) {
                    mMinuteData = mMinuteData0;
                    time_minute.setmData(mMinuteData);
                    time_minute.select(0);
                } else if (id == 24) {
                    mMinuteData = mMinuteData24;
                    time_minute.setmData(mMinuteData);
                    time_minute.select(0);
                } else {
                    if (hourTime == 0 || hourTime == 24) {
                        mMinuteData = mMinuteDataGeneral;
                        time_minute.setmData(mMinuteData);
                        time_minute.select(minuteTime);
                    }
                }
                // Assigned after the branch because the branch compares against the previous hour.
                hourTime = Integer.parseInt(mHourData.get(id));
            }
        });
        // The full list holds "00" to "59". The hour-0 list skips "00", so a zero-length countdown
        // cannot be picked at 0 hours; its index 0 is minute 1.
        mMinuteDataGeneral.clear();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                mMinuteDataGeneral.add("0" + String.valueOf(i));
                if (i != 0) {
                    mMinuteData0.add("0"+String.valueOf(i));
                }
            } else {
                mMinuteDataGeneral.add(String.valueOf(i));
                mMinuteData0.add(String.valueOf(i));
            }
        }
        // Starts on the full list; updateDate below switches it to match the device's hour.
        mMinuteData = mMinuteDataGeneral;
        time_minute.setmData(mMinuteData);
        time_minute.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int id) {
                // Parses the label rather than using id, because in the hour-0 list index 0 means
                // minute 1.
                minuteTime = Integer.parseInt(mMinuteData.get(id));
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Runs last, once both pickers have data and listeners.
        updateDate(deviceInfo);

    }

    private void initWindow() {
        setContentView(root);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(868686));
    }

    @Override
    public void updateDate(DeviceInfo deviceInfo) {
        // Null input leaves the popup unchanged; device info of another type is stored but changes
        // no text or time.
        if (deviceInfo != null){
            this.deviceInfo = deviceInfo;
            if (deviceInfo.getObjectInfo() instanceof DeviceInfo_0_3){
                // The wording describes the opposite of the current switch state: a light that is
                // on gets the delayed-off text.
                if (((DeviceInfo_0_3) deviceInfo.getObjectInfo()).isDevice_switch()){
                    tv_1.setText(context.getResources().getString(R.string.delay_turn_off_the_lights));
                    tv_2.setText(context.getResources().getString(R.string.the_light_will_automatically_turn_off_after_the_countdown_is_over));
                }else {
                    tv_1.setText(context.getResources().getString(R.string.delayed_turn_on_the_lights));
                    tv_2.setText(context.getResources().getString(R.string.the_light_will_turn_on_automatically_after_the_countdown_is_over));
                }
                hourTime = ((DeviceInfo_0_3) deviceInfo.getObjectInfo()).getDevice_delay_lave_time_hour();
                minuteTime = ((DeviceInfo_0_3) deviceInfo.getObjectInfo()).getDevice_delay_lave_time_minute();
                updateTime();
            }
        }
    }

    /**
     * Shows the setting layout when both values are zero and the remaining-time layout otherwise.
     * It then reloads the minute picker with the list for hourTime and finds minuteTime's index in
     * it.
     */
    public void updateTime(){
        if (hourTime == 0 && minuteTime == 0){
            rel_set_delay.setVisibility(View.VISIBLE);
            rel_show_delay.setVisibility(View.GONE);
        }else {
            rel_set_delay.setVisibility(View.GONE);
            rel_show_delay.setVisibility(View.VISIBLE);
        }
        if (hourTime == 0){
            mMinuteData = mMinuteData0;
        }else if (hourTime == 24){
            mMinuteData = mMinuteData24;
        }else {
            mMinuteData = mMinuteDataGeneral;
        }
        time_minute.setmData(mMinuteData);
        // Stays 0 when nothing matches, for example hour 0 with minute 0, where the hour-0 list
        // starts at "01"; hour 0 with minute 5 matches index 4.
        int indexMinute = 0;
        for (int i = 0; i < mMinuteData.size(); i++) {
            if (minuteTime == (Integer.parseInt(mMinuteData.get(i)))) {
                indexMinute = i;
                break;
            }
        }
        time_minute.setmTextColor(Color.WHITE);
        if (!(deviceInfo.getObjectInfo() instanceof DeviceInfo_0_3))
            return;
        // Passed straight as an index, since hour labels start at "00".
        time_hour.select(((DeviceInfo_0_3)deviceInfo.getObjectInfo()).getDevice_delay_lave_time_hour());
        time_minute.select(indexMinute);
        // Single digits get a leading zero, so 7 shows as "07".
        tv_time.setText(((hourTime<10?"0"+hourTime:hourTime)+""));
        tv_minute.setText(((minuteTime<10?"0"+minuteTime:minuteTime)+""));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_confirm://确定
                if (bleService != null && deviceInfo != null){
                    if (!(deviceInfo.getObjectInfo() instanceof DeviceInfo_0_3)){
                        return;
                    }
                    // Command "10" carries the target switch state, the inverse of the current
                    // one, then hours and minutes as hex, each passed to the padding helper with
                    // width 2. For example, 12 hours gives "c" from Integer.toHexString.
                    String str = BleDataUtil_0_3.blePackData("10");
                    str += (!((DeviceInfo_0_3)deviceInfo.getObjectInfo()).isDevice_switch() ? "01":"00");//switch，第一位 0:关闭 1：打开
                    str = str + BleUtil.strToHighZeroPadding(Integer.toHexString(hourTime), 2);//剩余时间-时
                    str = str + BleUtil.strToHighZeroPadding(Integer.toHexString(minuteTime), 2);//剩余时间-分
                    bleService.sendDataToDevice(str, deviceInfo.getDevice_address());
                }
                // Runs even when nothing was sent; with a nonzero time it shows the remaining-time
                // layout before the prompt dialog's button closes the popup.
                updateTime();
                PromptDialog.getInstance(context, MyApplication.getInstance().getResources().getString(R.string.exceeds_4), new PromptDialog.OnCenterItemClickListener() {
                    @Override
                    public void OnCenterItemClick() {
                        PromptDialog.dismissDialog();
                        dismiss();
                    }
                }).showDialog();
                break;
            case R.id.tv_reset://重新设置
                // Only swaps layouts; hourTime and minuteTime keep their values until a picker
                // changes them.
                rel_set_delay.setVisibility(View.VISIBLE);
                rel_show_delay.setVisibility(View.GONE);
                break;
            case R.id.tv_shut_down://取消计时
                if (bleService != null && deviceInfo != null){
                    // Command "11" cancels the countdown and carries no time fields.
                    String str = BleDataUtil_0_3.blePackData("11");
                    bleService.sendDataToDevice(str, deviceInfo.getDevice_address());
                }
                // Zeroed locally so updateTime selects the setting layout and the zero-hour minute
                // list.
                hourTime = 0;
                minuteTime = 0;
                updateTime();
                dismiss();
                break;
        }
    }
}
