/*
 * Lets the user set, start and cancel a delayed on/off countdown for a Bluetooth light, and shows
 * how much of a running countdown is left. The hour and minute pickers share the hourTime and
 * minuteTime fields with the preset buttons and the device's stored attributes. When the device
 * reports its state, updateView and refreshView load the remaining time and updateTime switches
 * between the setting panel and the countdown panel. Starting or cancelling sends a hex command
 * packet to the device address through the fragment's service. The minute picker's list is swapped
 * by the chosen hour, so hour 0 cannot pick zero minutes and hour 24 can pick only zero.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_1_2.DeviceBasicAttributes_1_2;
import com.sylatia.bolang.domain.device_1_2.DeviceInfo_1_2;
import com.sylatia.bolang.ui.view.device_1_0.DelayTimeCircleProgress_1_0;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.device_1_2.BleDataUtil_1_2;

import java.util.ArrayList;
import java.util.List;

public class DelayTimePopupWindow_1_2 extends BasePopupWindows_1_2 implements View.OnClickListener {

    private ImageView iv_close;
    private RelativeLayout rel_2;
    private LinearLayout ll_3;
    private LinearLayout ll_10;
    private LinearLayout ll_30;
    private LinearLayout ll_60;

    private RelativeLayout rel_set_delay;
    private NumberPickerView time_hour;
    private NumberPickerView time_minute;
    private TextView tv_start;

    private RelativeLayout rel_show_delay;
    private TextView tv_time1;
    private TextView tv_minute;
    private TextView tv_shut_down;
    private DelayTimeCircleProgress_1_0 delayTimeCircleProgress;

    private TextView tv_remind1;
    private TextView tv_remind2;
    private TextView tv_remind3;
    private TextView tv_remind4;

    /**
     * Current countdown value: the remaining time read from the device in refreshView, or the time
     * just picked or preset; 0 and 0 together mean no countdown is running.
     */
    private int hourTime = 0;
    private int minuteTime = 0;

    /**
     * Hour labels "00" to "24"; index i holds hour i, so a picker index and an hour value can be
     * used interchangeably.
     */
    private List<String> mHourData = new ArrayList<>();
    private List<String> mMinuteData0 = new ArrayList<>();
    private List<String> mMinuteData24 = new ArrayList<>();
    private List<String> mMinuteDataGeneral = new ArrayList<>();
    /**
     * Always refers to one of the three lists above, never a copy, so listeners can map a minute
     * picker index back to a minute value.
     */
    private List<String> mMinuteData = new ArrayList<>();

    private BaseFragment baseFragment;
    private DeviceInfo deviceInfo;

    /**
     * initData dereferences time_hour and time_minute, so the pickers must already be bound by
     * initView before this call.
     */
    public DelayTimePopupWindow_1_2(BaseFragment baseFragment) {
        super(baseFragment.getMainActivity(), R.layout.popup_delaytime_1_2);
        this.baseFragment = baseFragment;
        initData();
    }

    /**
     * Builds three minute lists: mMinuteData0 is "01" to "59" (59 entries, no "00"), mMinuteData24
     * is only "00", and mMinuteDataGeneral is "00" to "59".
     */
    private void initData() {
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
        mMinuteDataGeneral.clear();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                mMinuteDataGeneral.add("0" + String.valueOf(i));
                if(i!=0){
                    mMinuteData0.add("0" + String.valueOf(i));
                }
            } else {
                mMinuteDataGeneral.add(String.valueOf(i));
                mMinuteData0.add(String.valueOf(i));
            }
        }
        mMinuteData = mMinuteDataGeneral;
        initTime(time_hour, mHourData);
        initTime(time_minute, mMinuteData);
        // Rebuilding the minute picker resets it to index 0, so at hour 0 it shows "01" and at
        // hour 24 it shows "00".
        time_hour.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                if (newVal == 0) {
                    mMinuteData = mMinuteData0;
                    initTime(time_minute, mMinuteData);
                } else if (newVal == 24) {
                    mMinuteData = mMinuteData24;
                    initTime(time_minute, mMinuteData);
                } else {
                    // Only a move away from 0 or 24 needs the full list back; the earlier minute
                    // is then reselected, e.g. minuteTime 30 is found at index 30 of the general
                    // list.
                    if (oldVal == 0 || oldVal == 24) {
                        mMinuteData = mMinuteDataGeneral;
                        initTime(time_minute, mMinuteData);
                        for (int i = 0; i < mMinuteData.size(); i++) {
                            if (minuteTime == Integer.parseInt(mMinuteData.get(i))) {
                                time_minute.setValue(i);
                                break;
                            }
                        }
                    }
                }
                hourTime = Integer.parseInt(mHourData.get(newVal));
            }
        });
        time_minute.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // Valid only because mMinuteData is the list currently loaded into the picker; a
                // swap without initTime would misread the index.
                minuteTime = Integer.parseInt(mMinuteData.get(newVal));
            }
        });
    }

    /**
     * The range is shrunk to 0 before the labels are replaced so the new array is never shorter
     * than the old range, then widened to the new length; the selection always returns to index 0.
     */
    public void initTime(NumberPickerView npv, List<String> data) {
        String[] mInfo = data.toArray(new String[data.size()]);
        npv.setMaxValue(0);
        npv.setDisplayedValues(mInfo);
        npv.setMaxValue(mInfo.length - 1);
        npv.setValue(0);
        npv.setWrapSelectorWheel(false);
    }


    @Override
    protected void initView() {
        iv_close = (ImageView) getBaseRootView().findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_remind1 = (TextView) getBaseRootView().findViewById(R.id.tv_remind1);
        tv_remind2 = (TextView) getBaseRootView().findViewById(R.id.tv_remind2);
        tv_remind3 = (TextView) getBaseRootView().findViewById(R.id.tv_remind3);
        tv_remind4 = (TextView) getBaseRootView().findViewById(R.id.tv_remind4);

        rel_set_delay = (RelativeLayout) getBaseRootView().findViewById(R.id.rel_set_delay);
        time_hour = (NumberPickerView) getBaseRootView().findViewById(R.id.time_hour);
        time_minute = (NumberPickerView) getBaseRootView().findViewById(R.id.time_minute);
        tv_start = (TextView) getBaseRootView().findViewById(R.id.tv_start);
        tv_start.setOnClickListener(this);

        rel_show_delay = (RelativeLayout) getBaseRootView().findViewById(R.id.rel_show_delay);
        tv_time1 = (TextView) getBaseRootView().findViewById(R.id.tv_time1);
        tv_minute = (TextView) getBaseRootView().findViewById(R.id.tv_minute);
        tv_shut_down = (TextView) getBaseRootView().findViewById(R.id.tv_shut_down);
        delayTimeCircleProgress = (DelayTimeCircleProgress_1_0) getBaseRootView().findViewById(R.id.delayTimeCircleProgress);
        tv_shut_down.setOnClickListener(this);

        rel_2 = (RelativeLayout) getBaseRootView().findViewById(R.id.rel_2);
        ll_3 = (LinearLayout) getBaseRootView().findViewById(R.id.ll_3);
        ll_10 = (LinearLayout) getBaseRootView().findViewById(R.id.ll_10);
        ll_30 = (LinearLayout) getBaseRootView().findViewById(R.id.ll_30);
        ll_60 = (LinearLayout) getBaseRootView().findViewById(R.id.ll_60);
        ll_3.setOnClickListener(this);
        ll_10.setOnClickListener(this);
        ll_30.setOnClickListener(this);
        ll_60.setOnClickListener(this);
    }

    /**
     * args[0] must be a DeviceInfo; it is kept for later packets and for getDeviceBasicAttributes.
     * A null array is ignored.
     */
    @Override
    public void updateView(Object... args) {
        if (args == null) {
            return;
        }
        deviceInfo = (DeviceInfo) args[0];
        refreshView();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Presets 3, 10, 30 and 60 minutes (sent as 1 hour 0 minutes) only move the pickers;
        // nothing goes to the device until Start.
        if (i == R.id.ll_3) {
            sendDelayTime(0, 3,false);
        } else if (i == R.id.ll_10) {
            sendDelayTime(0, 10,false);
        } else if (i == R.id.ll_30) {
            sendDelayTime(0, 30,false);
        } else if (i == R.id.ll_60) {
            sendDelayTime(1, 0,false);
        } else if (i == R.id.tv_shut_down) {
            hourTime = 0;
            minuteTime = 0;
            getDeviceBasicAttributes().setDevice_delay_set_time_hour(hourTime);
            getDeviceBasicAttributes().setDevice_delay_set_time_minute(minuteTime);
            baseFragment.getmService().sendDataToDevice(BleDataUtil_1_2.blePackData("14") + "00",
                    deviceInfo.getDevice_address());
            updateTime();

        } else if (i == R.id.tv_start) {
            // Both picker indices map straight to values: the hour index is the hour, and the
            // minute index is looked up in the active minute list.
            hourTime = Integer.parseInt(mHourData.get(time_hour.getValue()));
            minuteTime = Integer.parseInt(mMinuteData.get(time_minute.getValue()));
            sendDelayTime(hourTime, minuteTime,true);
        }
    }

    /**
     * Stores the chosen time as the device's set time in both cases; only when clearLaveTime is
     * true is the command actually sent and the countdown panel shown.
     */
    private void sendDelayTime(int hour,int minute,boolean clearLaveTime){
        hourTime=hour;
        minuteTime=minute;
        getDeviceBasicAttributes().setDevice_delay_set_time_hour(hourTime);
        getDeviceBasicAttributes().setDevice_delay_set_time_minute(minuteTime);
        if(clearLaveTime){
            // Payload is a mode byte ("00" if the light is on, "01" if off) then hour and minute
            // as two-digit hex, e.g. 1 h 30 min gives "01" "1e" and 24 h gives "18" "00".
            baseFragment.getmService().sendDataToDevice(BleDataUtil_1_2.blePackData("13") +
                            (getDeviceBasicAttributes().isDevice_switch() ? "00":"01")+
                            BleUtil.strToHighZeroPadding("" + Integer.toHexString(hourTime), 2)  +
                            BleUtil.strToHighZeroPadding("" + Integer.toHexString(minuteTime), 2),
                    deviceInfo.getDevice_address());
            updateTime();
        }else {
            updateSelect();
        }
    }

    /**
     * The four reminder texts say turn off when the light is on and turn on when it is off,
     * matching the mode byte sent on start.
     */
    public void refreshView() {
        if (getDeviceBasicAttributes().isDevice_switch()) {
            tv_remind1.setText(baseFragment.getResources().getString(R.string.device2_delay_turn_off));
            tv_remind2.setText(baseFragment.getResources().getString(R.string.the_light_will_automatically_turn_off_after_the_countdown_is_over));
            tv_remind3.setText(baseFragment.getResources().getString(R.string.device2_delay_turn_off));
            tv_remind4.setText(baseFragment.getResources().getString(R.string.the_light_will_automatically_turn_off_after_the_countdown_is_over));
        } else {
            tv_remind1.setText(baseFragment.getResources().getString(R.string.device2_delayed_turn_on));
            tv_remind2.setText(baseFragment.getResources().getString(R.string.the_light_will_turn_on_automatically_after_the_countdown_is_over));
            tv_remind3.setText(baseFragment.getResources().getString(R.string.device2_delayed_turn_on));
            tv_remind4.setText(baseFragment.getResources().getString(R.string.the_light_will_turn_on_automatically_after_the_countdown_is_over));
        }

        hourTime = getDeviceBasicAttributes().getDevice_delay_lave_time_hour();
        minuteTime = getDeviceBasicAttributes().getDevice_delay_lave_time_minute();
        updateTime();
    }

    /**
     * time_hour.setValue(hourTime) works because hour index equals hour value. If minuteTime is
     * not in the list, e.g. 0 at hour 0, the picker stays at index 0 set by initTime; at hour 0
     * minute 3 it lands on index 2.
     */
    public void updateSelect(){
        if (hourTime == 0) {
            mMinuteData = mMinuteData0;
        } else if (hourTime == 24) {
            mMinuteData = mMinuteData24;
        } else {
            mMinuteData = mMinuteDataGeneral;
        }
        initTime(time_minute, mMinuteData);
        time_hour.setValue(hourTime);
        for (int i = 0; i < mMinuteData.size(); i++) {
            if (minuteTime == Integer.parseInt(mMinuteData.get(i))) {
                time_minute.setValue(i);
                break;
            }
        }
    }

    /**
     * Call after hourTime and minuteTime change; it picks the panel, syncs the pickers and redraws
     * the progress ring.
     */
    public void updateTime() {

        if (hourTime == 0 && minuteTime == 0) {
            rel_set_delay.setVisibility(View.VISIBLE);
            rel_2.setVisibility(View.VISIBLE);
            rel_show_delay.setVisibility(View.GONE);
        } else {
            rel_set_delay.setVisibility(View.GONE);
            // INVISIBLE, not GONE, so the preset row keeps its layout space while the countdown
            // shows.
            rel_2.setVisibility(View.INVISIBLE);
            rel_show_delay.setVisibility(View.VISIBLE);
        }

        updateSelect();

        // Pads single digits with a leading zero, e.g. 5 shows as "05".
        tv_time1.setText((hourTime < 10 ? "0" + hourTime : hourTime) + "");
        tv_minute.setText((minuteTime < 10 ? "0" + minuteTime : minuteTime) + "");

        if (hourTime == 0 && minuteTime == 0) {
            delayTimeCircleProgress.removeCircleProgress();
            return;
        }

        // These locals hide the fields: they hold the total set time, while this.hourTime and
        // this.minuteTime hold what remains.
        int hourTime = getDeviceBasicAttributes().getDevice_delay_set_time_hour();
        int minuteTime = getDeviceBasicAttributes().getDevice_delay_set_time_minute();

        // Passes total and remaining minutes, e.g. set 1 h 0 min and 25 min left gives 60 and 25.
        delayTimeCircleProgress.setCircleProgress(hourTime * 60 + minuteTime, this.hourTime * 60 + this.minuteTime);
    }

    @Override
    public void canDismiss() {

    }

    @Override
    public boolean isIntercept() {
        return false;
    }

    /**
     * Valid only after updateView has stored a device whose object info is a DeviceInfo_1_2;
     * otherwise the cast or call fails.
     */
    public DeviceBasicAttributes_1_2 getDeviceBasicAttributes() {
        return ((DeviceInfo_1_2) deviceInfo.getObjectInfo()).getDevice2BasicAttributes();
    }

    @Override
    public void doOther(DoSameCallBack doSameCallBack) {

    }
}
