/*
 * Lets the user edit the device's permanent alarm. Two wheel pickers choose the hour and minute,
 * and seven tappable rows toggle entries of weekArray, with each row's check image mirroring its
 * flag. updateView must run to fill the wheels and copy the stored weekdays in; until then the
 * wheels have no labels and weekArray is all false. Confirm writes the time, the days and an on
 * state into the PermanentAlarmInfo_1_2 held by the activity's device info, sends it to the device
 * over BLE and then calls the registered callback, while cancel only calls the callback. Leaving
 * with unsaved edits is handled through isIntercept and doOther.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_1_2.DeviceInfo_1_2;
import com.sylatia.bolang.domain.device_1_2.PermanentAlarmInfo_1_2;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.dialog.Base.MyDialog;
import com.sylatia.bolang.ui.view.MyToast;
import com.sylatia.bolang.util.device_1_2.BleDataUtil_1_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AlarmEditPopupWindows_1_2 extends BasePopupWindows_1_2 {

    /**
     * The wheel index equals the value, because updateView sets the minimum to 0 and the labels in
     * order, so index 7 shows "07" and getValue() returns 7.
     */
    private NumberPickerView time_hour;
    private NumberPickerView time_minute;

    /**
     * Check marks for the seven day rows; iv_n is shown while weekArray[n-1] is true.
     */
    private ImageView iv_1;
    private ImageView iv_2;
    private ImageView iv_3;
    private ImageView iv_4;
    private ImageView iv_5;
    private ImageView iv_6;
    private ImageView iv_7;

    private RelativeLayout rel_1;
    private RelativeLayout rel_2;
    private RelativeLayout rel_3;
    private RelativeLayout rel_4;
    private RelativeLayout rel_5;
    private RelativeLayout rel_6;
    private RelativeLayout rel_7;

    private TextView tv_cancel;
    private TextView tv_confirm;

    /**
     * Working copy of the selected days, indices 0 to 6; the summary popup reads index 0 as Monday
     * and index 6 as Sunday. This initializer runs after the base constructor has already called
     * initView, which works only because initView touches the array inside click listeners.
     */
    private boolean[] weekArray = new boolean[]{false, false, false, false, false, false, false};

    public void setAlarmPopupWindowsEdit(AlarmEditPopupWindowsEditCallBack alarmPopupWindowsEdit) {
        this.alarmPopupWindowsEdit = alarmPopupWindowsEdit;
    }

    /**
     * Receives cancel and confirm; both are skipped when it is null, and this popup never
     * dismisses itself.
     */
    private AlarmEditPopupWindowsEditCallBack alarmPopupWindowsEdit;

    private MainActivity mainActivity;

    /**
     * The base constructor calls initView before mainActivity is assigned here, so initView may
     * use mainActivity only inside listeners that run later.
     */
    public AlarmEditPopupWindows_1_2(MainActivity activity) {
        super(activity, R.layout.popup_alarm_edit_1_2);
        this.mainActivity = activity;
    }

    @Override
    protected void initView() {
        time_hour = getBaseRootView().findViewById(R.id.time_hour);
        time_minute = getBaseRootView().findViewById(R.id.time_minute);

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

        // Each row flips its own day flag and shows or hides the matching check; the stored alarm
        // is untouched until confirm.
        rel_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weekArray[0] = !weekArray[0];
                if (weekArray[0]) {
                    iv_1.setVisibility(View.VISIBLE);
                }else{
                    iv_1.setVisibility(View.INVISIBLE);
                }
            }
        });
        rel_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weekArray[1] = !weekArray[1];
                if (weekArray[1]) {
                    iv_2.setVisibility(View.VISIBLE);
                }else{
                    iv_2.setVisibility(View.INVISIBLE);
                }
            }
        });
        rel_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weekArray[2] = !weekArray[2];
                if (weekArray[2]) {
                    iv_3.setVisibility(View.VISIBLE);
                }else{
                    iv_3.setVisibility(View.INVISIBLE);
                }
            }
        });
        rel_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weekArray[3] = !weekArray[3];
                if (weekArray[3]) {
                    iv_4.setVisibility(View.VISIBLE);
                }else{
                    iv_4.setVisibility(View.INVISIBLE);
                }
            }
        });
        rel_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weekArray[4] = !weekArray[4];
                if (weekArray[4]) {
                    iv_5.setVisibility(View.VISIBLE);
                }else{
                    iv_5.setVisibility(View.INVISIBLE);
                }
            }
        });
        rel_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weekArray[5] = !weekArray[5];
                if (weekArray[5]) {
                    iv_6.setVisibility(View.VISIBLE);
                }else{
                    iv_6.setVisibility(View.INVISIBLE);
                }
            }
        });
        rel_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weekArray[6] = !weekArray[6];
                if (weekArray[6]) {
                    iv_7.setVisibility(View.VISIBLE);
                }else{
                    iv_7.setVisibility(View.INVISIBLE);
                }
            }
        });


        tv_cancel = getBaseRootView().findViewById(R.id.tv_cancel);
        tv_confirm = getBaseRootView().findViewById(R.id.tv_confirm);

        // Cancel saves nothing, but weekArray keeps the toggled values until the next updateView
        // overwrites them.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alarmPopupWindowsEdit != null) {
                    alarmPopupWindowsEdit.cancel();
                }
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mutates the shared alarm object in place, so the summary popup sees the change
                // on its next updateView.
                DeviceInfo_1_2 deviceInfo = (DeviceInfo_1_2) mainActivity.getDeviceInfo().getObjectInfo();
                deviceInfo.getPermanentAlarmInfo().setTime_hour(time_hour.getValue());
                deviceInfo.getPermanentAlarmInfo().setTime_minute(time_minute.getValue());
                // A copy, so later toggles in this popup change the stored alarm only on confirm.
                deviceInfo.getPermanentAlarmInfo().setWeekArray(weekArray.clone());
                // Saving always switches the alarm on, even if it was off before editing.
                deviceInfo.getPermanentAlarmInfo().setOpen(true);
                // The packet is the header built from "19" followed by the encoded alarm, sent to
                // the current device's address.
                mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.blePackData("19")+ BleDataUtil_1_2.getResidentAlarmClockString(deviceInfo.getPermanentAlarmInfo()), mainActivity.getDeviceInfo().getDevice_address());

                MyToast.myToast(mainActivity.getString(R.string.alarm_saved));

                if (alarmPopupWindowsEdit != null) {
                    alarmPopupWindowsEdit.confirm();
                }
            }
        });


    }

    /**
     * Always true, so the summary popup's isIntercept reports true whenever it has this editor
     * marked as showing.
     */
    @Override
    public boolean isIntercept() {
        return true;
    }

    @Override
    public void doOther(DoSameCallBack doSameCallBack) {
        // Asks whether to leave without saving; doSameCallBack runs only on the OK callback, and
        // nothing is done here otherwise.
        MyDialog.getInstance().showPromptSelectDialog(mainActivity, null, MyApplication.getInstance().getString(R.string.the_alarm_clock_is_not_saved_whether_to_exit), new MyDialog.DialogCallBack() {
            @Override
            public void okCallBack(String text) {
                doSameCallBack.callBack();
            }
        });
    }

    @Override
    public void canDismiss() {

    }

    /**
     * Resets the wheels first (labels, range, value 0, no wrapping) and then loads the stored
     * alarm, so it can be called on every open.
     */
    @Override
    public void updateView(Object... args) {
        DeviceInfo_1_2 deviceInfo = (DeviceInfo_1_2) mainActivity.getDeviceInfo().getObjectInfo();
        PermanentAlarmInfo_1_2 permanentAlarmInfo = deviceInfo.getPermanentAlarmInfo();

        List<String> valueList = new ArrayList<>();
        // Two-digit labels: 0 becomes "00", 9 becomes "09", and 10 stays "10"; there are 24
        // entries for hours and 60 for minutes.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                valueList.add("0" + i);
            } else {
                valueList.add(i + "");
            }
        }
        String[] arr = new String[valueList.size()];
        arr = valueList.toArray(arr);
        time_hour.setDisplayedValues(arr);
        time_hour.setMinValue(0);
        time_hour.setMaxValue(arr.length - 1);
        time_hour.setValue(0);
        time_hour.setWrapSelectorWheel(false);

        List<String> valueList2 = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                valueList2.add("0" + i);
            } else {
                valueList2.add(i + "");
            }
        }
        String[] arr2 = new String[valueList2.size()];
        arr2 = valueList2.toArray(arr2);
        time_minute.setDisplayedValues(arr2);
        time_minute.setMinValue(0);
        time_minute.setMaxValue(arr2.length - 1);
        time_minute.setValue(0);
        time_minute.setWrapSelectorWheel(false);

        int hour = permanentAlarmInfo.getTime_hour();
        int minut = permanentAlarmInfo.getTime_minute();

        // -1 means not set yet: fall back to the current time
        if (hour == -1 || minut == -1) {
            // Each field falls back on its own: a stored hour of 8 and a stored minute of -1, at
            // 14:37, make the wheels show 08:37.
            long currentime = System.currentTimeMillis();
            Date date = new Date(currentime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            if(hour == -1){
                hour = calendar.get(Calendar.HOUR_OF_DAY);
            }
            if(minut == -1){
                minut = calendar.get(Calendar.MINUTE);
            }
        }
        // Stored values are used as wheel indices, so once -1 is replaced they must lie in 0 to 23
        // and 0 to 59.
        time_hour.setValue(hour);
        time_minute.setValue(minut);
        // The element-wise copy keeps this popup's array separate from the stored one; the stored
        // array must hold at least seven entries.
        for(int i=0;i<weekArray.length;i++){
            weekArray[i] = permanentAlarmInfo.getWeekArray()[i];
        }

        // Syncs the check images with the loaded days, as the row listeners do on each tap.
        if (weekArray[0]) {
            iv_1.setVisibility(View.VISIBLE);
        }else{
            iv_1.setVisibility(View.INVISIBLE);
        }
        if (weekArray[1]) {
            iv_2.setVisibility(View.VISIBLE);
        }else{
            iv_2.setVisibility(View.INVISIBLE);
        }
        if (weekArray[2]) {
            iv_3.setVisibility(View.VISIBLE);
        }else{
            iv_3.setVisibility(View.INVISIBLE);
        }
        if (weekArray[3]) {
            iv_4.setVisibility(View.VISIBLE);
        }else{
            iv_4.setVisibility(View.INVISIBLE);
        }
        if (weekArray[4]) {
            iv_5.setVisibility(View.VISIBLE);
        }else{
            iv_5.setVisibility(View.INVISIBLE);
        }
        if (weekArray[5]) {
            iv_6.setVisibility(View.VISIBLE);
        }else{
            iv_6.setVisibility(View.INVISIBLE);
        }
        if (weekArray[6]) {
            iv_7.setVisibility(View.VISIBLE);
        }else{
            iv_7.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Implemented by the opener; the summary popup dismisses this editor in both cases and also
     * refreshes itself on confirm.
     */
    public static abstract class AlarmEditPopupWindowsEditCallBack {
        public abstract void cancel();

        public abstract void confirm();
    }
}
