/*
 * Shows a full-screen popup for one device's permanent alarm and lets the user switch it on or off
 * or edit it. The alarm is read from the DeviceInfo_1_1 returned by deviceInfo.getObjectInfo(),
 * and changes are written into that same object before a packet built from it is sent through
 * BleService. The toggle button changes only the open flag, while the edit dialog replaces hour,
 * minute and repeat days and forces the alarm on; both paths build the packet the same way and
 * then call refreshView. The time and delay labels ask the fragment to open other popups and then
 * dismiss this one.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_1;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.base.BaseFragment;
import com.sylatia.bolang.ble.BleService;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_1_1.DeviceInfo_1_1;
import com.sylatia.bolang.ui.dialog.CenterDialog;
import com.sylatia.bolang.ui.popupwindow.MyPopupWindow;
import com.sylatia.bolang.ui.view.MyToast;
import com.sylatia.bolang.util.device_1_1.BleDataUtil_1_1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PermanentTimePopupWindow_1_1 extends MyPopupWindow {
    private Activity context;
    private View root;
    private BleService bleService;
    /**
     * Current device; every handler casts its getObjectInfo() to DeviceInfo_1_1, so it must hold
     * that type with a non-null permanent alarm. updateDate can replace it while the window is
     * open.
     */
    private DeviceInfo deviceInfo;

    private ToggleButton tb_permanent_open;

    private TextView tv_back;
    private TextView tv_time;
    private TextView tv_delay;

    private TextView tv_permanent_time;//时间：8:00
    private TextView tv_week;//日：周日周一周二三四五六
    private TextView tv_open;//状态:开、关
    private TextView tv_edit;

    /**
     * Created on the thread that builds the window and used only to post the delayed dismiss
     * calls.
     */
    private Handler handler = new Handler();
    private BaseFragment baseFragment;

    /**
     * Order matters: root is inflated first, initWindow installs it as content, and initView looks
     * up the views and calls refreshView, which needs deviceInfo to be set already.
     */
    public PermanentTimePopupWindow_1_1(BaseFragment baseFragment, BleService bleService, DeviceInfo deviceInfo) {
        super(baseFragment.getMainActivity());
        this.baseFragment = baseFragment;
        context = baseFragment.getMainActivity();
        this.bleService = bleService;
        this.deviceInfo = deviceInfo;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.popup_permanent_time_1_1, null);
        initWindow();
        initView();
    }

    private void initView() {

        tv_back = (TextView) root.findViewById(R.id.tv_back);
        tv_time = (TextView) root.findViewById(R.id.tv_time);
        tv_delay = (TextView) root.findViewById(R.id.tv_delay);
        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseFragment.showDefiniteTimeListPopupWindow();
                // The dismiss is posted 300 ms later instead of being done at once, so this window
                // stays up while the fragment opens the other popup.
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
                baseFragment.showDelayTimePopupWindow();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 300);
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        tv_permanent_time = (TextView) root.findViewById(R.id.tv_permanent_time);
        tv_week = (TextView) root.findViewById(R.id.tv_week);
        tv_open = (TextView) root.findViewById(R.id.tv_open);
        tb_permanent_open = (ToggleButton) root.findViewById(R.id.tb_permanent_open);
        tb_permanent_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this listener runs the ToggleButton has already flipped, so isChecked() is
                // the new state. The model is updated in place before the packet is encoded, so
                // the bytes sent match what refreshView then shows.
                DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) PermanentTimePopupWindow_1_1.this.deviceInfo.getObjectInfo();
                deviceInfo_1_1.getPermanentAlarmInfo().setOpen(tb_permanent_open.isChecked());
                // Packet is the prefix from blePackData("19") followed by the encoded alarm,
                // addressed to the current device.
                bleService.sendDataToDevice(BleDataUtil_1_1.blePackData("19") + BleDataUtil_1_1.getResidentAlarmClockString(deviceInfo_1_1.getPermanentAlarmInfo()), PermanentTimePopupWindow_1_1.this.deviceInfo.getDevice_address());
                refreshView();
                MyToast.myToast(PermanentTimePopupWindow_1_1.this.context, context.getString(R.string.alarm_saved));
            }
        });

        tv_edit = (TextView) root.findViewById(R.id.tv_edit);
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditAlarm();
            }
        });
        // Fills the views from the model once, after all views have been found.
        refreshView();
    }

    private void initWindow() {
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the window take key input such as the back key.
        setFocusable(true);

        ColorDrawable dw = new ColorDrawable(868686);
        this.setBackgroundDrawable(dw);
    }


    @Override
    public void updateDate(DeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        this.deviceInfo = deviceInfo;
        refreshView();
    }

    /**
     * Redraws time, repeat days and on/off state from the model. Only the toggle and its label are
     * set through post on the toggle's queue; the label text is taken from the toggle after
     * setChecked, so both always agree.
     */
    public void refreshView() {
        final DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) deviceInfo.getObjectInfo();
        if (tb_permanent_open != null) {
            tb_permanent_open.post(new Runnable() {
                @Override
                public void run() {
                    if (tb_permanent_open != null) {
                        tb_permanent_open.setChecked(deviceInfo_1_1.getPermanentAlarmInfo().isOpen());
                        if (tv_open != null)
                            tv_open.setText(tb_permanent_open.isChecked()
                                    ? MyApplication.getInstance().getString(R.string.device2_open) : MyApplication.getInstance().getString(R.string.closure));
                    }
                }
            });
        }
        if (tv_permanent_time != null) {

            int temp_hour = deviceInfo_1_1.getPermanentAlarmInfo().getTime_hour();
            int temp_minute = deviceInfo_1_1.getPermanentAlarmInfo().getTime_minute();
            // -1 marks an unset hour or minute and is shown as 0; values under 10 get a leading
            // zero. Example: hour 7, minute -1 gives "07:00"; hour 12, minute 5 gives "12:05".
            if (temp_hour == -1)
                temp_hour = 0;
            if (temp_minute == -1)
                temp_minute = 0;
            tv_permanent_time.setText((temp_hour >= 10 ? temp_hour : "0" + temp_hour) + ":" + (temp_minute >= 10 ? temp_minute : "0" + temp_minute));
        }

        // Index 0 is shown as Monday up to index 5 as Saturday and index 6 as Sunday, and the text
        // lists Sunday first. Example: only indices 0 and 6 set gives "Sunday Monday " with a
        // trailing space.
        boolean weekArray_1 = deviceInfo_1_1.getPermanentAlarmInfo().getWeekArray()[0];
        boolean weekArray_2 = deviceInfo_1_1.getPermanentAlarmInfo().getWeekArray()[1];
        boolean weekArray_3 = deviceInfo_1_1.getPermanentAlarmInfo().getWeekArray()[2];
        boolean weekArray_4 = deviceInfo_1_1.getPermanentAlarmInfo().getWeekArray()[3];
        boolean weekArray_5 = deviceInfo_1_1.getPermanentAlarmInfo().getWeekArray()[4];
        boolean weekArray_6 = deviceInfo_1_1.getPermanentAlarmInfo().getWeekArray()[5];
        boolean weekArray_7 = deviceInfo_1_1.getPermanentAlarmInfo().getWeekArray()[6];
        String week = (weekArray_7 ? MyApplication.getInstance().getResources().getString(R.string.device2_sunday) + " " : "") + (weekArray_1 ? MyApplication.getInstance().getResources().getString(R.string.device2_monday) + " " : "")
                + (weekArray_2 ? MyApplication.getInstance().getResources().getString(R.string.device2_tuesday) + " " : "") + (weekArray_3 ? MyApplication.getInstance().getResources().getString(R.string.device2_wednesday) + " " : "")
                + (weekArray_4 ? MyApplication.getInstance().getResources().getString(R.string.device2_thursday) + " " : "") + (weekArray_5 ? MyApplication.getInstance().getResources().getString(R.string.device2_friday) + " " : "")
                + (weekArray_6 ? MyApplication.getInstance().getResources().getString(R.string.device2_saturday) + " " : "");
        // Whole patterns replace the list: all seven days gives the every-day text, indices 0 to 4
        // alone give the work-day text, and 5 and 6 alone give the weekend text; any other mix
        // keeps the list.
        if (weekArray_1 && weekArray_2 && weekArray_3 && weekArray_4 && weekArray_5) {
            if (weekArray_6 && weekArray_7) {
                week = MyApplication.getInstance().getString(R.string.every_day);
            } else if (!weekArray_6 && !weekArray_7) {
                week = MyApplication.getInstance().getString(R.string.work_day);
            }
        } else if (weekArray_6 && weekArray_7) {
            if (!weekArray_1 && !weekArray_2 && !weekArray_3 && !weekArray_4 && !weekArray_5) {
                week = MyApplication.getInstance().getString(R.string.weekend);
            }
        }
        // Each day name carries a trailing space, so trim is needed; with no day selected the text
        // is empty and the one-time text is shown.
        if (week.trim().equals("")) {
            week = MyApplication.getInstance().getString(R.string.only_once);
        }
        tv_week.setText(week);

    }


    /**
     * Dialog state kept between calls; weekArray is a working copy of the repeat days that the
     * dialog edits, and it reaches the model only on confirm.
     */
    private CenterDialog editAlarm;
    private NumberPickerView time_hour;
    private NumberPickerView time_minute;
    private boolean weekArray[] = new boolean[]{false, false, false, false, false, false, false};
    private ImageView iv_1, iv_2, iv_3, iv_4, iv_5, iv_6, iv_7;

    /**
     * Any dialog still showing is dismissed first so only one edit dialog exists. The listener
     * reads time_hour, time_minute and iv_1 to iv_7, which are assigned after show() below.
     */
    private void showEditAlarm() {
        if (editAlarm != null && editAlarm.isShowing()) {
            editAlarm.dismiss();
            editAlarm = null;
        }
        // Captured at open, so confirm writes into this alarm object even if updateDate swaps
        // deviceInfo while the dialog is up, though the packet goes to the address of the current
        // deviceInfo.
        final DeviceInfo_1_1 deviceInfo_1_1 = (DeviceInfo_1_1) deviceInfo.getObjectInfo();
        editAlarm = new CenterDialog(context, R.layout.dialog_alarm_clock_1_1, new int[]{R.id.tv_cancel, R.id.tv_confirm, R.id.rel_1, R.id.rel_2, R.id.rel_3, R.id.rel_4, R.id.rel_5, R.id.rel_6, R.id.rel_7});
        editAlarm.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        // Cancel discards the edits, since only weekArray and the pickers were
                        // changed.
                        editAlarm.dismiss();
                        break;
                    case R.id.tv_confirm:
                        // Picker values are indexes from 0; the labels are "00" to "23" and "00"
                        // to "59", so each index equals the hour or minute.
                        deviceInfo_1_1.getPermanentAlarmInfo().setTime_hour(time_hour.getValue());
                        deviceInfo_1_1.getPermanentAlarmInfo().setTime_minute(time_minute.getValue());
                        // store a copy so later toggles in the dialog do not change the saved alarm
                        deviceInfo_1_1.getPermanentAlarmInfo().setWeekArray(weekArray.clone());
                        // Saving always switches the alarm on, whatever the toggle showed before.
                        deviceInfo_1_1.getPermanentAlarmInfo().setOpen(true);

                        bleService.sendDataToDevice(BleDataUtil_1_1.blePackData("19") + BleDataUtil_1_1.getResidentAlarmClockString(deviceInfo_1_1.getPermanentAlarmInfo()), deviceInfo.getDevice_address());
                        MyToast.myToast(context, context.getString(R.string.alarm_saved));
                        editAlarm.dismiss();
                        // refreshView runs after dismiss so the main popup shows the saved time,
                        // days and the open state.
                        refreshView();
                        break;
                    // Each row flips one day in the working copy and shows or hides its tick; the
                    // model is untouched until confirm.
                    case R.id.rel_1:
                        weekArray[0] = !weekArray[0];
                        iv_1.setVisibility(weekArray[0] ? View.VISIBLE : View.INVISIBLE);
                        break;
                    case R.id.rel_2:
                        weekArray[1] = !weekArray[1];
                        iv_2.setVisibility(weekArray[1] ? View.VISIBLE : View.INVISIBLE);
                        break;
                    case R.id.rel_3:
                        weekArray[2] = !weekArray[2];
                        iv_3.setVisibility(weekArray[2] ? View.VISIBLE : View.INVISIBLE);
                        break;
                    case R.id.rel_4:
                        weekArray[3] = !weekArray[3];
                        iv_4.setVisibility(weekArray[3] ? View.VISIBLE : View.INVISIBLE);
                        break;
                    case R.id.rel_5:
                        weekArray[4] = !weekArray[4];
                        iv_5.setVisibility(weekArray[4] ? View.VISIBLE : View.INVISIBLE);
                        break;
                    case R.id.rel_6:
                        weekArray[5] = !weekArray[5];
                        iv_6.setVisibility(weekArray[5] ? View.VISIBLE : View.INVISIBLE);
                        break;
                    case R.id.rel_7:
                        weekArray[6] = !weekArray[6];
                        iv_7.setVisibility(weekArray[6] ? View.VISIBLE : View.INVISIBLE);
                        break;
                }

            }
        });
        editAlarm.show();

        time_hour = (NumberPickerView) editAlarm.findViewById(R.id.time_hour);
        time_minute = (NumberPickerView) editAlarm.findViewById(R.id.time_minute);

        // Labels are zero-padded strings "00" to "23" over range 0 to 23, so the displayed label
        // at each index is that number.
        List<String> hours = new ArrayList<String>();
        for (int i = 0; i < 24; i++) {
            hours.add(i < 10 ? "0" + i : i + "");
        }
        String hoursNum[] = new String[hours.size()];
        hoursNum = hours.toArray(hoursNum);
        time_hour.setDisplayedValues(hoursNum);
        time_hour.setMinValue(0);
        time_hour.setMaxValue(hoursNum.length - 1);
        // This 0 is a starting value; it is overwritten below with the stored or current hour.
        time_hour.setValue(0);
        // No wrapping, so scrolling past 23 does not roll over to 00.
        time_hour.setWrapSelectorWheel(false);

        List<String> minutes = new ArrayList<String>();
        for (int i = 0; i < 60; i++) {
            minutes.add(i < 10 ? "0" + i : i + "");
        }
        String minutesNum[] = new String[minutes.size()];
        minutesNum = minutes.toArray(minutesNum);
        time_minute.setDisplayedValues(minutesNum);
        time_minute.setMinValue(0);
        time_minute.setMaxValue(minutesNum.length - 1);
        time_minute.setValue(0);
        time_minute.setWrapSelectorWheel(false);

        // An unset field (-1) is replaced by the current local time, each field on its own.
        // Example: stored hour 8 and minute -1 at 14:37 opens the pickers at 08:37.
        int h = deviceInfo_1_1.getPermanentAlarmInfo().getTime_hour();
        int m = deviceInfo_1_1.getPermanentAlarmInfo().getTime_minute();
        if (h == -1 || m == -1) {
            long nowtime = System.currentTimeMillis();
            Date nowdate = new Date(nowtime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(nowdate);
            if (h == -1) {
                h = calendar.get(Calendar.HOUR_OF_DAY);
            }
            if (m == -1) {
                m = calendar.get(Calendar.MINUTE);
            }
        }
        time_hour.setValue(h);
        time_minute.setValue(m);

        iv_1 = (ImageView) editAlarm.findViewById(R.id.iv_1);
        iv_2 = (ImageView) editAlarm.findViewById(R.id.iv_2);
        iv_3 = (ImageView) editAlarm.findViewById(R.id.iv_3);
        iv_4 = (ImageView) editAlarm.findViewById(R.id.iv_4);
        iv_5 = (ImageView) editAlarm.findViewById(R.id.iv_5);
        iv_6 = (ImageView) editAlarm.findViewById(R.id.iv_6);
        iv_7 = (ImageView) editAlarm.findViewById(R.id.iv_7);
        // Copied element by element into the working array, so toggles in the dialog do not change
        // the model before confirm.
        for (int i = 0; i < weekArray.length; i++) {
            weekArray[i] = deviceInfo_1_1.getPermanentAlarmInfo().getWeekArray()[i];
        }
        // Ticks are set from the loaded days so the dialog opens showing the stored repeat
        // pattern.
        iv_1.setVisibility(weekArray[0] ? View.VISIBLE : View.INVISIBLE);
        iv_2.setVisibility(weekArray[1] ? View.VISIBLE : View.INVISIBLE);
        iv_3.setVisibility(weekArray[2] ? View.VISIBLE : View.INVISIBLE);
        iv_4.setVisibility(weekArray[3] ? View.VISIBLE : View.INVISIBLE);
        iv_5.setVisibility(weekArray[4] ? View.VISIBLE : View.INVISIBLE);
        iv_6.setVisibility(weekArray[5] ? View.VISIBLE : View.INVISIBLE);
        iv_7.setVisibility(weekArray[6] ? View.VISIBLE : View.INVISIBLE);
    }
}
