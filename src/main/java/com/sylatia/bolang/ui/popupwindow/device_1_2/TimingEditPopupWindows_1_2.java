/*
 * Edits a single device timer entry inside a popup. updateView receives the device's current
 * attributes, the timer entry, a mode and, except in add mode, a list index, and it copies them
 * into a working snapshot that every toggle and child popup then changes. The white-light,
 * coloured-light, scene and ring child popups each get a preview copy built from the device's
 * original attributes plus the snapshot's settings. They write their result back into the
 * snapshot, and when dismissed they resend the original attributes to the device. Save checks the
 * time span, fills in a default title and hands the snapshot to the TimingEditPopupWindowsEdit
 * listener as an add or an edit. updateView must run before any control is used, because every
 * handler reads the snapshot that it creates.
 */
package com.sylatia.bolang.ui.popupwindow.device_1_2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.config.device_1_2.DefaultDataConfig_1_2;
import com.sylatia.bolang.domain.device_1_2.DeviceBasicAttributes_1_2;
import com.sylatia.bolang.domain.device_1_2.DeviceTimeData_1_2;
import com.sylatia.bolang.ui.activity.MainActivity;
import com.sylatia.bolang.ui.dialog.Base.MyDialog;
import com.sylatia.bolang.ui.view.MyToast;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.FormatUtil;
import com.sylatia.bolang.util.ImageUtil;
import com.sylatia.bolang.util.device_1_2.BleDataUtil_1_2;

/**
 * The popup is built from the popup_edit_timing_1_2 layout. All editing happens on
 * deviceTimeDataSnap, and the caller's timer list only hears about changes when save, delete or
 * back calls the listener.
 */
public class TimingEditPopupWindows_1_2 extends BasePopupWindows_1_2 {

    /**
     * The activity supplies strings and dialogs, creates the child popups, and provides the
     * service and device address used to resend device attributes.
     */
    private MainActivity mainActivity;
    /**
     * This anchor is passed to showUp for the preview, time, colour, white, scene and music
     * popups, so setShowUpView must be called before any of them opens.
     */
    private View showUpView;
    /**
     * Holds the position of the edited entry in the caller's list. It is read from obj[3] in
     * updateView and handed back through edit and del. It stays -1 until a non-add updateView sets
     * it, and a later add-mode updateView does not reset it.
     */
    private int select = -1;
    /**
     * Every use here serialises a model object to JSON and parses it into a new instance, which
     * gives an independent deep copy.
     */
    private Gson gson;
    private RelativeLayout rel_preview,rel_input_time, rel_while, rel_color, rel_model, rel_save;

    private TextView tv_action, et_title, et_hour1, et_min1, et_hour2, et_min2, tv_ring, tv_time;
    private ToggleButton tb_music, tb_light, tb_white, tb_color, tb_model, tb_action;
    private ImageView  iv_while, iv_color, iv_model, iv_ring;
    private LinearLayout ll_ring;
    //3：添加操作
    private int view_mode;
    /**
     * Hidden in add mode (view_mode 3), where select does not name an existing entry, and shown in
     * every other mode.
     */
    private ImageView tv_delete;
    /**
     * The working copy of the timer entry. In add mode it is a new object; otherwise it is a Gson
     * copy of the given entry. The caller's own entry is therefore not changed while the user
     * edits.
     */
    private DeviceTimeData_1_2.Device2TimeInfo deviceTimeDataSnap;
    /**
     * A Gson copy of the device attributes passed to updateView, and nothing in this class
     * modifies it. Child popups start from further copies of it, and their dismiss listeners send
     * it back to the device.
     */
    private DeviceBasicAttributes_1_2 deviceBasicAttributes;


    /**
     * Each child popup is created on first use and reused afterwards. doOther dismisses whichever
     * of them exist.
     */
    private ColorPopupWindows_1_2 colorPopup_1_2;
    private WhilePopupWindows_1_2 whilePopup_1_2;
    private TimeModelPopupWindows_1_2 timeModelPopupWindows_1_2;
    private MusicSongPopupWindows_1_2 musicSongPopupWindows_1_2;
    private TimeEditPopupWindows_1_2 timeEditPopupWindows_1_2;
    private PreviewPopupWindows_1_2 previewPopupWindows;
    /**
     * Callbacks to the owner. edit returns the changed copy with its list position, add returns a
     * new entry, del gives the position to remove, and back reports the back control.
     */
    public abstract static class TimingEditPopupWindowsEdit {
        public abstract void edit(int select, DeviceTimeData_1_2.Device2TimeInfo deviceTimeInfo);

        public abstract void add(DeviceTimeData_1_2.Device2TimeInfo deviceTimeInfo);

        public abstract void del(int position);

        public abstract void back();
    }

    /**
     * Receives save, delete and back events and must be set before the user saves.
     */
    private TimingEditPopupWindows_1_2.TimingEditPopupWindowsEdit timingEditPopupWindowsEdit;

    public void setTimingEditPopupWindowsEdit(TimingEditPopupWindows_1_2.TimingEditPopupWindowsEdit timingEditPopupWindowsEdit) {
        this.timingEditPopupWindowsEdit = timingEditPopupWindowsEdit;
    }

    /**
     * Passes the layout id to the base class and keeps the activity both as context and for its
     * service and device info.
     */
    public TimingEditPopupWindows_1_2(MainActivity context) {
        super(context, R.layout.popup_edit_timing_1_2);
        mainActivity = context;
        gson = new Gson();
    }

    @Override
    public boolean isIntercept() {
        return true;
    }

    @Override
    public void canDismiss() {

    }

    /**
     * Call this before the user can open any child popup, because each of their showUp calls
     * receives this view.
     */
    public void setShowUpView(View showUpView) {
        this.showUpView = showUpView;
    }

    @Override
    protected void initView() {

        // Back dismisses the preview popup first if one was created, then notifies the listener.
        // Unsaved snapshot changes are not passed on.
        getBaseRootView().findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (previewPopupWindows != null){
                    previewPopupWindows.dismiss();
                }
                if (timingEditPopupWindowsEdit != null) {
                    timingEditPopupWindowsEdit.back();
                }
            }
        });

        et_title = getBaseRootView().findViewById(R.id.et_title);

        tb_action = getBaseRootView().findViewById(R.id.tb_action);
        tv_action = getBaseRootView().findViewById(R.id.tv_action);

        rel_input_time = getBaseRootView().findViewById(R.id.rel_input_time);
        et_hour1 = getBaseRootView().findViewById(R.id.et_hour1);
        et_min1 = getBaseRootView().findViewById(R.id.et_min1);
        et_hour2 = getBaseRootView().findViewById(R.id.et_hour2);
        et_min2 = getBaseRootView().findViewById(R.id.et_min2);
        tv_time = getBaseRootView().findViewById(R.id.tv_time);
        tb_light = getBaseRootView().findViewById(R.id.tb_light);

        rel_while = getBaseRootView().findViewById(R.id.rel_while);
        iv_while = getBaseRootView().findViewById(R.id.iv_while);
        tb_white = getBaseRootView().findViewById(R.id.tb_white);

        rel_color = getBaseRootView().findViewById(R.id.rel_color);
        iv_color = getBaseRootView().findViewById(R.id.iv_color);
        tb_color = getBaseRootView().findViewById(R.id.tb_color);

        rel_model = getBaseRootView().findViewById(R.id.rel_model);
        iv_model = getBaseRootView().findViewById(R.id.iv_model);
        tb_model = getBaseRootView().findViewById(R.id.tb_model);

        tb_music = getBaseRootView().findViewById(R.id.tb_music);

        ll_ring = getBaseRootView().findViewById(R.id.ll_ring);
        tv_ring = getBaseRootView().findViewById(R.id.tv_ring);
        iv_ring = getBaseRootView().findViewById(R.id.iv_ring);
        tv_delete = getBaseRootView().findViewById(R.id.tv_delete);

        rel_save = getBaseRootView().findViewById(R.id.rel_save);
        rel_preview = getBaseRootView().findViewById(R.id.rel_preview);

        // A ToggleButton has already flipped its state when onClick runs, so isChecked returns the
        // new value.
        tb_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This stores the current toggle state.
                deviceTimeDataSnap.setOpen(tb_action.isChecked());
            }
        });

        // The whole time row opens the time popup. Its confirm callback replaces the snapshot as a
        // whole.
        rel_input_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeEditPopupWindows();
            }
        });

        iv_while.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWhilePopup_1_2();
            }
        });
        // Tapping white selects light mode 0 and clears the coloured and scene switches, so at
        // most one of the three light switches ends up on. Turning white off leaves mode 0 with
        // all three switches off. selectLight then redraws all three rows from the snapshot.
        tb_white.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deviceTimeDataSnap.getDevice2BasicAttributes().setLight_mode(0);
                deviceTimeDataSnap.getDevice2BasicAttributes().setIpl_light_switch(false);
                deviceTimeDataSnap.getDevice2BasicAttributes().setScenes_switch(false);
                deviceTimeDataSnap.getDevice2BasicAttributes().setWhite_light_switch(tb_white.isChecked());

                selectLight();
            }
        });

        iv_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showColorPopup_1_2();
            }
        });
        // Follows the same pattern as white, using mode 1 and the ipl switch. Example: with white
        // on, tapping colour sets mode 1, white false, scenes false and ipl true; selectLight then
        // dims the white row to 0.85 and shows the colour row at full alpha.
        tb_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deviceTimeDataSnap.getDevice2BasicAttributes().setLight_mode(1);
                deviceTimeDataSnap.getDevice2BasicAttributes().setWhite_light_switch(false);
                deviceTimeDataSnap.getDevice2BasicAttributes().setScenes_switch(false);
                deviceTimeDataSnap.getDevice2BasicAttributes().setIpl_light_switch(tb_color.isChecked());

                selectLight();
            }
        });

        iv_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeModelPopupWindows();
            }
        });
        // Follows the same pattern, using mode 2 and the scenes switch.
        tb_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deviceTimeDataSnap.getDevice2BasicAttributes().setLight_mode(2);
                deviceTimeDataSnap.getDevice2BasicAttributes().setWhite_light_switch(false);
                deviceTimeDataSnap.getDevice2BasicAttributes().setIpl_light_switch(false);
                deviceTimeDataSnap.getDevice2BasicAttributes().setScenes_switch(tb_model.isChecked());

                selectLight();
            }
        });

        ll_ring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMusicSongPopupWindows_1_2();
            }
        });

        // Passes select unchanged. In add mode this control is hidden by initDtaView.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (timingEditPopupWindowsEdit != null) {
                    timingEditPopupWindowsEdit.del(select);
                }
            }
        });

        // Save parses the four time strings and stops with a toast when the span is invalid. It
        // then defaults an empty title to the note string and passes the snapshot object itself to
        // add in mode 3, or to edit with select otherwise.
        rel_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A field that is empty or cannot be parsed counts as 0, so a blank start hour is
                // treated as midnight for this check.
                int startTimeHour = stringToIntTime(deviceTimeDataSnap.getStart_time_hour());
                int startTimeMinute = stringToIntTime(deviceTimeDataSnap.getStart_time_minute());
                int endTimeHour = stringToIntTime(deviceTimeDataSnap.getEnd_time_hour());
                int endTimeMinute = stringToIntTime(deviceTimeDataSnap.getEnd_time_minute());
                if (isTimedOutOrNot(startTimeHour, startTimeMinute, endTimeHour, endTimeMinute)) {
                    return;
                }

                // The title is taken from the TextView text, which the edit dialog sets, rather
                // than from the snapshot's remark.
                String etTitle = et_title.getText().toString();
                if (TextUtils.isEmpty(etTitle)) {
                    etTitle = MyApplication.getInstance().getString(R.string.note);
                }
                deviceTimeDataSnap.setRemark(etTitle);

                if (view_mode == 3) {
                    timingEditPopupWindowsEdit.add(deviceTimeDataSnap);
                } else {
                    timingEditPopupWindowsEdit.edit(select, deviceTimeDataSnap);
                }
            }
        });

        rel_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPreviewPopupWindows_1_2();
            }
        });

        // The button has already flipped, so when music is off the flip is undone with
        // setChecked(!isChecked()), which keeps the light or the ring on. Example: with light on
        // and music off, tapping light shows off; because music is off, the button is set back to
        // on, a toast appears and the snapshot is unchanged.
        tb_light.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tb_music.isChecked()) {
                    tb_light.setChecked(!tb_light.isChecked());
                    MyToast.myToast(MyApplication.getInstance().getString(R.string.at_least_one_light_and_bell_should_be_on));
                    return;
                }
                // The entry-level LED flag and the nested attribute's LED flag are set together so
                // that they stay equal.
                deviceTimeDataSnap.setLed_switch(tb_light.isChecked());
                deviceTimeDataSnap.getDevice2BasicAttributes().setLed_switch(tb_light.isChecked());
            }
        });
        // Mirrors the light rule. Turning the ring off is undone while the light is off, and both
        // music flags are updated together.
        tb_music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tb_light.isChecked()) {
                    tb_music.setChecked(!tb_music.isChecked());
                    MyToast.myToast(MyApplication.getInstance().getString(R.string.at_least_one_light_and_bell_should_be_on));
                    return;
                }

                deviceTimeDataSnap.setMusic_switch(tb_music.isChecked());
                deviceTimeDataSnap.getDevice2BasicAttributes().setMusic_play_switch(tb_music.isChecked());
            }
        });


        // The title is edited through a dialog. An empty result shows a toast and restores the
        // default note string before the text is set.
        et_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyDialog.getInstance().showEditDialog(mainActivity, "", et_title.getText().toString(), new MyDialog.DialogCallBack() {
                    @Override
                    public void okCallBack(String str) {
                        String string = str;

                        if (TextUtils.isEmpty(string)) {
                            MyToast.myToast(MyApplication.getInstance().getString(R.string.if_n_the_default_name_is_restored));
                            string = MyApplication.getInstance().getString(R.string.note);
                        }
                        //隐藏软件盘
                        InputMethodManager imm = (InputMethodManager) MyApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Uses the title view's window token to hide the soft keyboard.
                        imm.hideSoftInputFromWindow(et_title.getWindowToken(), 0);

                        et_title.setText(string);
                    }
                });
            }
        });
    }

    /**
     * Null or empty input gives 0, "07" gives 7, and text that Integer.parseInt rejects, such as
     * "ab", prints a stack trace and also gives 0. The method touches no state.
     */
    public int stringToIntTime(String str) {
        try {
            if (!TextUtils.isEmpty(str))
                return Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns true, after showing a toast, when the span is invalid. Times become minutes since
     * midnight, and an end before the start is treated as the next day by adding 1440. Example:
     * 22:00 to 06:00 is 1320 and 360; the end becomes 1800, the span is 480 and it is accepted.
     * 08:00 to 20:00 spans exactly 720 and is rejected because the test is >=, while 08:00 to
     * 19:59 passes.
     */
    private boolean isTimedOutOrNot(int startTimeHour, int startTimeMinute, int endTimeHour, int endTimeMinute) {
        int startTime = startTimeHour * 60 + startTimeMinute;
        int endTime = endTimeHour * 60 + endTimeMinute;

        // This check is needed because equal times are not wrapped by the next step. They would
        // give a span of 0, which passes the 12-hour test.
        if (startTime == endTime) {
            MyToast.myToast(mainActivity.getString(R.string.the_start_time_and_end_time_cannot_be_the_same));
            return true;
        }

        if (endTime < startTime) {
            endTime += 24 * 60;
        }
        int abs = endTime - startTime;
        if (abs >= 12 * 60) {
            MyToast.myToast(mainActivity.getString(R.string.the_timed_continuous_operation_cannot_exceed_12h));
            return true;
        }
        return false;
    }

    /**
     * Redraws every control from deviceTimeDataSnap. It runs after updateView and after each child
     * popup writes into the snapshot, so the view follows the latest snapshot.
     */
    private void initDtaView() {
        String etTitle = deviceTimeDataSnap.getRemark();
        if (TextUtils.isEmpty(etTitle)) {
            etTitle = MyApplication.getInstance().getString(R.string.note);
        }
        et_title.setText(etTitle);

        // post queues this on the view's message queue. The snapshot is therefore read when the
        // runnable runs, after the current work finishes, not at the moment of the call.
        tb_action.post(new Runnable() {
            @Override
            public void run() {
                tb_action.setChecked(deviceTimeDataSnap.isOpen());
            }
        });

        et_hour1.setText(FormatUtil.timePatch0(deviceTimeDataSnap.getStart_time_hour(), true));
        et_min1.setText(FormatUtil.timePatch0(deviceTimeDataSnap.getStart_time_minute(), true));
        et_hour2.setText(FormatUtil.timePatch0(deviceTimeDataSnap.getEnd_time_hour(), true));
        et_min2.setText(FormatUtil.timePatch0(deviceTimeDataSnap.getEnd_time_minute(), true));

        if (tv_time != null) {

            // Reads indexes 0 to 6, so the week array must hold at least seven flags or this
            // throws.
            boolean plusOne = deviceTimeDataSnap.getWeekArray()[0];
            boolean plusTwo = deviceTimeDataSnap.getWeekArray()[1];
            boolean plusThree = deviceTimeDataSnap.getWeekArray()[2];
            boolean plusFour = deviceTimeDataSnap.getWeekArray()[3];
            boolean plusFive = deviceTimeDataSnap.getWeekArray()[4];
            boolean plusSix = deviceTimeDataSnap.getWeekArray()[5];
            boolean plusSeven = deviceTimeDataSnap.getWeekArray()[6];

            //周一 0 第一位，周日在最后一位；显示时周日排在最前
            String t = "";
            // Builds a space-separated list that starts with Sunday. Example: if only Monday and
            // Wednesday are set, the text is the Monday string, a space, the Wednesday string and
            // a space.
            t += plusSeven ? mainActivity.getResources().getString(R.string.device2_sunday) + " " : "";      //周日
            t += plusOne ? mainActivity.getResources().getString(R.string.device2_monday) + " " : "";        //周一
            t += plusTwo ? mainActivity.getResources().getString(R.string.device2_tuesday) + " " : "";       //周二
            t += plusThree ? mainActivity.getResources().getString(R.string.device2_wednesday) + " " : "";   //周三
            t += plusFour ? mainActivity.getResources().getString(R.string.device2_thursday) + " " : "";     //周四
            t += plusFive ? mainActivity.getResources().getString(R.string.device2_friday) + " " : "";       //周五
            t += plusSix ? mainActivity.getResources().getString(R.string.device2_saturday) + " " : "";      //周六

            // Named sets replace the list. All seven days give every day, Monday to Friday alone
            // gives work day, and Saturday with Sunday alone gives weekend. Any other mix keeps
            // the list; Monday to Friday plus Saturday, for example, shows six day names.
            if (plusOne && plusTwo && plusThree && plusFour && plusFive) {//工作日
                if (plusSix && plusSeven) {//每天
                    t = mainActivity.getString(R.string.every_day);
                } else {
                    if (!plusSix && !plusSeven) {
                        t = mainActivity.getString(R.string.work_day);
                    }
                }
            } else {
                if (plusSix && plusSeven && !plusOne && !plusTwo && !plusThree && !plusFour && !plusFive) {//周末
                    t = mainActivity.getString(R.string.weekend);
                }
            }

            // When no day is set the text is empty or spaces only, and it is shown as the
            // only_once string instead.
            if (t.trim().equals("")) {
                t = mainActivity.getString(R.string.only_once);
            }

            tv_time.setText(t);
        }

        selectLight();

        // music_repertoire is used as an index into the default music icon list, so it must be
        // within that list's range. The resulting name is turned into a drawable by
        // ImageUtil.getImages.
        String icon = (String) DefaultDataConfig_1_2.getInstance().getMusicIconList().get(deviceTimeDataSnap.getDevice2BasicAttributes().getMusic_repertoire());
        iv_ring.setImageResource(ImageUtil.getImages(icon));

        if (view_mode == 3) {
            tv_delete.setVisibility(View.GONE);
        } else {
            tv_delete.setVisibility(View.VISIBLE);
        }

        // The light and ring toggles are also set through post, so they read the snapshot when
        // their runnables run.
        tb_light.post(new Runnable() {
            @Override
            public void run() {
                tb_light.setChecked(deviceTimeDataSnap.isLed_switch());
            }
        });

        tb_music.post(new Runnable() {
            @Override
            public void run() {
                tb_music.setChecked(deviceTimeDataSnap.isMusic_switch());
            }
        });
    }

    //选中的灯光是哪一个
    private void selectLight() {
        // Each row is drawn at full alpha when its switch is on and at 0.85 otherwise, and its
        // toggle is set to match. The three rows are checked independently, so data with more than
        // one switch on highlights more than one row.
        if (deviceTimeDataSnap.getDevice2BasicAttributes().isWhite_light_switch()) {//白光
            ColorUtil.setAlphaAllView(rel_while, 1f);
            tb_white.post(new Runnable() {
                @Override
                public void run() {
                    tb_white.setChecked(true);
                }
            });
        } else {
            ColorUtil.setAlphaAllView(rel_while, 0.85f);
            tb_white.post(new Runnable() {
                @Override
                public void run() {
                    tb_white.setChecked(false);
                }
            });
        }
        if (deviceTimeDataSnap.getDevice2BasicAttributes().isIpl_light_switch()) {//彩光
            ColorUtil.setAlphaAllView(rel_color, 1f);
            tb_color.post(new Runnable() {
                @Override
                public void run() {
                    tb_color.setChecked(true);
                }
            });

        } else {
            ColorUtil.setAlphaAllView(rel_color, 0.85f);
            tb_color.post(new Runnable() {
                @Override
                public void run() {
                    tb_color.setChecked(false);
                }
            });
        }
        if (deviceTimeDataSnap.getDevice2BasicAttributes().isScenes_switch()) { //是否是场景灯
            ColorUtil.setAlphaAllView(rel_model, 1f);
            tb_model.post(new Runnable() {
                @Override
                public void run() {
                    tb_model.setChecked(true);
                }
            });
        } else {
            ColorUtil.setAlphaAllView(rel_model, 0.85f);
            tb_model.post(new Runnable() {
                @Override
                public void run() {
                    tb_model.setChecked(false);
                }
            });
        }
    }

    /**
     * Shows a confirmation prompt. Only its OK callback dismisses each child popup that exists and
     * then calls doSameCallBack, so the callback runs only on that path.
     */
    @Override
    public void doOther(final BasePopupWindows_1_2.DoSameCallBack doSameCallBack) {
        String message = MyApplication.getInstance().getString(R.string.whether_to_exit_if_the_time_is_not_saved);
        MyDialog.getInstance().showPromptSelectDialog(mainActivity, "", message, new MyDialog.DialogCallBack() {
            @Override
            public void okCallBack(String str) {

                //关闭预览响铃
                if (previewPopupWindows != null){
                    previewPopupWindows.dismiss();
                }
                //关闭时间选择弹窗
                if (timeEditPopupWindows_1_2 != null) {
                    timeEditPopupWindows_1_2.dismiss();
                }
                //关闭彩光选择弹窗
                if (colorPopup_1_2 != null) {
                    colorPopup_1_2.dismiss();
                }
                //关闭白光选择弹窗
                if (whilePopup_1_2 != null) {
                    whilePopup_1_2.dismiss();
                }
                //关闭场景选择弹窗
                if (timeModelPopupWindows_1_2 != null) {
                    timeModelPopupWindows_1_2.dismiss();
                }
                //关闭音乐选择弹窗
                if (musicSongPopupWindows_1_2 != null) {
                    musicSongPopupWindows_1_2.dismiss();
                }
                doSameCallBack.callBack();
            }
        });
    }

    /**
     * Expects obj[0] to be DeviceBasicAttributes_1_2, obj[1] a Device2TimeInfo, obj[2] an Integer
     * mode and, when the mode is not 3, obj[3] an Integer index. A wrong type throws
     * ClassCastException and a shorter array throws ArrayIndexOutOfBoundsException. A null array
     * returns early and keeps the previous state.
     */
    @Override
    public void updateView(Object... obj) {
        if (obj == null) {
            return;
        }
        //obj[0]设备原本得状态
        DeviceBasicAttributes_1_2 deviceBasicAttributes_1_2 = (DeviceBasicAttributes_1_2) obj[0];
        DeviceTimeData_1_2.Device2TimeInfo deviceTimeData = (DeviceTimeData_1_2.Device2TimeInfo) obj[1];
        view_mode = (int) obj[2];
        // Add mode ignores obj[1] and starts from a new entry whose nested attributes have device,
        // LED, built-in music and music playback switched on.
        if (view_mode == 3) {
            deviceTimeDataSnap = new DeviceTimeData_1_2.Device2TimeInfo();
            deviceTimeDataSnap.getDevice2BasicAttributes().setDevice_switch(true);
            deviceTimeDataSnap.getDevice2BasicAttributes().setLed_switch(true);
            deviceTimeDataSnap.getDevice2BasicAttributes().setMusic_Built_in_mode(true);
            deviceTimeDataSnap.getDevice2BasicAttributes().setMusic_play_switch(true);
        } else {
            select = (int) obj[3];
            // The Gson round trip makes a deep copy, so edits never reach the caller's entry
            // before save.
            String json = gson.toJson(deviceTimeData);
            deviceTimeDataSnap = gson.fromJson(json, DeviceTimeData_1_2.Device2TimeInfo.class);
        }
        // The original attributes are copied as well, so the copies later handed to child popups
        // are separate objects from what the dismiss listeners send.
        deviceBasicAttributes = gson.fromJson(gson.toJson(deviceBasicAttributes_1_2), DeviceBasicAttributes_1_2.class);

        initDtaView();
    }

    /**
     * Created once and reused. showUp runs before updateView, which receives the snapshot and the
     * original attributes.
     */
    private void showPreviewPopupWindows_1_2(){
        if (previewPopupWindows == null){
            previewPopupWindows = new PreviewPopupWindows_1_2(mainActivity);
        }
        previewPopupWindows.showUp(showUpView);
        previewPopupWindows.updateView(deviceTimeDataSnap, deviceBasicAttributes);
    }

    /**
     * The confirm listener is set again on every open. It replaces the whole snapshot with a copy
     * of the returned object, so every field of that result takes effect, then redraws and
     * dismisses.
     */
    private void showTimeEditPopupWindows(){
        if (timeEditPopupWindows_1_2 == null) {
            timeEditPopupWindows_1_2 = new TimeEditPopupWindows_1_2(mainActivity);
        }
        timeEditPopupWindows_1_2.setAlarmPopupWindowsEdit(new TimeEditPopupWindows_1_2.TimeEditPopupWindowsEdit() {
            @Override
            public void confirm(DeviceTimeData_1_2.Device2TimeInfo _deviceTimeData) {
                String json = gson.toJson(_deviceTimeData);
                deviceTimeDataSnap = gson.fromJson(json, DeviceTimeData_1_2.Device2TimeInfo.class);

                initDtaView();
                timeEditPopupWindows_1_2.dismiss();
            }
        });
        timeEditPopupWindows_1_2.showUp(showUpView);
        timeEditPopupWindows_1_2.updateView(deviceTimeDataSnap);
    }


    /**
     * The edit callback switches the snapshot to mode 1 with only the coloured switch on and
     * copies saturation, luminance and colour from the result. add and del do nothing.
     */
    private void showColorPopup_1_2(){
        if (colorPopup_1_2 == null) {
            colorPopup_1_2 = new ColorPopupWindows_1_2(mainActivity);
        }
        colorPopup_1_2.setColorPopupWindowsEdit(new ColorPopupWindows_1_2.ColorPopupWindowsEdit() {
            @Override
            public void add(DeviceBasicAttributes_1_2 deviceBasicAttributes_1_2) {

            }

            @Override
            public void edit(int index, DeviceBasicAttributes_1_2 deviceBasicAttributes) {
                deviceTimeDataSnap.getDevice2BasicAttributes().setLight_mode(1);
                deviceTimeDataSnap.getDevice2BasicAttributes().setWhite_light_switch(false);
                deviceTimeDataSnap.getDevice2BasicAttributes().setIpl_light_switch(true);
                deviceTimeDataSnap.getDevice2BasicAttributes().setScenes_switch(false);
                deviceTimeDataSnap.getDevice2BasicAttributes().setIpl_light_saturation(deviceBasicAttributes.getIpl_light_saturation());
                deviceTimeDataSnap.getDevice2BasicAttributes().setIpl_light_luminance(deviceBasicAttributes.getIpl_light_luminance());
                deviceTimeDataSnap.getDevice2BasicAttributes().setIpl_light_color(deviceBasicAttributes.getIpl_light_color());

                initDtaView();
                colorPopup_1_2.dismiss();
            }

            @Override
            public void del(int index, DeviceBasicAttributes_1_2 deviceBasicAttributes) {

            }
        });
        // The local deviceBasicAttributes is declared after this listener, so its body refers to
        // the field, the unmodified copy of the original attributes. That copy is packaged with
        // "0F" and sent to the device address, and only when the service exists.
        colorPopup_1_2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mainActivity.getmService() != null) {
                    //需要恢复设备原本的值
                    mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "0F"), mainActivity.getDeviceInfo().getDevice_address());
                }
            }
        });
        // After showUp and setView_mode(2), the popup receives a preview copy made from the
        // original attributes. The copy takes the snapshot's colour values and forces mode 1,
        // device and LED on, and only the coloured switch on.
        colorPopup_1_2.showUp(showUpView);
        colorPopup_1_2.setView_mode(2);
        DeviceBasicAttributes_1_2 deviceBasicAttributes = gson.fromJson(gson.toJson(this.deviceBasicAttributes), DeviceBasicAttributes_1_2.class);
        deviceBasicAttributes.setIpl_light_color(deviceTimeDataSnap.getDevice2BasicAttributes().getIpl_light_color());
        deviceBasicAttributes.setIpl_light_luminance(deviceTimeDataSnap.getDevice2BasicAttributes().getIpl_light_luminance());
        deviceBasicAttributes.setIpl_light_saturation(deviceTimeDataSnap.getDevice2BasicAttributes().getIpl_light_saturation());

        deviceBasicAttributes.setLight_mode(1);
        deviceBasicAttributes.setDevice_switch(true);
        deviceBasicAttributes.setLed_switch(true);
        deviceBasicAttributes.setIpl_light_switch(true);
        deviceBasicAttributes.setWhite_light_switch(false);
        deviceBasicAttributes.setScenes_switch(false);
        colorPopup_1_2.updateView(deviceBasicAttributes, -1);
    }

    /**
     * Follows the same flow as the colour popup. Its edit callback selects mode 0 with only the
     * white switch on and copies luminance plus cool and warm saturation; add does nothing.
     */
    private void showWhilePopup_1_2(){
        //白光编辑
        if (whilePopup_1_2 == null) {
            whilePopup_1_2 = new WhilePopupWindows_1_2(mainActivity);
        }
        whilePopup_1_2.setWhilePopupWindowsEdit(new WhilePopupWindows_1_2.WhilePopupWindowsEdit() {
            @Override
            public void edit(DeviceBasicAttributes_1_2 deviceBasicAttributes_1_2) {
                deviceTimeDataSnap.getDevice2BasicAttributes().setLight_mode(0);
                deviceTimeDataSnap.getDevice2BasicAttributes().setWhite_light_switch(true);
                deviceTimeDataSnap.getDevice2BasicAttributes().setIpl_light_switch(false);
                deviceTimeDataSnap.getDevice2BasicAttributes().setScenes_switch(false);
                deviceTimeDataSnap.getDevice2BasicAttributes().setWhite_light_luminance(deviceBasicAttributes_1_2.getWhite_light_luminance());
                deviceTimeDataSnap.getDevice2BasicAttributes().setCool_color_saturation(deviceBasicAttributes_1_2.getCool_color_saturation());
                deviceTimeDataSnap.getDevice2BasicAttributes().setWarm_color_saturation(deviceBasicAttributes_1_2.getWarm_color_saturation());

                initDtaView();
                whilePopup_1_2.dismiss();
            }

            @Override
            public void add(DeviceBasicAttributes_1_2 deviceBasicAttributes_1_2) {

            }
        });
        whilePopup_1_2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mainActivity.getmService() != null) {
                    //需要恢复设备原本的值
                    mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "0F"), mainActivity.getDeviceInfo().getDevice_address());
                }
            }
        });
        whilePopup_1_2.showUp(showUpView);
        whilePopup_1_2.setView_mode(2);
        // The preview copy takes the snapshot's white values and forces mode 0 with only the white
        // switch on, along with device and LED.
        DeviceBasicAttributes_1_2 deviceBasicAttributes = gson.fromJson(gson.toJson(this.deviceBasicAttributes), DeviceBasicAttributes_1_2.class);
        deviceBasicAttributes.setWhite_light_luminance(deviceTimeDataSnap.getDevice2BasicAttributes().getWhite_light_luminance());
        deviceBasicAttributes.setCool_color_saturation(deviceTimeDataSnap.getDevice2BasicAttributes().getCool_color_saturation());
        deviceBasicAttributes.setWarm_color_saturation(deviceTimeDataSnap.getDevice2BasicAttributes().getWarm_color_saturation());

        deviceBasicAttributes.setLight_mode(0);
        deviceBasicAttributes.setDevice_switch(true);
        deviceBasicAttributes.setLed_switch(true);
        deviceBasicAttributes.setIpl_light_switch(false);
        deviceBasicAttributes.setWhite_light_switch(true);
        deviceBasicAttributes.setScenes_switch(false);
        whilePopup_1_2.updateView(deviceBasicAttributes);
    }

    /**
     * The save callback selects mode 2 with only the scenes switch on and copies scene luminance
     * and the selected scene. Unlike the other light popups, this one gets no setView_mode call.
     */
    private void showTimeModelPopupWindows(){
        //光模式编辑
        if (timeModelPopupWindows_1_2 == null) {
            timeModelPopupWindows_1_2 = new TimeModelPopupWindows_1_2(mainActivity);
        }
        timeModelPopupWindows_1_2.setTimeModelPopupWindowsEdit(new TimeModelPopupWindows_1_2.TimeModelPopupWindowsEdit() {
            @Override
            public void save(DeviceBasicAttributes_1_2 deviceBasicAttributes_1_2) {
                deviceTimeDataSnap.getDevice2BasicAttributes().setLight_mode(2);
                deviceTimeDataSnap.getDevice2BasicAttributes().setWhite_light_switch(false);
                deviceTimeDataSnap.getDevice2BasicAttributes().setIpl_light_switch(false);
                deviceTimeDataSnap.getDevice2BasicAttributes().setScenes_switch(true);
                deviceTimeDataSnap.getDevice2BasicAttributes().setScenes_luminance(deviceBasicAttributes_1_2.getScenes_luminance());
                deviceTimeDataSnap.getDevice2BasicAttributes().setSelect_scenes(deviceBasicAttributes_1_2.getSelect_scenes());

                initDtaView();
                timeModelPopupWindows_1_2.dismiss();

            }
        });
        timeModelPopupWindows_1_2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mainActivity.getmService() != null) {
                    //需要恢复设备原本的值
                    mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "0F"), mainActivity.getDeviceInfo().getDevice_address());
                }
            }
        });
        timeModelPopupWindows_1_2.showUp(showUpView);
        // The preview copy takes the snapshot's scene and scene luminance and forces mode 2 with
        // only the scenes switch on.
        DeviceBasicAttributes_1_2 deviceBasicAttributes = gson.fromJson(gson.toJson(this.deviceBasicAttributes), DeviceBasicAttributes_1_2.class);
        deviceBasicAttributes.setSelect_scenes(deviceTimeDataSnap.getDevice2BasicAttributes().getSelect_scenes());
        deviceBasicAttributes.setScenes_luminance(deviceTimeDataSnap.getDevice2BasicAttributes().getScenes_luminance());

        deviceBasicAttributes.setLight_mode(2);
        deviceBasicAttributes.setDevice_switch(true);
        deviceBasicAttributes.setLed_switch(true);
        deviceBasicAttributes.setIpl_light_switch(false);
        deviceBasicAttributes.setWhite_light_switch(false);
        deviceBasicAttributes.setScenes_switch(true);
        timeModelPopupWindows_1_2.updateView(deviceBasicAttributes);
    }

    /**
     * confirm copies only volume and repertoire into the snapshot and leaves the music switches as
     * they are. The new repertoire then picks the ring icon in initDtaView.
     */
    private void showMusicSongPopupWindows_1_2(){
        if (musicSongPopupWindows_1_2 == null) {
            musicSongPopupWindows_1_2 = new MusicSongPopupWindows_1_2(mainActivity);
        }
        musicSongPopupWindows_1_2.setMusicSongPopupWindowsOnItemClickListener(new MusicSongPopupWindows_1_2.MusicSongPopupWindowsOnItemClickListener() {
            @Override
            public void confirmClickListener(DeviceBasicAttributes_1_2 deviceBasicAttributes_1_2) {
                deviceTimeDataSnap.getDevice2BasicAttributes().setMusic_volume(deviceBasicAttributes_1_2.getMusic_volume());
                deviceTimeDataSnap.getDevice2BasicAttributes().setMusic_repertoire(deviceBasicAttributes_1_2.getMusic_repertoire());

                initDtaView();
                musicSongPopupWindows_1_2.dismiss();
            }
        });
        musicSongPopupWindows_1_2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mainActivity.getmService() != null) {
                    //需要恢复设备原本的值
                    mainActivity.getmService().sendDataToDevice(BleDataUtil_1_2.PackageBasicData_1_2(deviceBasicAttributes, "0F"), mainActivity.getDeviceInfo().getDevice_address());
                }
            }
        });
        musicSongPopupWindows_1_2.showUp(showUpView);
        musicSongPopupWindows_1_2.setView_mode(2);
        // The preview copy forces built-in mode and playback on but keeps light mode and the light
        // switches from the original attributes.
        DeviceBasicAttributes_1_2 deviceBasicAttributes = gson.fromJson(gson.toJson(this.deviceBasicAttributes), DeviceBasicAttributes_1_2.class);
        deviceBasicAttributes.setMusic_repertoire(deviceTimeDataSnap.getDevice2BasicAttributes().getMusic_repertoire());
        deviceBasicAttributes.setMusic_volume(deviceTimeDataSnap.getDevice2BasicAttributes().getMusic_volume());

        deviceBasicAttributes.setMusic_Built_in_mode(true);
        deviceBasicAttributes.setMusic_play_switch(true);
        musicSongPopupWindows_1_2.updateView(deviceBasicAttributes);
    }

}
