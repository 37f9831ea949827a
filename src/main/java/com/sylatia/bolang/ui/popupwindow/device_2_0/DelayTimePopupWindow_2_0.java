/*
 * Shows a full-screen popup for a Bluetooth light's delay timer. One panel holds hour and minute
 * pickers for choosing a delay, and the other shows the remaining time as text and as a circular
 * progress ring. Preset buttons and the pickers write into the shared hourTime and minuteTime
 * fields. The start button packs these into a "0D" command, and the stop button sends "0E", both
 * through BleService to the device address. refreshView rebuilds the screen from the device info's
 * remaining time, and updateTime picks the visible panel and calls updateSelect to move the
 * pickers.
 */
package com.sylatia.bolang.ui.popupwindow.device_2_0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_2_0.DeviceInfo_2_0;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;
import com.sylatia.bolang.ui.view.device_2_0.DelayTimeCircleProgress_2_0;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.device_2_0.BleDataUtil_2_0;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the preset, start and stop buttons; the back button has its own
 * listener that only dismisses the window.
 */
public class DelayTimePopupWindow_2_0 extends MyPopupWindow implements
        View.OnClickListener {
    private TextView tv_back;
    /**
     * Four hint labels whose text refreshView switches between delayed-on and delayed-off wording,
     * according to the device switch state.
     */
    private TextView tv_remind1;
    private TextView tv_remind2;
    private TextView tv_remind3;
    private TextView tv_remind4;

    /**
     * 展示延时时间
     */
    private RelativeLayout rel_show_delay;
    private TextView tv_time;

    /**
     * 正在设置延时时间
     */
    private RelativeLayout rel_set_delay;
    private NumPickView_0_1 time_hour, time_minute;

    private DelayTimeCircleProgress_2_0 delayTimeCircle3Progress;

    private Activity context;
    private View root;


    private DeviceInfo deviceInfo;
    private BleService bleService;

    /**
     * Shared time state: the picker listeners, preset buttons, stop button and refreshView all
     * write it. After refreshView it holds the remaining countdown; after a picker change it holds
     * the delay that start will send.
     */
    private int hourTime = 0;
    private int minuteTime = 0;

    /**
     * Hour labels "00" to "24", so the index equals the hour; updateSelect relies on this when it
     * selects the hour picker by hourTime.
     */
    private List<String> mHourData = new ArrayList<>();
    /**
     * Minutes "01" to "59" for hour 0, so 00:00 cannot be picked; index i holds minute i+1.
     */
    private List<String> mMinuteData0 = new ArrayList<>();
    /**
     * Holds only "00", used for hour 24 so a delay cannot go past 24:00.
     */
    private List<String> mMinuteData24 = new ArrayList<>();
    /**
     * Full "00" to "59", where the index equals the minute.
     */
    private List<String> mMinuteDataGeneral = new ArrayList<>();
    /**
     * Points to whichever of the three lists is on the minute picker. The minute listener maps
     * positions through it, so it must change together with setmData.
     */
    private List<String> mMinuteData = new ArrayList<>();

    @SuppressWarnings("deprecation")
    @SuppressLint("InflateParams")
    public DelayTimePopupWindow_2_0(Activity context, BleService bleService, DeviceInfo deviceInfo) {
        super(context);
        this.context = context;
        this.bleService= bleService;
        // Must be set before initView, which ends in refreshView and reads deviceInfo.
        this.deviceInfo = deviceInfo;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.popup_delaytime_2_0, null);
        // initWindow makes root the content view first; initView then looks up every child view in
        // root.
        initWindow();
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        tv_back = (TextView) root.findViewById(R.id.tv_back);

        tv_remind1 = (TextView) root.findViewById(R.id.tv_remind1);
        tv_remind2 = (TextView) root.findViewById(R.id.tv_remind2);
        tv_remind3 = (TextView) root.findViewById(R.id.tv_remind3);
        tv_remind4 = (TextView) root.findViewById(R.id.tv_remind4);

        rel_set_delay = (RelativeLayout) root.findViewById(R.id.rel_set_delay);
        time_hour = (NumPickView_0_1) root.findViewById(R.id.time_hour);
        time_minute = (NumPickView_0_1) root.findViewById(R.id.time_minute);
        root.findViewById(R.id.tv_stop).setOnClickListener(this);

        rel_show_delay = (RelativeLayout) root.findViewById(R.id.rel_show_delay);
        tv_time = (TextView) root.findViewById(R.id.tv_time);
        root.findViewById(R.id.tv_start).setOnClickListener(this);

        delayTimeCircle3Progress = (DelayTimeCircleProgress_2_0) root.findViewById(R.id.delayTimeCircle3Progress);

        // 准备小时列表
        for (int i = 0; i < 25; i++) {
            if (i < 10) {
                mHourData.add("0" + String.valueOf(i));
            } else {
                // The single "00" entry of the 24-hour minute list is filled while the hour labels
                // are built.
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
            public void onSelected(int position) {
                if (position == 0) {
                    mMinuteData = mMinuteData0;
                    time_minute.setmData(mMinuteData);
                    time_minute.select(0);
                } else if (position == 24) {
                    mMinuteData = mMinuteData24;
                    time_minute.setmData(mMinuteData);
                    time_minute.select(0);
                } else if (hourTime == 0 || hourTime == 24) {
                    mMinuteData = mMinuteDataGeneral;
                    time_minute.setmData(mMinuteData);
                    time_minute.select(minuteTime);
                }
                hourTime = Integer.parseInt(mHourData.get(position));
            }
        });

        // 准备分钟列表
        mMinuteDataGeneral.clear();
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
        time_minute.setmTextColor(Color.WHITE);
        time_minute.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int position) {
                // The value depends on the active list: position 0 is minute 1 when the hour is 0,
                // but minute 0 otherwise.
                minuteTime = Integer.parseInt(mMinuteData.get(position));
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DelayTimePopupWindow_2_0.this.dismiss();
            }
        });

        root.findViewById(R.id.ll_3).setOnClickListener(this);
        root.findViewById(R.id.ll_10).setOnClickListener(this);
        root.findViewById(R.id.ll_30).setOnClickListener(this);
        root.findViewById(R.id.ll_60).setOnClickListener(this);
        // Loads the hint texts and the starting time from the device info.
        refreshView();
    }


    /* 初始化window */
    private void initWindow() {
        setContentView(root);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(868686));
    }


    @Override
    public void onClick(View v) {
        // Presets only store the time as the set time and move the pickers, with isSend false;
        // nothing reaches the device until start is pressed.
        switch (v.getId()) {
            case R.id.ll_3:
                sendDelayTime(0, 3, false);
                break;
            case R.id.ll_10:
                sendDelayTime(0, 10, false);
                break;
            case R.id.ll_30:
                sendDelayTime(0, 30, false);
                break;
            case R.id.ll_60:
                // Sixty minutes is passed as 1 hour 0 minutes so the pickers show 01:00.
                sendDelayTime(1, 0, false);
                break;
            case R.id.tv_stop:
                // Clears both the set and remaining times before sending. updateTime then sees
                // 0:00, shows the setting panel and removes the ring.
                hourTime = 0;
                minuteTime = 0;
                ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setDevice_delay_set_time_hour(hourTime);
                ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setDevice_delay_set_time_minute(minuteTime);
                ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setDevice_delay_lave_time_hour(hourTime);
                ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setDevice_delay_lave_time_minute(minuteTime);
                bleService.sendDataToDevice(BleDataUtil_2_0.blePackData("0E"), deviceInfo.getDevice_address());
                updateTime();
                break;
            case R.id.tv_start:
                // Sends whatever the pickers or a preset last stored in the shared fields.
                sendDelayTime(hourTime, minuteTime, true);
                break;
        }
    }

    /**
     * Stores hour and minute as the set time in the device info; updateTime later uses this as the
     * full length of the progress ring.
     */
    private void sendDelayTime(int hour, int minute, boolean isSend) {
        hourTime = hour;
        minuteTime = minute;
        ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setDevice_delay_set_time_hour(hourTime);
        ((DeviceInfo_2_0)deviceInfo.getObjectInfo()).setDevice_delay_set_time_minute(minuteTime);
        // The command is the packed "0D" frame, then the switch flag, then hour and minute as hex.
        // Each value passes through BleUtil.strToHighZeroPadding with width 2; for 1 h 30 min,
        // toHexString gives "1" and "1e".
        if (isSend ) {
            // 灯关着时为01，开着时为00
            String blueCommand = BleDataUtil_2_0.blePackData("0D")
                    +(!((DeviceInfo_2_0)deviceInfo.getObjectInfo()).isDevice_switch()? "01" : "00")
                    + BleUtil.strToHighZeroPadding("" + Integer
                    .toHexString(hourTime), 2)
                    + BleUtil.strToHighZeroPadding("" + Integer
                    .toHexString(minuteTime), 2);
            bleService.sendDataToDevice(blueCommand, deviceInfo.getDevice_address());
            // Set and remaining time are now equal, so the ring starts full; for 1 h 30 min
            // updateTime passes (90, 90).
            updateTime();
        } else {
            updateSelect();
        }
    }

    @Override
    public void updateDate(DeviceInfo device) {
        // A null update is ignored, so the last known state stays on screen.
        if (null == device) {
            return;
        }
        this.deviceInfo = device;
        refreshView();
    }

    public void refreshView() {
        if (null == deviceInfo) {
            return;
        }
        // A lit device gets the delayed-off texts, because the countdown will switch it off; an
        // unlit one gets the delayed-on texts.
        if(((DeviceInfo_2_0)deviceInfo.getObjectInfo()).isDevice_switch()){
            tv_remind1.setText(context.getResources().getString(R.string.delay_turn_off_the_lights));
            tv_remind2.setText(context.getResources().getString(R.string.the_light_will_automatically_turn_off_after_the_countdown_is_over));
            tv_remind3.setText(context.getResources().getString(R.string.delay_turn_off_the_lights));
            tv_remind4.setText(context.getResources().getString(R.string.the_light_will_automatically_turn_off_after_the_countdown_is_over));
        }else{
            tv_remind1.setText(context.getResources().getString(R.string.delayed_turn_on_the_lights));
            tv_remind2.setText(context.getResources().getString(R.string.the_light_will_turn_on_automatically_after_the_countdown_is_over));
            tv_remind3.setText(context.getResources().getString(R.string.delayed_turn_on_the_lights));
            tv_remind4.setText(context.getResources().getString(R.string.the_light_will_turn_on_automatically_after_the_countdown_is_over));
        }
        // The remaining (lave) time, not the set time, drives the display, so reopening shows the
        // current countdown.
        hourTime = ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).getDevice_delay_lave_time_hour();
        minuteTime = ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).getDevice_delay_lave_time_minute();
        updateTime();
    }

    /**
     * 更新时间选择器
     */
    public void updateSelect() {
        // Picks the minute list that matches hourTime, as the hour listener does, so the minute
        // positions map to the right values.
        if (hourTime == 0) {
            mMinuteData = mMinuteData0;
        } else if (hourTime == 24) {
            mMinuteData = mMinuteData24;
        } else {
            mMinuteData = mMinuteDataGeneral;
        }
        time_minute.setmData(mMinuteData);

        // Stays at index 0 if minuteTime is not in the list, so minute 0 with hour 0 lands on
        // "01". For hour 0 and minute 5, the loop finds index 4.
        int minuteIndex = 0;
        for (int i = 0; i < mMinuteData.size(); i++) {
            if (minuteTime == Integer.parseInt(mMinuteData.get(i))) {
                minuteIndex = i;
                break;
            }
        }
        time_minute.setmTextColor(Color.WHITE);
        if (!(deviceInfo.getObjectInfo() instanceof DeviceInfo_2_0)) {
            return;
        }

        // The hour index equals the hour value because mHourData runs from 00 to 24.
        time_hour.select(hourTime);
        time_minute.select(minuteIndex);
    }

    public void updateTime() {
        // 0:00 means no delay is running, so the pickers are shown instead of the countdown.
        if (hourTime == 0 && minuteTime == 0) {
            rel_set_delay.setVisibility(View.VISIBLE);
            rel_show_delay.setVisibility(View.GONE);
        } else {
            rel_set_delay.setVisibility(View.GONE);
            rel_show_delay.setVisibility(View.VISIBLE);
        }
        updateSelect();
        // Pads each part to two digits, so 1 and 5 show as "01:05".
        tv_time.setText((hourTime < 10 ? ("0" + hourTime) : hourTime) + ":" + (minuteTime < 10 ? ("0" + minuteTime) : minuteTime));

        if (hourTime == 0 && minuteTime == 0) {
            delayTimeCircle3Progress.removeCircleProgress();
        } else {
            int totalHour = ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).getDevice_delay_set_time_hour();
            int totalMinute = ((DeviceInfo_2_0) deviceInfo.getObjectInfo()).getDevice_delay_set_time_minute();
            // The ring's length is the total set time in minutes and its progress is the remaining
            // time; a set time of 1:00 with 0:30 left gives (60, 30).
            delayTimeCircle3Progress.setCircleProgress(totalHour*60+totalMinute, hourTime*60+minuteTime);
        }
    }

}
