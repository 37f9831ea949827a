/*
 * Edits one time rule, made of a start time, an end time and seven day flags, in a popup built
 * from popup_time_edit_1_2. updateView receives a Device2TimeInfo and works on a Gson deep copy of
 * it. initDtaView then loads that copy into four hour and minute pickers and the day checkmarks.
 * Day rows toggle the shared weekArray. Confirm checks the time span, writes the picker values as
 * strings into the copy and passes it to the listener. The snapshot is set only in updateView, so
 * updateView must run before initDtaView or a confirm tap.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.google.gson.Gson;
import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_1_2.DeviceTimeData_1_2.Device2TimeInfo;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.view.MyToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeEditPopupWindows_1_2 extends BasePopupWindows_1_2 {
    private NumberPickerView time_hour_1, time_minute_1, time_hour_2, time_minute_2;
    private ImageView iv_1, iv_2, iv_3, iv_4, iv_5, iv_6, iv_7;
    private RelativeLayout rel_1, rel_2, rel_3, rel_4, rel_5, rel_6, rel_7;
    private TextView tv_cancel, tv_confirm;
    private TimeEditPopupWindowsEdit alarmPopupWindowsEdit;
    /**
     * Holds one flag per day row. Index 0 to 6 maps to rel_1/iv_1 through rel_7/iv_7, and a true
     * flag shows that row's checkmark. The day row handlers and initDtaView both write to this
     * array.
     */
    private boolean[] weekArray = {false, false, false, false, false, false, false};
    private MainActivity mainActivity;
    /**
     * This copy is the only object that gets edited. The caller's original stays unchanged unless
     * the listener applies the confirmed copy.
     */
    private Device2TimeInfo deviceTimeDataSnap;



    public TimeEditPopupWindows_1_2(MainActivity mainActivity) {
        super(mainActivity, R.layout.popup_time_edit_1_2);
        this.mainActivity = mainActivity;
    }


    public void setAlarmPopupWindowsEdit(TimeEditPopupWindowsEdit alarmPopupWindowsEdit) {
        this.alarmPopupWindowsEdit = alarmPopupWindowsEdit;
    }

    @Override
    protected void initView() {
        time_hour_1 = getBaseRootView().findViewById(R.id.time_hour_1);
        time_minute_1 = getBaseRootView().findViewById(R.id.time_minute_1);
        time_hour_2 = getBaseRootView().findViewById(R.id.time_hour_2);
        time_minute_2 = getBaseRootView().findViewById(R.id.time_minute_2);
        iv_1 = getBaseRootView().findViewById(R.id.iv_1);
        iv_2 = getBaseRootView().findViewById(R.id.iv_2);
        iv_3 = getBaseRootView().findViewById(R.id.iv_3);
        iv_4 = getBaseRootView().findViewById(R.id.iv_4);
        iv_5 = getBaseRootView().findViewById(R.id.iv_5);
        iv_6 = getBaseRootView().findViewById(R.id.iv_6);
        iv_7 = getBaseRootView().findViewById(R.id.iv_7);
        rel_1 = getBaseRootView().findViewById(R.id.rel_1);
        rel_2 = getBaseRootView().findViewById(R.id.rel_2);
        rel_3 = getBaseRootView().findViewById(R.id.rel_3);
        rel_4 = getBaseRootView().findViewById(R.id.rel_4);
        rel_5 = getBaseRootView().findViewById(R.id.rel_5);
        rel_6 = getBaseRootView().findViewById(R.id.rel_6);
        rel_7 = getBaseRootView().findViewById(R.id.rel_7);
        // Each day row flips its own flag and then sets its checkmark from the new value, so the
        // icon and the array stay in step after every tap.
        rel_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weekArray[0] = !weekArray[0];
                iv_1.setVisibility(weekArray[0] ? View.VISIBLE : View.INVISIBLE);
            }
        });
        rel_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weekArray[1] = !weekArray[1];
                iv_2.setVisibility(weekArray[1] ? View.VISIBLE : View.INVISIBLE);
            }
        });
        rel_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weekArray[2] = !weekArray[2];
                iv_3.setVisibility(weekArray[2] ? View.VISIBLE : View.INVISIBLE);
            }
        });
        rel_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weekArray[3] = !weekArray[3];
                iv_4.setVisibility(weekArray[3] ? View.VISIBLE : View.INVISIBLE);
            }
        });
        rel_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weekArray[4] = !weekArray[4];
                iv_5.setVisibility(weekArray[4] ? View.VISIBLE : View.INVISIBLE);
            }
        });
        rel_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weekArray[5] = !weekArray[5];
                iv_6.setVisibility(weekArray[5] ? View.VISIBLE : View.INVISIBLE);
            }
        });
        rel_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weekArray[6] = !weekArray[6];
                iv_7.setVisibility(weekArray[6] ? View.VISIBLE : View.INVISIBLE);
            }
        });
        tv_cancel = getBaseRootView().findViewById(R.id.tv_cancel);
        tv_confirm = getBaseRootView().findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // If the span check fails, it has already shown a toast and returned true. In that case
        // nothing is written and the popup stays open. On success, the copy is updated and handed
        // to the listener, but the popup is not dismissed here.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int time_hour_1Value = time_hour_1.getValue();
                int time_minute_1Value = time_minute_1.getValue();
                int time_hour_2Value = time_hour_2.getValue();
                int time_minute_2Value = time_minute_2.getValue();
                if(isTimedOutOrNot(time_hour_1Value,time_minute_1Value,time_hour_2Value,time_minute_2Value)){
                    return;
                }
                deviceTimeDataSnap.setStart_time_hour(time_hour_1Value + "");
                deviceTimeDataSnap.setStart_time_minute( time_minute_1Value + "");
                deviceTimeDataSnap.setEnd_time_hour(time_hour_2Value + "");
                deviceTimeDataSnap.setEnd_time_minute(time_minute_2Value + "");
                deviceTimeDataSnap.setWeekArray(weekArray);
                if (alarmPopupWindowsEdit != null) {
                    alarmPopupWindowsEdit.confirm(deviceTimeDataSnap);
                }
            }
        });
    }

    /**
     * Returns true, meaning "reject", for equal times or a span of 12 hours or more. Times are
     * converted to minutes since midnight. An end time earlier than the start is taken to fall on
     * the next day. For example, 22:00 to 06:30 gives 1320 and 390, then 390 + 1440 = 1830, a span
     * of 510 minutes, which is accepted. 08:00 to 20:00 spans exactly 720 and is rejected.
     */
    private boolean isTimedOutOrNot(int time_hour_1Value,int time_minute_1Value,int time_hour_2Value,int time_minute_2Value){
        int totalMinute1 = time_hour_1Value*60 + time_minute_1Value;
        int totalMinute2 = time_hour_2Value*60 + time_minute_2Value;
        if(totalMinute1 == totalMinute2){
            MyToast.myToast(mainActivity.getString(R.string.the_start_time_and_end_time_cannot_be_the_same));
            return  true;
        }
        if(totalMinute2 < totalMinute1){
            totalMinute2 = totalMinute2+24*60;
        }
        if(totalMinute2 - totalMinute1 >= 12 * 60){
            MyToast.myToast(mainActivity.getString(R.string.the_wake_up_continuous_operation_cannot_exceed_12h));
            return  true;
        }
        return false;
    }

    /**
     * 填充小时或分钟选择器
     *
     * @param view
     */
    public void initTime(NumberPickerView view, boolean isHours) {
        // Builds 24 labels ("00" to "23") for hours or 60 labels ("00" to "59") for minutes. Each
        // picker value is the label's index, so it equals the hour or minute number itself.
        List<String> times = new ArrayList<String>();
        int hour = isHours ? 24 : 60;
        for (int i = 0; i < hour; i++) {
            times.add(i < 10 ? "0" + i : i + "");
        }

        String[] mTime = times.toArray(new String[times.size()]);
        view.setDisplayedValues(mTime);
        view.setMinValue(0);
        view.setMaxValue(mTime.length - 1);
        view.setValue(0);
        // The wheel does not wrap, so scrolling stops at 00 and at 23 or 59.
        view.setWrapSelectorWheel(false);
    }

    /**
     * Parses a stored hour or minute string. A number that parses is returned unchanged. An empty,
     * null or unparseable string falls back to the current hour (0 to 23) or current minute.
     */
    public int stringToIntTime(String time, boolean isHour) {
        try {
            if (!TextUtils.isEmpty(time)) {
                return Integer.parseInt(time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long nowMillis = System.currentTimeMillis();
        Date nowDate = new Date(nowMillis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(nowDate);
        if (isHour) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            return hour;
        } else {
            int minute = calendar.get(Calendar.MINUTE);
            return minute;
        }

    }

    /**
     * initTime resets each picker to 0 first, and the snapshot values are then applied on top. The
     * snapshot's week array must have at least seven entries.
     */
    public void initDtaView() {
        initTime(time_hour_1, true);
        initTime(time_minute_1, false);
        initTime(time_hour_2, true);
        initTime(time_minute_2, false);
        time_hour_1.setValue(stringToIntTime(deviceTimeDataSnap.getStart_time_hour(), true));
        time_minute_1.setValue(stringToIntTime(deviceTimeDataSnap.getStart_time_minute(), false));
        time_hour_2.setValue(stringToIntTime(deviceTimeDataSnap.getEnd_time_hour(), true));
        time_minute_2.setValue(stringToIntTime(deviceTimeDataSnap.getEnd_time_minute(), false));
        // The flags are copied one by one into the popup's own array, so toggles before confirm do
        // not change the snapshot's array.
        for (int i = 0; i < weekArray.length; i++) {
            weekArray[i] = deviceTimeDataSnap.getWeekArray()[i];
        }
        iv_1.setVisibility(weekArray[0] ? View.VISIBLE : View.INVISIBLE);
        iv_2.setVisibility(weekArray[1] ? View.VISIBLE : View.INVISIBLE);
        iv_3.setVisibility(weekArray[2] ? View.VISIBLE : View.INVISIBLE);
        iv_4.setVisibility(weekArray[3] ? View.VISIBLE : View.INVISIBLE);
        iv_5.setVisibility(weekArray[4] ? View.VISIBLE : View.INVISIBLE);
        iv_6.setVisibility(weekArray[5] ? View.VISIBLE : View.INVISIBLE);
        iv_7.setVisibility(weekArray[6] ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void updateView(Object... args) {
        // Only a null args array is ignored. Otherwise args[0] must be a Device2TimeInfo.
        if (args == null) return;
        Device2TimeInfo device2TimeInfo = (Device2TimeInfo) args[0];
        //深拷贝
        Gson gson = new Gson();
        // Serialising to JSON and back gives a deep copy, so nested data such as the week flags is
        // not shared with the object passed in.
        deviceTimeDataSnap = gson.fromJson(gson.toJson(device2TimeInfo), Device2TimeInfo.class);
        initDtaView();
    }

    @Override
    public boolean isIntercept() {
        return false;
    }

    @Override
    public void canDismiss() {

    }

    @Override
    public void doOther(DoSameCallBack doSameCallBack) {

    }


    /**
     * Receives the edited copy when confirm passes validation.
     */
    public abstract static class TimeEditPopupWindowsEdit {
        public abstract void confirm(Device2TimeInfo alarmData);
    }
}
