/*
 * Shows a full-screen popup for adding or editing one timed entry: an hour and minute, a set of
 * weekdays, an action, a remark and a notify switch. setAddOrEdit must run before the user touches
 * anything, because it creates the working DefiniteTimeInfo that every listener writes into.
 * refreshView then pushes that object's values into the widgets. Clicks on the day circles,
 * pickers, toggle and sub-dialogs edit the object in place. Save hands it to the SaveDefiniteTimer
 * callback only when at least one weekday is selected.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_2.DefiniteTimeData_0_2;
import com.sylatia.bolang.ui.dialog.CenterDialog;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.dialog.device_0_3.ActionBottomDialog_0_3;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;
import com.sylatia.bolang.util.MyNotification;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DefiniteTimeEditPopupWindow_0_2 extends PopupWindow implements View.OnClickListener {
    private View root;
    private Activity context;

    /**
     * Receives the edited entry on Save; may be null, in which case saving only shows the prompt.
     */
    private SaveDefiniteTimer saveDefiniteTimer;

    /**
     * Working entry shared by all listeners; it stays null until setAddOrEdit assigns it.
     */
    private
    DefiniteTimeData_0_2.DefiniteTimeInfo definiteTimeInfo;

    private TextView tv_cancel;
    private TextView tv_title;
    private TextView tv_note;


    private TextView tv_save;

    private NumPickView_0_1 time_hour;
    private NumPickView_0_1 time_minute;

    private TextView tv_week_1;
    private TextView tv_week_2;
    private TextView tv_week_3;
    private TextView tv_week_4;
    private TextView tv_week_5;
    private TextView tv_week_6;
    private TextView tv_week_7;

    private RelativeLayout rel_remarks;
    private ToggleButton tb_notify;
    private RelativeLayout rel_action;
    private TextView tv_notice;

    /**
     * Built on first use in showEditDialog and reused afterwards.
     */
    private CenterDialog edit_Dialog;
    /**
     * Built once in initView; its selection callback writes into whichever entry is current at
     * click time.
     */
    private ActionBottomDialog_0_3 ActionBottom4Dialog;

    /**
     * Inflates the layout without a parent and configures the window before looking up views. No
     * entry is loaded here, so setAddOrEdit must follow before the popup is used.
     */
    public DefiniteTimeEditPopupWindow_0_2(Activity context, SaveDefiniteTimer saveDefiniteTimer) {
        super(context);
        this.context = context;
        this.saveDefiniteTimer = saveDefiniteTimer;

        root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_edit_timing_0_2, null);
        initWindow();
        initView();
    }

    private void initView() {
        tv_cancel = root.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);

        tv_title = root.findViewById(R.id.tv_title);
        tv_save = root.findViewById(R.id.tv_save);
        tv_save.setOnClickListener(this);

        time_hour = root.findViewById(R.id.time_hour);
        time_minute = root.findViewById(R.id.time_minute);

        tv_week_7 = root.findViewById(R.id.tv_week_7);
        tv_week_6 = root.findViewById(R.id.tv_week_6);
        tv_week_5 = root.findViewById(R.id.tv_week_5);
        tv_week_4 = root.findViewById(R.id.tv_week_4);
        tv_week_3 = root.findViewById(R.id.tv_week_3);
        tv_week_2 = root.findViewById(R.id.tv_week_2);
        tv_week_1 = root.findViewById(R.id.tv_week_1);

        tv_week_7.setOnClickListener(this);
        tv_week_6.setOnClickListener(this);
        tv_week_5.setOnClickListener(this);
        tv_week_4.setOnClickListener(this);
        tv_week_3.setOnClickListener(this);
        tv_week_2.setOnClickListener(this);
        tv_week_1.setOnClickListener(this);

        rel_remarks = root.findViewById(R.id.rel_remarks);
        rel_remarks.setOnClickListener(this);
        tv_note = root.findViewById(R.id.tv_note);

        tb_notify = root.findViewById(R.id.tb_notify);
        rel_action = root.findViewById(R.id.rel_action);
        tv_notice = root.findViewById(R.id.tv_notice);
        rel_action.setOnClickListener(this);

        // Builds two-digit labels whose list index equals the value: index 7 shows "07" and index
        // 15 shows "15". The pick listeners below rely on this and store the position directly as
        // the hour or minute.
        List<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourList.add("0" + String.valueOf(i));
            } else {
                hourList.add(String.valueOf(i));
            }
        }

        List<String> minuteList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {

            if (i < 10) {
                minuteList.add("0" + String.valueOf(i));
            } else {
                minuteList.add(String.valueOf(i));
            }
        }

        // Both pickers start at position 0 until refreshView selects the entry's time.
        time_hour.setmData(hourList);
        time_hour.setmTextColor(Color.WHITE);
        time_hour.select(0);
        time_minute.setmData(minuteList);
        time_minute.setmTextColor(Color.WHITE);
        time_minute.select(0);

        time_hour.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int pos) {
                definiteTimeInfo.setDefiniteTime_hour(pos);
            }
        });

        time_minute.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int pos) {
                definiteTimeInfo.setDefiniteTime_minute(pos);
            }
        });

        tb_notify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the switch on calls MyNotification.checkNotify first. The stored flag
                // follows the switch's new checked state either way.
                if (tb_notify.isChecked()) {
                    MyNotification.checkNotify(context);
                }
                definiteTimeInfo.setNotifyOpen(tb_notify.isChecked());
            }
        });

        ActionBottom4Dialog = new ActionBottomDialog_0_3(context, new ActionBottomDialog_0_3.ActionSelectOnClickLister() {

            @Override
            public void actionSelectOnClickLister(int action) {
                // The label shows the close string for action 1 and the open string for any other
                // value, the same mapping refreshView uses.
                definiteTimeInfo.setDefiniteTime_action(action);
                tv_notice.setText(definiteTimeInfo.getDefiniteTime_action()==1?R.string.close:R.string.open);
            }
        });
    }

    private void showEditDialog() {
        // The dialog is built once. The listener is replaced on every call so that confirm writes
        // into the current entry.
        if (edit_Dialog == null) {
            edit_Dialog = new CenterDialog(context, R.layout.dialog_enter, new int[]{
                    R.id.tv_cancel, R.id.tv_confirm});
        }

        edit_Dialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {

            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                int id = view.getId();
                if (id == R.id.tv_cancel) {
                    edit_Dialog.dismiss();
                } else if (id == R.id.tv_confirm) {
                    // Confirm copies the typed text into both the entry and the note label; cancel
                    // leaves the entry unchanged.
                    definiteTimeInfo.setDefiniteTime_remarks(((EditText) edit_Dialog.findViewById(R.id.et_conent)).getText().toString());
                    tv_note.setText(definiteTimeInfo.getDefiniteTime_remarks());
                    edit_Dialog.dismiss();
                }
            }
        });

        // Any showing instance is closed, then shown again with the title and the entry's current
        // remark filled in, so unconfirmed text from an earlier opening is replaced.
        if (edit_Dialog.isShowing()) {
            edit_Dialog.dismiss();
        }
        edit_Dialog.show();
        ((TextView) edit_Dialog.findViewById(R.id.tv_title)).setText(R.string.note);
        ((EditText) edit_Dialog.findViewById(R.id.et_conent)).setText(definiteTimeInfo.getDefiniteTime_remarks());
    }

    private void initWindow() {
        this.setContentView(root);
        // Fills the whole screen, and focusable lets the popup's own views take input.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(868686);
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Day views map to array slots in order: tv_week_1 toggles index 0 and tv_week_7 toggles
        // index 6.
        if (id == R.id.tv_week_1) {
            setSelectedView(tv_week_1, 0);
        } else if (id == R.id.tv_week_2) {
            setSelectedView(tv_week_2, 1);
        } else if (id == R.id.tv_week_3) {
            setSelectedView(tv_week_3, 2);
        } else if (id == R.id.tv_week_4) {
            setSelectedView(tv_week_4, 3);
        } else if (id == R.id.tv_week_5) {
            setSelectedView(tv_week_5, 4);
        } else if (id == R.id.tv_week_6) {
            setSelectedView(tv_week_6, 5);
        } else if (id == R.id.tv_week_7) {
            setSelectedView(tv_week_7, 6);
        } else if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_save) {
            // Save needs at least one selected weekday. For example, an all-false array skips the
            // callback and shows the one_cycle prompt, and the popup stays open.
            boolean flag = false;
            for (boolean b : definiteTimeInfo.getWeekArray()) {
                if (b) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                // The callback receives the working entry itself. The popup closes only after the
                // user taps the following prompt.
                if (saveDefiniteTimer != null) {
                    saveDefiniteTimer.saveDefiniteTimer(definiteTimeInfo);
                }
                PromptDialog.getInstance(context, MyApplication.getInstance().getResources().getString(R.string.exceeds_4), new PromptDialog.OnCenterItemClickListener() {
                            @Override
                            public void OnCenterItemClick() {
                                PromptDialog.dismissDialog();
                                // Closes this popup as well as the prompt.
                                DefiniteTimeEditPopupWindow_0_2.this.dismiss();
                            }
                        }
                ).showDialog();
            } else {
                PromptDialog.getInstance(context, MyApplication.getInstance().getResources().getString(R.string.one_cycle), new PromptDialog.OnCenterItemClickListener() {
                    @Override
                    public void OnCenterItemClick() {
                        PromptDialog.dismissDialog();
                    }
                }).showDialog();
            }
        } else if (id == R.id.rel_remarks) {
            showEditDialog();
        } else if (id == R.id.rel_action) {
            // Preselects the entry's current action before showing the sheet.
            ActionBottom4Dialog.setActionSelect(definiteTimeInfo.getDefiniteTime_action());
            ActionBottom4Dialog.show();
        }
    }

    /**
     * Paints from the value before toggling. A selected day (true) gets the black circle and
     * becomes false; an unselected day gets green and becomes true. This matches refreshView's
     * colors.
     */
    private void setSelectedView(TextView view, int week) {
        if (view != null) {
            view.setBackgroundResource(definiteTimeInfo.getWeekArray()[week] ? R.drawable.shape_circle_black_72 : R.drawable.shape_circle_green_33);
            definiteTimeInfo.getWeekArray()[week] = !definiteTimeInfo.getWeekArray()[week];
        }
    }

    /**
     * For a new entry, the time defaults to the device clock: at 14:05 the pickers land on 14 and
     * 05, and the other fields keep DefiniteTimeInfo's defaults. For an edit, the Gson round trip
     * builds a separate object, so changes stay off the caller's info unless Save passes the copy
     * on.
     */
    public void setAddOrEdit(boolean isAdd, DefiniteTimeData_0_2.DefiniteTimeInfo info) {
        tv_title.setText(context.getResources().getString(isAdd ? R.string.add : R.string.modify));
        if (isAdd) {
            definiteTimeInfo = new DefiniteTimeData_0_2.DefiniteTimeInfo();
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            definiteTimeInfo.setDefiniteTime_hour(hour);
            definiteTimeInfo.setDefiniteTime_minute(minute);
        } else {
            Gson gson = new Gson();
            definiteTimeInfo = gson.fromJson(gson.toJson(info), DefiniteTimeData_0_2.DefiniteTimeInfo.class);
        }
        refreshView();
    }

    public void refreshView() {
        // Does nothing until an entry has been set.
        if (definiteTimeInfo == null) {
            return;
        }
        time_hour.select(definiteTimeInfo.getDefiniteTime_hour());
        time_minute.select(definiteTimeInfo.getDefiniteTime_minute());

        // Green marks a selected day and black an unselected one; the array's index order follows
        // tv_week_1 to tv_week_7.
        tv_week_1.setBackgroundResource(definiteTimeInfo.getWeekArray()[0] ? R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);
        tv_week_2.setBackgroundResource(definiteTimeInfo.getWeekArray()[1] ? R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);
        tv_week_3.setBackgroundResource(definiteTimeInfo.getWeekArray()[2] ? R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);
        tv_week_4.setBackgroundResource(definiteTimeInfo.getWeekArray()[3] ? R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);
        tv_week_5.setBackgroundResource(definiteTimeInfo.getWeekArray()[4] ? R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);
        tv_week_6.setBackgroundResource(definiteTimeInfo.getWeekArray()[5] ? R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);
        tv_week_7.setBackgroundResource(definiteTimeInfo.getWeekArray()[6] ? R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);

        tv_notice.setText(definiteTimeInfo.getDefiniteTime_action()==1?R.string.close:R.string.open);

        tv_note.setText(definiteTimeInfo.getDefiniteTime_remarks());
        // setChecked does not trigger the toggle's click listener, so loading an entry does not
        // call checkNotify.
        tb_notify.setChecked(definiteTimeInfo.isNotifyOpen());
    }

    /**
     * Save callback; implementations get the edited copy, not the object passed to setAddOrEdit.
     */
    public static abstract class SaveDefiniteTimer {
        public abstract void saveDefiniteTimer(DefiniteTimeData_0_2.DefiniteTimeInfo definiteTimeInfo);
    }
}
