/*
 * Shows the stored permanent alarm as a summary: time text, day text in two views, and an on/off
 * toggle that saves the alarm and sends it at once. Tapping the edit label or the time row opens
 * an AlarmEditPopupWindows_1_2 anchored at showUpView, which is created once and reused. The
 * isShowing field tracks that child editor, not this window. While it is set, isIntercept and
 * doOther pass through to the editor, so closing asks about unsaved changes. After an edit is
 * confirmed, the editor is dismissed and updateView re-reads the shared alarm object.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_1_2.DeviceInfo_1_2;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.view.MyToast;
import com.sylatia.bolang.util.device_1_2.BleDataUtil_1_2;

public class AlarmPopupWindows_1_2 extends BasePopupWindows_1_2 {

    private TextView tv_permanent_time;
    private TextView tv_week;
    private TextView tv_open;
    private TextView tv_edit;
    private TextView tv_week_hind;

    private ToggleButton tb_permanent_open;

    private MainActivity mainActivity;

    private RelativeLayout rel_hind;
    private LinearLayout ll_time;

    /**
     * Created on first use and reused afterwards; its callbacks are replaced on every open.
     */
    private AlarmEditPopupWindows_1_2 alarmEditPopupWindows;

    /**
     * Anchor for the editor's showUp, which reads its screen location, so it must be set before
     * the editor is opened.
     */
    private View showUpView;

    /**
     * Set when the editor opens and cleared by its dismiss listener; distinct from
     * PopupWindow.isShowing(), which concerns this window.
     */
    private boolean isShowing;

    public void setShowUpView(View showUpView) {
        this.showUpView = showUpView;
    }

    public AlarmPopupWindows_1_2(MainActivity activity) {
        super(activity, R.layout.popup_alarm_1_2);
        this.mainActivity = activity;
    }

    @Override
    protected void initView() {
        View iv_close = getBaseRootView().findViewById(R.id.iv_close);

        tv_permanent_time = getBaseRootView().findViewById(R.id.tv_permanent_time);
        tv_week = getBaseRootView().findViewById(R.id.tv_week);
        tv_week_hind = getBaseRootView().findViewById(R.id.tv_week_hind);
        tv_open = getBaseRootView().findViewById(R.id.tv_open);

        tb_permanent_open = getBaseRootView().findViewById(R.id.tb_permanent_open);
        rel_hind = getBaseRootView().findViewById(R.id.rel_hind);
        ll_time = getBaseRootView().findViewById(R.id.ll_time);

        tb_permanent_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ToggleButton has already flipped its checked state when onClick runs, so
                // isChecked() is the new value; only the open flag changes, and the time and days
                // are sent as stored.
                DeviceInfo_1_2 deviceInfo = (DeviceInfo_1_2) mainActivity.getDeviceInfo().getObjectInfo();
                deviceInfo.getPermanentAlarmInfo().setOpen(tb_permanent_open.isChecked());
                mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.blePackData("19")+ BleDataUtil_1_2.getResidentAlarmClockString(deviceInfo.getPermanentAlarmInfo()), mainActivity.getDeviceInfo().getDevice_address());
                // Refreshes the open or closed label from the saved flag.
                updateView();
                MyToast.myToast(mainActivity.getString(R.string.alarm_saved));
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_edit = getBaseRootView().findViewById(R.id.tv_edit);
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlarmEditPopupWindows();
            }
        });
        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlarmEditPopupWindows();
            }
        });
        // Consumes clicks so they do not reach the views below
        rel_hind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public boolean isIntercept() {
        if (alarmEditPopupWindows != null && isShowing) {
            return alarmEditPopupWindows.isIntercept();
        } else {
            return false;
        }
    }

    @Override
    public void doOther(DoSameCallBack doSameCallBack) {
        // When the editor is not up, nothing happens and doSameCallBack is not called; isIntercept
        // returns false in that same case.
        if (alarmEditPopupWindows != null && isShowing) {
            alarmEditPopupWindows.doOther(new DoSameCallBack() {
                @Override
                public void callBack() {
                    // After the user agrees to leave, the editor closes first and then the
                    // caller's action runs.
                    alarmEditPopupWindows.dismiss();
                    doSameCallBack.callBack();
                }
            });
        }
    }

    @Override
    public void canDismiss() {

    }

    @Override
    public void updateView(Object... args) {
        DeviceInfo_1_2 deviceInfo = (DeviceInfo_1_2) mainActivity.getDeviceInfo().getObjectInfo();

        if(tb_permanent_open!=null){
            // Posted to the toggle's queue, so the checked state and label change on a later UI
            // pass rather than during this call.
            tb_permanent_open.post(new Runnable() {
                @Override
                public void run() {
                    if(tb_permanent_open!=null) {
                        tb_permanent_open.setChecked(deviceInfo.getPermanentAlarmInfo().isOpen());
                        if (tv_open != null) {
                            tv_open.setText(tb_permanent_open.isChecked() ? MyApplication.getInstance().getString(R.string.device2_open) : MyApplication.getInstance().getString(R.string.closure));
                        }
                    }
                }
            });
        }

        if(tv_permanent_time!=null){
            // -1 marks an unset field and is shown as 0; hour 7 and minute 5 give "07:05", and 12
            // and 30 give "12:30".
            int hour = deviceInfo.getPermanentAlarmInfo().getTime_hour();
            int minute = deviceInfo.getPermanentAlarmInfo().getTime_minute();

            if(hour==-1){
                hour = 0;
            }
            if(minute==-1){
                minute = 0;
            }

            tv_permanent_time.setText((hour >= 10 ? hour : "0" + hour) + ":" + (minute >= 10 ? minute : "0" + minute));
        }

        if(tv_week!=null){
            boolean one = deviceInfo.getPermanentAlarmInfo().getWeekArray()[0];
            boolean two = deviceInfo.getPermanentAlarmInfo().getWeekArray()[1];
            boolean three = deviceInfo.getPermanentAlarmInfo().getWeekArray()[2];
            boolean four = deviceInfo.getPermanentAlarmInfo().getWeekArray()[3];
            boolean five = deviceInfo.getPermanentAlarmInfo().getWeekArray()[4];
            boolean six = deviceInfo.getPermanentAlarmInfo().getWeekArray()[5];
            boolean seven = deviceInfo.getPermanentAlarmInfo().getWeekArray()[6];

            // Days are listed Sunday first (index 6), then Monday to Saturday (indices 0 to 5),
            // each followed by a space.
            String week = "";
            if(seven){
                week = week + mainActivity.getResources().getString(R.string.device2_sunday)+" ";
            }
            if(one){
                week = week + mainActivity.getResources().getString(R.string.device2_monday)+" ";
            }
            if(two){
                week = week + mainActivity.getResources().getString(R.string.device2_tuesday)+" ";
            }
            if(three){
                week = week + mainActivity.getResources().getString(R.string.device2_wednesday)+" ";
            }
            if(four){
                week = week + mainActivity.getResources().getString(R.string.device2_thursday)+" ";
            }
            if(five){
                week = week + mainActivity.getResources().getString(R.string.device2_friday)+" ";
            }
            if(six){
                week = week + mainActivity.getResources().getString(R.string.device2_saturday)+" ";
            }

            // Whole patterns replace the list: all seven give every_day, indices 0 to 4 alone give
            // work_day, and 5 and 6 alone give weekend; Monday to Friday plus Saturday stays a
            // plain list.
            if(one && two && three && four && five){
                if(six && seven){
                    week = mainActivity.getString(R.string.every_day);
                }else if(!six && !seven){
                    week = mainActivity.getString(R.string.work_day);
                }
            }else if(six && seven){
                if(!one && !two && !three && !four && !five){
                    week = mainActivity.getString(R.string.weekend);
                }
            }

            // When no day is selected the string stays empty and is shown as only_once.
            if(week.trim().equals("")){
                week = mainActivity.getString(R.string.only_once);
            }
            tv_week.setText(week);
            tv_week_hind.setText(week);
        }

    }

    private void showAlarmEditPopupWindows() {
        if (alarmEditPopupWindows == null) {
            alarmEditPopupWindows = new AlarmEditPopupWindows_1_2(mainActivity);
        }

        // The confirm path dismisses the editor before refreshing, so this summary shows the
        // values the editor just saved.
        alarmEditPopupWindows.setAlarmPopupWindowsEdit(new AlarmEditPopupWindows_1_2.AlarmEditPopupWindowsEditCallBack() {
            @Override
            public void cancel() {
                alarmEditPopupWindows.dismiss();
            }

            @Override
            public void confirm() {
                alarmEditPopupWindows.dismiss();
                updateView();
            }
        });
        alarmEditPopupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShowing = false;
            }
        });
        // Calling updateView after showing loads the stored alarm into the editor, which discards
        // any unsaved toggles from an earlier open.
        isShowing = true;
        alarmEditPopupWindows.showUp(showUpView);
        alarmEditPopupWindows.updateView();
    }


}
