/*
 * Shows a full-screen delay-timer popup for a type 1_1 device, with two number pickers for hours
 * and minutes, four preset buttons and a countdown ring. Hour and minute choices are held in
 * hourTime and minuteTime, which the picker listeners, preset clicks, device refreshes and the
 * start button all read and overwrite. Presets only move the pickers, while the start and
 * shut-down buttons write the chosen time into the device attributes and send a command through
 * BleService. updateTime then switches between the setting panel and the countdown panel, and
 * updateSelect re-syncs the pickers. The constructor must set deviceInfo before initView, because
 * initView ends in refreshView.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_1;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_1_1.DeviceInfo_1_1;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;
import com.sylatia.bolang.ui.view.device_1_0.DelayTimeCircleProgress_1_0;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.device_1_1.BleDataUtil_1_1;

import java.util.ArrayList;
import java.util.List;

/**
 * 延时时间弹窗界面.
 */
public class DelayTimePopupWindow_1_1 extends MyPopupWindow implements View.OnClickListener {

    private Activity context;
    private View root;
    private TextView tv_back, tv_remind1, tv_remind2, tv_remind3, tv_remind4, tv_time1, tv_minute, tv_delay, tv_time;
    private TextView tv_start;
    private TextView tv_shut_down;
    private LinearLayout ll_3, ll_10, ll_30, ll_60, rel_2;
    private NumPickView_0_1 time_hour, time_minute;//时间选择控件
    private RelativeLayout rel_set_delay, rel_show_delay;
    private DelayTimeCircleProgress_1_0 delayTimeCircleProgress;
    /**
     * The selected, or remaining, delay in hours and minutes; 0 and 0 together mean that no delay
     * is running.
     */
    private int hourTime = 0, minuteTime = 0;
    /**
     * Hour labels "00" to "24", so a list index equals the hour value and select(hourTime) can use
     * the hour directly.
     */
    private List<String> mHourData = new ArrayList<>();

    /**
     * Minute labels used when the hour is 0: "01" to "59", leaving out "00" so that a zero-length
     * delay cannot be picked.
     */
    private List<String> mMinuteData0 = new ArrayList<>();
    /**
     * Minute labels used when the hour is 24: only "00", so 24 h is the longest delay.
     */
    private List<String> mMinuteData24 = new ArrayList<>();
    /**
     * Minute labels "00" to "59" for hours 1 to 23, where the index equals the minute value.
     */
    private List<String> mMinuteDataGeneral = new ArrayList<>();

    /**
     * Points at whichever of the three minute lists the minute picker currently shows; the minute
     * listener parses its result from this list.
     */
    private List<String> mMinuteData = new ArrayList<>();

    private BleService bleService;
    private BaseFragment baseFragment;
    private DeviceInfo deviceInfo;
    private Handler handler = new Handler();

    public DelayTimePopupWindow_1_1(BaseFragment baseFragment, BleService bleService, DeviceInfo deviceInfo) {
        super(baseFragment.getMainActivity());
        this.baseFragment = baseFragment;
        this.context = baseFragment.getMainActivity();
        this.bleService = bleService;
        this.deviceInfo = deviceInfo;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // initWindow and initView both need root, so inflation must come first.
        root = inflater.inflate(R.layout.popup_delaytime_1_1, null);
        initWindow();
        initView();
    }

    private void initView() {
        tv_back = (TextView) root.findViewById(R.id.tv_back);
        tv_remind1 = (TextView) root.findViewById(R.id.tv_remind1);
        tv_remind2 = (TextView) root.findViewById(R.id.tv_remind2);
        tv_remind3 = (TextView) root.findViewById(R.id.tv_remind3);
        tv_remind4 = (TextView) root.findViewById(R.id.tv_remind4);
        rel_set_delay = (RelativeLayout) root.findViewById(R.id.rel_set_delay);
        time_hour = (NumPickView_0_1) root.findViewById(R.id.time_hour);
        time_minute = (NumPickView_0_1) root.findViewById(R.id.time_minute);
        tv_start = (TextView) root.findViewById(R.id.tv_start);
        tv_start.setOnClickListener(this);
        rel_show_delay = (RelativeLayout) root.findViewById(R.id.rel_show_delay);
        tv_time1 = (TextView) root.findViewById(R.id.tv_time1);
        tv_minute = (TextView) root.findViewById(R.id.tv_minute);
        tv_shut_down = (TextView) root.findViewById(R.id.tv_shut_down);
        delayTimeCircleProgress = (DelayTimeCircleProgress_1_0) root.findViewById(R.id.delayTimeCircleProgress);

        tv_shut_down.setOnClickListener(this);
        // Builds the 25 hour labels; the i == 24 branch also puts the single "00" into
        // mMinuteData24.
        for (int i = 0; i < 25; i++) {
            if (i < 10)
                mHourData.add("0" + String.valueOf(i));
            else {
                if(i == 24)
                {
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
            public void onSelected(int position) {
                // Swaps the minute list to match the new hour. The old hourTime is still in place
                // here, so a move between two ordinary hours (say 5 to 6) keeps the general list
                // and the current minute. Only leaving 0 or 24 restores the general list at
                // position minuteTime.
                if (position == 0) {
                    mMinuteData = mMinuteData0;
                    time_minute.setmData(mMinuteData);
                    time_minute.select(0);
                } else if(position == 24){
                    mMinuteData = mMinuteData24;
                    time_minute.setmData(mMinuteData);
                    time_minute.select(0);
                }else {
                    if(hourTime == 0 || hourTime == 24)
                    {
                        mMinuteData = mMinuteDataGeneral;
                        time_minute.setmData(mMinuteData);
                        time_minute.select(minuteTime);
                    }
                }
                // Saved after the check above, which needs the previous hour.
                hourTime = Integer.parseInt(mHourData.get(position));
            }
        });
        mMinuteDataGeneral.clear();
        // Example: i = 0 adds "00" only to the general list; i = 5 adds "05" to both; i = 30 adds
        // "30" to both, so mMinuteData0 has 59 entries.
        for (int i = 0; i < 60; i++) {
            if(i < 10) {
                mMinuteDataGeneral.add("0" + String.valueOf(i));
                if(i!=0) {
                    mMinuteData0.add("0" + String.valueOf(i));
                }
            }else{
                mMinuteDataGeneral.add(String.valueOf(i));
                mMinuteData0.add(String.valueOf(i));
            }
        }
        // Starts on the general list even though hour 0 is shown; refreshView, called at the end,
        // runs updateSelect, which picks the list that fits hourTime.
        mMinuteData = mMinuteDataGeneral;
        time_minute.setmData(mMinuteData);
        time_minute.setmTextColor(Color.WHITE);
        time_minute.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int position) {
                // Parses the label rather than using the position, because in mMinuteData0
                // position 0 is minute 1.
                minuteTime = Integer.parseInt(mMinuteData.get(position));
            }
        });

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_time = (TextView) root.findViewById(R.id.tv_time);
        tv_delay = (TextView) root.findViewById(R.id.tv_delay);
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseFragment.showDefiniteTimeListPopupWindow();
                // Opens the other popup first, then dismisses this one 300 ms later on the
                // handler.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 300);
            }
        });
        tv_delay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        root.findViewById(R.id.title_permanent_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseFragment.showPermanentTimePopupWindow();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 300);
            }
        });

        rel_2 = (LinearLayout) root.findViewById(R.id.rel_2);
        ll_3 = (LinearLayout) root.findViewById(R.id.ll_3);
        ll_10 = (LinearLayout) root.findViewById(R.id.ll_10);
        ll_30 = (LinearLayout) root.findViewById(R.id.ll_30);
        ll_60 = (LinearLayout) root.findViewById(R.id.ll_60);
        ll_3.setOnClickListener(this);
        ll_10.setOnClickListener(this);
        ll_30.setOnClickListener(this);
        ll_60.setOnClickListener(this);
        // Fills the reminder texts and the panels from the current device state.
        refreshView();
    }

    private void initWindow() {
        // The popup fills the screen and takes focus.
        this.setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);//得到焦点
        this.setBackgroundDrawable(new ColorDrawable(868686));
    }


    @Override
    public void onClick(View v) {
        // Presets call sendDelayTime with isSend false, which stores the time in the device
        // attributes and moves the pickers but sends nothing; the start button then sends whatever
        // the pickers hold. The 60 preset is passed as 1 h 0 min.
        int id = v.getId();
        if (id == R.id.ll_3) {
            sendDelayTime(0,3,false);
        } else if (id == R.id.ll_10) {
            sendDelayTime(0,10,false);
        } else if (id == R.id.ll_30) {
            sendDelayTime(0,30,false);
        } else if (id == R.id.ll_60) {
            sendDelayTime(1,0,false);
        } else if (id == R.id.tv_shut_down) {
            // Shut-down clears both the local time and the stored set time, sends the packed "14"
            // command, and updateTime then shows the setting panel and removes the ring.
            hourTime = 0;
            minuteTime = 0;
            ((DeviceInfo_1_1)deviceInfo.getObjectInfo()).getDevice2BasicAttributes().setDevice_delay_set_time_hour(0);
            ((DeviceInfo_1_1)deviceInfo.getObjectInfo()).getDevice2BasicAttributes().setDevice_delay_set_time_minute(0);
            bleService.sendDataToDevice(BleDataUtil_1_1.blePackData("14"), deviceInfo.getDevice_address());
            updateTime();
        } else if (id == R.id.tv_start) {
            sendDelayTime(hourTime,minuteTime,true);
        }
    }

    private void sendDelayTime(int hour,int minute,boolean isSend){
        hourTime = hour;
        minuteTime = minute;
        ((DeviceInfo_1_1)deviceInfo.getObjectInfo()).getDevice2BasicAttributes().setDevice_delay_set_time_hour(hourTime);
        ((DeviceInfo_1_1)deviceInfo.getObjectInfo()).getDevice2BasicAttributes().setDevice_delay_set_time_minute(minuteTime);
        if(isSend) {
            // The payload is the packed "13" command, then "00" if the device switch is on or "01"
            // if it is off, then hour and minute in hex, each passed to strToHighZeroPadding with
            // width 2. For example, 1 h 30 min gives the hex strings "1" and "1e" before padding.
            bleService.sendDataToDevice(BleDataUtil_1_1.blePackData("13") +
                            ((((DeviceInfo_1_1) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().isDevice_switch() ? "00" : "01")) +
                            BleUtil.strToHighZeroPadding("" + Integer.toHexString(hourTime), 2) +
                            BleUtil.strToHighZeroPadding("" + Integer.toHexString(minuteTime), 2),
                    deviceInfo.getDevice_address());
            updateTime();
        }else{
            updateSelect();
        }
    }

    @Override
    public void updateDate(DeviceInfo deviceInfo) {
        // A null update is ignored, so the last known device info stays in use.
        if (deviceInfo == null)
            return;
        this.deviceInfo = deviceInfo;
        refreshView();
    }

    public void refreshView() {
        if(deviceInfo == null)
            return;
        // With the switch on, the countdown text says the light will turn off; with it off, the
        // text says it will turn on.
        if (((DeviceInfo_1_1) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().isDevice_switch()) {
            tv_remind1.setText(context.getResources().getString(R.string.delay_turn_off_the_lights));
            tv_remind2.setText(context.getResources().getString(R.string.the_light_will_automatically_turn_off_after_the_countdown_is_over));
            tv_remind3.setText(context.getResources().getString(R.string.delay_turn_off_the_lights));
            tv_remind4.setText(context.getResources().getString(R.string.the_light_will_automatically_turn_off_after_the_countdown_is_over));
        } else {
            tv_remind1.setText(context.getResources().getString(R.string.delayed_turn_on_the_lights));
            tv_remind2.setText(context.getResources().getString(R.string.the_light_will_turn_on_automatically_after_the_countdown_is_over));
            tv_remind3.setText(context.getResources().getString(R.string.delayed_turn_on_the_lights));
            tv_remind4.setText(context.getResources().getString(R.string.the_light_will_turn_on_automatically_after_the_countdown_is_over));
        }
        // Loads the remaining time, not the set time, so reopening or refreshing shows how much of
        // the countdown is left.
        hourTime = ((DeviceInfo_1_1) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_hour();
        minuteTime = ((DeviceInfo_1_1) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_minute();
        updateTime();
    }

    public void updateSelect(){
        int minutePosition = 0;

        // Picks the minute list by the same rule as the hour listener, then finds the index whose
        // label equals minuteTime. If nothing matches, the index stays 0; for example, hour 0 with
        // minute 0 gives position 0, which is "01" in mMinuteData0.
        if (hourTime == 0) {
            mMinuteData = mMinuteData0;
        }else if(hourTime == 24){
            mMinuteData = mMinuteData24;
        } else {
            mMinuteData = mMinuteDataGeneral;
        }
        time_minute.setmData(mMinuteData);
        for (int i = 0; i < mMinuteData.size(); i++) {
            if (minuteTime == Integer.parseInt(mMinuteData.get(i))) {
                minutePosition = i;
                break;
            }
        }
        time_minute.setmTextColor(Color.WHITE);


        // The list and text colour are updated even if the device info is of another type; only
        // the picker selection is skipped.
        if (!(deviceInfo.getObjectInfo() instanceof DeviceInfo_1_1))
            return;
        // The hour position equals the hour value because mHourData runs from "00" to "24" in
        // order.
        time_hour.select(hourTime);
        time_minute.select(minutePosition);
    }

    public void updateTime() {
        // With no delay, the setting panel and presets are shown. With a delay running, the
        // countdown panel is shown and the presets become INVISIBLE, so they still keep their
        // layout space.
        if (hourTime == 0 && minuteTime == 0) {
            rel_set_delay.setVisibility(View.VISIBLE);
            rel_2.setVisibility(View.VISIBLE);
            rel_show_delay.setVisibility(View.GONE);
        } else {
            rel_set_delay.setVisibility(View.GONE);
            rel_2.setVisibility(View.INVISIBLE);
            rel_show_delay.setVisibility(View.VISIBLE);
        }

        updateSelect();

        // Zero-pads to two digits, so 5 shows as "05" and 12 as "12".
        tv_time1.setText(((hourTime < 10) ? ("0" + hourTime) : hourTime) + "");
        tv_minute.setText(((minuteTime < 10) ? ("0" + minuteTime) : minuteTime) + "");


        if (hourTime == 0 && minuteTime == 0) {
            delayTimeCircleProgress.removeCircleProgress();
        } else {
            int setHour = ((DeviceInfo_1_1) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_set_time_hour();
            int setMinute = ((DeviceInfo_1_1) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_set_time_minute();
            // The ring gets the total set time and the time left, both in minutes; a 1 h delay
            // with 0:45 remaining passes 60 and 45.
            delayTimeCircleProgress.setCircleProgress(setHour * 60 + setMinute, hourTime * 60 + minuteTime);
        }
    }

    private ChangePopupClass changePopupClass;

    public void setChangePopupClass(ChangePopupClass changePopupClass) {
        this.changePopupClass = changePopupClass;
    }

    /**
     * Callback type with one method, changePopup; an instance is stored through
     * setChangePopupClass.
     */
    public abstract static class ChangePopupClass {
        public abstract void changePopup();
    }
}
