/*
 * Shows a full-screen popup for setting or cancelling a countdown after which a BLE light switches
 * state, and for showing the countdown while it runs. The countdown is chosen by two pickers,
 * which are sent with tv_start, or by preset buttons, which only fill the pickers; tv_shut_down
 * sends a cancel. The fields hourTime and minuteTime hold the shown time and are shared by the
 * picker listeners, the buttons and the display code. refreshView loads the remaining time from
 * the device attributes, and updateTime switches between the setting panel and the countdown ring.
 * Most methods cast deviceInfo's object info to DeviceInfo_1_0, so it must hold that type.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_0;

import android.app.Activity;
import android.content.Context;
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
import com.sylatia.bolang.domain.device_1_0.DeviceInfo_1_0;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;
import com.sylatia.bolang.ui.view.device_1_0.DelayTimeCircleProgress_1_0;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;
import com.sylatia.bolang.util.BleUtil;
import com.sylatia.bolang.util.device_1_0.BleDataUtil_1_0;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName DelayTimePopupWindow_1_0
 * @Description 设置或取消时间延迟
 */
public class DelayTimePopupWindow_1_0 extends MyPopupWindow implements View.OnClickListener  {

    private Activity context;
    private View root;
    private BaseFragment baseFragment;
    private RelativeLayout rel_set_delay, rel_show_delay;
    private DeviceInfo deviceInfo;
    private NumPickView_0_1 time_hour, time_minute;
    private LinearLayout rel_2, ll_3, ll_10, ll_30, ll_60;
    private TextView tv_back, tv_time1, tv_minute, tv_shut_down, tv_start, tv_remind1, tv_remind2, tv_remind3, tv_remind4,
            tv_time, tv_delay;
    /**
     * The hour and minute currently shown. Picker listeners, preset buttons and refreshView all
     * overwrite them, and updateTime and updateSelect render them.
     */
    private int hourTime = 0;
    private int minuteTime = 0;
    private List<String> mHourData = new ArrayList<>();
    /**
     * Minutes "01" to "59" for hour 0, so a zero-length countdown cannot be picked.
     */
    private List<String> mMinuteData0 = new ArrayList<>();
    /**
     * Holds only "00", so hour 24 allows no extra minutes.
     */
    private List<String> mMinuteData24 = new ArrayList<>();
    private List<String> mMinuteDataGeneral = new ArrayList<>();
    /**
     * Always points to one of the three minute lists. It must be the list time_minute currently
     * shows, because the minute listener reads the value by picker index from it.
     */
    private List<String> mMinuteData = new ArrayList<>();
    private BleService bleService;
    private DelayTimeCircleProgress_1_0 delayTimeCircleProgress;
    /**
     * Bound to the looper of the thread that builds the popup; used to dismiss it after a delay.
     */
    private Handler handler = new Handler();

    /**
     * initWindow must run before initView because it sets the inflated root as content. initView
     * ends with refreshView, so deviceInfo must already be set here.
     */
    public DelayTimePopupWindow_1_0(BaseFragment baseFragment, BleService bleService, DeviceInfo deviceInfo) {
        super(baseFragment.getMainActivity());
        this.baseFragment = baseFragment;
        this.context = baseFragment.getMainActivity();
        this.bleService = bleService;
        this.deviceInfo = deviceInfo;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.popup_delaytime_1_0, null);
        initWindow();
        initView();
    }

    private void initView() {
        tv_back = root.findViewById(R.id.tv_back);
        tv_remind1 = root.findViewById(R.id.tv_remind1);
        tv_remind2 = root.findViewById(R.id.tv_remind2);
        tv_remind3 = root.findViewById(R.id.tv_remind3);
        tv_remind4 = root.findViewById(R.id.tv_remind4);
        rel_set_delay = root.findViewById(R.id.rel_set_delay);
        time_hour = root.findViewById(R.id.time_hour);
        time_minute = root.findViewById(R.id.time_minute);
        tv_start = root.findViewById(R.id.tv_start);
        tv_start.setOnClickListener(this);
        rel_show_delay = root.findViewById(R.id.rel_show_delay);
        tv_time1 = root.findViewById(R.id.tv_time1);
        tv_minute = root.findViewById(R.id.tv_minute);
        tv_shut_down = root.findViewById(R.id.tv_shut_down);
        delayTimeCircleProgress = root.findViewById(R.id.delayTimeCircleProgress);
        tv_shut_down.setOnClickListener(this);

        //小时列表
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
        time_hour.setmTextColor(0xffffffff);
        time_hour.select(0);

        // Runs hourTime's update last, so the branches still compare against the previous hour.
        // For example, moving from 0 to 5 switches back to the full minute list and reselects
        // minuteTime by index, which equals its value in that list. Moving from 3 to 5 leaves the
        // list as it is.
        time_hour.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int mCurrentNum) {
                // Hour 0 uses the list without "00", so index 0 is minute 1.
                if (mCurrentNum == 0) {
                    mMinuteData = mMinuteData0;
                    time_minute.setmData(mMinuteData);
                    time_minute.select(0);
                } else if (mCurrentNum == 24) {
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
                hourTime = Integer.parseInt(mHourData.get(mCurrentNum));
            }
        });

        //分钟表
        mMinuteDataGeneral.clear();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                mMinuteDataGeneral.add("0" + String.valueOf(i));
                if(i != 0){
                    mMinuteData0.add("0" + String.valueOf(i));
                }
            } else {
                mMinuteDataGeneral.add(String.valueOf(i));
                mMinuteData0.add(String.valueOf(i));
            }
        }
        mMinuteData = mMinuteDataGeneral;
        time_minute.setmData(mMinuteData);
        time_minute.setmTextColor(0xffffffff);
        time_minute.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int mCurrentNum) {
                // The index is resolved against the active list, so in mMinuteData0 index 0 gives
                // 1, not 0.
                minuteTime = Integer.parseInt(mMinuteData.get(mCurrentNum));

            }
        });

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_time = root.findViewById(R.id.tv_time);
        tv_delay = root.findViewById(R.id.tv_delay);
        // Opens the definite-time popup on the fragment first, then dismisses this one 300 ms
        // later through the handler.
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseFragment.showDefiniteTimeListPopupWindow();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                },300);
            }
        });
        tv_delay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        rel_2 = root.findViewById(R.id.rel_2);
        ll_3 = root.findViewById(R.id.ll_3);
        ll_10 = root.findViewById(R.id.ll_10);
        ll_30 = root.findViewById(R.id.ll_30);
        ll_60 = root.findViewById(R.id.ll_60);
        ll_3.setOnClickListener(this);
        ll_10.setOnClickListener(this);
        ll_30.setOnClickListener(this);
        ll_60.setOnClickListener(this);

        refreshView();

    }


    /**
     * 初始化窗口
     */
    private void initWindow() {
        // Fills the screen and takes focus so the pickers and buttons receive touches.
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(868686));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The presets only pass through sendDelayTime with isDefinite false, which records the
            // set time and moves the pickers. Nothing goes to the device until tv_start is
            // pressed. ll_60 is expressed as 1 h 0 min.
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
                sendDelayTime(1, 0, false);
                break;
            case R.id.tv_shut_down:
                // Cancelling zeroes both the shown time and the stored set time, sends the packet
                // built from "12", and updateTime then shows the setting panel again.
                hourTime = minuteTime = 0;
                ((DeviceInfo_1_0) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().setDevice_delay_set_time_hour(0);
                ((DeviceInfo_1_0) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().setDevice_delay_set_time_minute(0);
                bleService.sendDataToDevice(BleDataUtil_1_0.blePackData("12"), deviceInfo.getDevice_address());
                updateTime();
                break;
            case R.id.tv_start:
                sendDelayTime(hourTime, minuteTime, true);
                break;
        }
    }

    /**
     * Stores the chosen time as the device's set time in every case, because updateTime later uses
     * it as the full length of the progress ring.
     */
    private void sendDelayTime(int i, int j, boolean isDefinite) {
        hourTime = i;
        minuteTime = j;
        ((DeviceInfo_1_0) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().setDevice_delay_set_time_hour(hourTime);
        ((DeviceInfo_1_0) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().setDevice_delay_set_time_minute(minuteTime);
        if (isDefinite) {
            // The packet is blePackData("11") followed by "01" when the light is currently off and
            // "00" when it is on, then the hour and the minute in hex. Each value is passed to
            // strToHighZeroPadding with width 2. For example, 1 h 30 min contributes toHexString
            // values "1" and "1e".
            bleService.sendDataToDevice(BleDataUtil_1_0.blePackData("11") + (!((DeviceInfo_1_0) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().isDevice_switch()?"01":"00") + BleUtil.strToHighZeroPadding(Integer.toHexString(hourTime)+"",2) + BleUtil.strToHighZeroPadding(Integer.toHexString(minuteTime)+"",2), deviceInfo.getDevice_address());
            updateTime();
        } else {
            updateSelect();
        }
    }

    @Override
    public void updateDate(DeviceInfo deviceInfo_) {
        if (deviceInfo_ == null)
            return;
        deviceInfo = deviceInfo_;
        refreshView();
    }

    /**
     * The prompt texts follow the switch state: a light that is on gets "turn off after countdown"
     * texts, and one that is off gets "turn on" texts. The shown time is then replaced by the
     * remaining time (the lave fields), not the set time.
     */
    public void refreshView() {
        if (deviceInfo == null) {
            return;
        }
        if (((DeviceInfo_1_0) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().isDevice_switch()) {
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
        hourTime = ((DeviceInfo_1_0) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_hour();
        minuteTime = ((DeviceInfo_1_0) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_lave_time_minute();
        updateTime();
    }


    /**
     * Expects hourTime in 0 to 24, since it is used directly as the hour picker index. The minute
     * index is found by value in the chosen list. If the value is absent, it falls back to index
     * 0; for example, hour 0 with minute 0 selects "01".
     */
    public void updateSelect() {
        if(hourTime == 0){
            mMinuteData = mMinuteData0;
        }else if(hourTime == 24){
            mMinuteData = mMinuteData24;
        }else{
            mMinuteData = mMinuteDataGeneral;
        }
        time_minute.setmData(mMinuteData);
        int index = 0;
        for(int i=0;i<mMinuteData.size();i++){
            if(minuteTime == Integer.parseInt(mMinuteData.get(i))){
                index = i;
                break;
            }
        }
        time_minute.setmTextColor(0xffffffff);
        // The minute list has already been replaced by this point. Only the two select calls are
        // skipped when the object info is another type.
        if (!(deviceInfo.getObjectInfo() instanceof DeviceInfo_1_0))
            return;
        time_hour.select(hourTime);

        time_minute.select(index);
    }


    public void updateTime() {
        // A zero time means no countdown is running. The setting panel and presets are shown, and
        // the countdown panel is hidden.
        if (hourTime == 0 && minuteTime == 0) {
            rel_set_delay.setVisibility(View.VISIBLE);
            rel_2.setVisibility(View.VISIBLE);
            rel_show_delay.setVisibility(View.GONE);
        } else {
            rel_set_delay.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the preset row's space in the layout while the
            // countdown shows.
            rel_2.setVisibility(View.INVISIBLE);
            rel_show_delay.setVisibility(View.VISIBLE);
        }
        // Runs on every update, so the pickers also follow the remaining time while the countdown
        // is visible.
        updateSelect();
        tv_time1.setText(hourTime < 10 ? "0" + hourTime : hourTime + "");
        tv_minute.setText(minuteTime < 10 ? "0" + minuteTime : minuteTime + "");
        //时间进度条
        if (hourTime == 0 && minuteTime == 0) {
            delayTimeCircleProgress.removeCircleProgress();
        } else {
            // The ring is drawn in minutes, with the stored set time as its total and the
            // remaining time as its current value. For example, a set time of 1 h 30 min and 0 h
            // 45 min remaining gives setCircleProgress(90, 45).
            int hour = ((DeviceInfo_1_0) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_set_time_hour();
            int minute = ((DeviceInfo_1_0) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().getDevice_delay_set_time_minute();
            delayTimeCircleProgress.setCircleProgress(hour * 60 + minute, hourTime * 60 + minuteTime);
        }
    }

    private ChangePopupClass changePopupClass;

    public void setChangePopupClass(ChangePopupClass changePopupClass) {
        this.changePopupClass = changePopupClass;
    }

    /**
     * Callback type whose changePopup body is supplied by the caller and stored through
     * setChangePopupClass.
     */
    public abstract static class ChangePopupClass {
        public abstract void changePopup();
    }
}
