/*
 * Full-screen popup for adding or editing one timed action: hour and minute pickers, seven weekday
 * toggles, a note, a notify switch and an open/off action choice. setAddOrEdit must run before the
 * user touches anything, because every listener writes straight into definite3TimeInfo, which it
 * creates. That is either a fresh entry set to the current hour and minute, or a Gson round-trip
 * copy of the given entry, so edits leave the caller's object alone until save. refreshView pushes
 * the model into the widgets, and clicks update model and widget together. Save passes the model
 * to the SaveDefiniteTimer callback only if at least one weekday is set.
 */
package com.sylatia.bolang.ui.popupwindow.device_2_0;

import android.app.Activity;
import android.content.Context;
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
import com.sylatia.bolang.domain.device_2_0.DefiniteTimeData_2_0;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;
import com.sylatia.bolang.util.MyNotification;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @Describe 修改定时界面弹窗
 */
public class TimeModifyPopupWindow_2_0 extends PopupWindow implements View.OnClickListener {
    private Activity context;

    private TextView tv_back;
    private TextView tv_title;
    private RelativeLayout rel_save;

    private NumPickView_0_1 time_hour;
    private NumPickView_0_1 time_minute;
    private TextView tv_week_7;
    private TextView tv_week_6;
    private TextView tv_week_5;
    private TextView tv_week_4;
    private TextView tv_week_3;
    private TextView tv_week_2;
    private TextView tv_week_1;

    private EditText et_note;
    private ToggleButton tb_notify;

    private TextView tv_open;
    private TextView tv_off;

    /**
     * Working model that every control reads and writes; it stays null until setAddOrEdit assigns
     * it.
     */
    private DefiniteTimeData_2_0.Definite3TimeInfo definite3TimeInfo;

    private View root;

    /**
     * Receives the edited model on save; when null, save just closes the popup.
     */
    private SaveDefiniteTimer saveDefiniteTimer;

    public TimeModifyPopupWindow_2_0(Activity context, SaveDefiniteTimer saveDefiniteTimer) {
        super(context);
        this.context = context;
        this.saveDefiniteTimer = saveDefiniteTimer;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; initWindow makes it the content view and initView looks up
        // its children, so root must exist before both calls.
        root = inflater.inflate(R.layout.popup_edit_timing_2_0, null);

        initWindow();
        initView();
    }

    private void initView() {
        tv_back = (TextView) root.findViewById(R.id.tv_back);
        tv_back.setOnClickListener(this);
        tv_title = (TextView) root.findViewById(R.id.tv_title);
        rel_save = (RelativeLayout) root.findViewById(R.id.rel_save);
        rel_save.setOnClickListener(this);

        time_hour = (NumPickView_0_1) root.findViewById(R.id.time_hour);
        time_minute = (NumPickView_0_1) root.findViewById(R.id.time_minute);
        tv_week_7 = (TextView) root.findViewById(R.id.tv_week_7);
        tv_week_6 = (TextView) root.findViewById(R.id.tv_week_6);
        tv_week_5 = (TextView) root.findViewById(R.id.tv_week_5);
        tv_week_4 = (TextView) root.findViewById(R.id.tv_week_4);
        tv_week_3 = (TextView) root.findViewById(R.id.tv_week_3);
        tv_week_2 = (TextView) root.findViewById(R.id.tv_week_2);
        tv_week_1 = (TextView) root.findViewById(R.id.tv_week_1);
        tv_week_7.setOnClickListener(this);
        tv_week_6.setOnClickListener(this);
        tv_week_5.setOnClickListener(this);
        tv_week_4.setOnClickListener(this);
        tv_week_3.setOnClickListener(this);
        tv_week_2.setOnClickListener(this);
        tv_week_1.setOnClickListener(this);

        et_note = (EditText) root.findViewById(R.id.et_note);
        tb_notify = root.findViewById(R.id.tb_notify);

        tv_open = root.findViewById(R.id.tv_open);
        tv_off = root.findViewById(R.id.tv_off);
        tv_open.setOnClickListener(this);
        tv_off.setOnClickListener(this);

        // Labels are zero-padded "00".."23" (and "00".."59" for minutes), so a picker index equals
        // the time value; index 7 shows "07" and the listener stores hour 7 directly.
        List<String> hour = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            String strHour;
            if (i < 10) {
                strHour = "0" + String.valueOf(i);
            } else {
                strHour = String.valueOf(i);
            }
            hour.add(strHour);
        }
        List<String> minute = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            String strMinute;
            if (i < 10) {
                strMinute = "0" + String.valueOf(i);
            } else {
                strMinute = String.valueOf(i);
            }
            minute.add(strMinute);
        }
        time_hour.setmData(hour);
        time_hour.setmTextColor(0xffffffff);
        // Both pickers start at 00 until refreshView selects the model's time.
        time_hour.select(0);
        time_minute.setmData(minute);
        time_minute.setmTextColor(0xffffffff);
        time_minute.select(0);

        time_hour.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int newVal) {
                definite3TimeInfo.setDefiniteTime_hour(newVal);
            }
        });
        time_minute.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int newVal) {
                definite3TimeInfo.setDefiniteTime_minute(newVal);
            }
        });
        // Switching on also runs MyNotification.checkNotify; the model stores the checked state
        // after every click, on or off.
        tb_notify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tb_notify.isChecked()) {
                    MyNotification.checkNotify(context);
                }
                definite3TimeInfo.setNotifyOpen(tb_notify.isChecked());
            }
        });
    }

    /**
     * true highlights the open button purple and dims off, matching action 1; false does the
     * reverse for action 0.
     */
    private void selectAction(boolean open) {
        tv_off.setBackgroundResource(open ? R.drawable.shape3_black_3c : R.drawable.shape3_purple);
        tv_open.setBackgroundResource(open ? R.drawable.shape3_purple : R.drawable.shape3_black_3c);
    }

    /**
     * MATCH_PARENT on both sides covers the screen, and focusable lets the note EditText take
     * keyboard input inside the popup.
     */
    private void initWindow() {
        this.setContentView(root);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);

        ColorDrawable dw = new ColorDrawable(868686);
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void onClick(View v) {
        // tv_week_1 through tv_week_7 map to weekArray indices 0 through 6; update=true flips the
        // stored flag for that day.
        if (v.getId() == R.id.tv_week_1) {
            setSelectedView(tv_week_1, 0, true);
        } else if (v.getId() == R.id.tv_week_2) {
            setSelectedView(tv_week_2, 1, true);
        } else if (v.getId() == R.id.tv_week_3) {
            setSelectedView(tv_week_3, 2, true);
        } else if (v.getId() == R.id.tv_week_4) {
            setSelectedView(tv_week_4, 3, true);
        } else if (v.getId() == R.id.tv_week_5) {
            setSelectedView(tv_week_5, 4, true);
        } else if (v.getId() == R.id.tv_week_6) {
            setSelectedView(tv_week_6, 5, true);
        } else if (v.getId() == R.id.tv_week_7) {
            setSelectedView(tv_week_7, 6, true);
        } else if (v.getId() == R.id.tv_back) {
            dismiss();
        } else if (v.getId() == R.id.rel_save) {
            // The note is copied into the model only here, while the other controls write on each
            // change.
            definite3TimeInfo.setDefiniteTime_remarks(et_note.getText().toString());
            // Saves and closes on the first set day found; with only index 3 true, the loop saves
            // once and returns at i=3.
            for (int i = 0; i < definite3TimeInfo.getWeekArray().length; i++) {
                if (definite3TimeInfo.getWeekArray()[i]) {
                    if (saveDefiniteTimer != null)
                        saveDefiniteTimer.saveDefiniteTimer(definite3TimeInfo);
                    dismiss();
                    return;
                }
            }
            // Reached only when no day is set; the popup stays open behind the prompt.
            PromptDialog.getInstance(context, MyApplication.getInstance().getResources().getString(R.string.one_cycle), new PromptDialog.OnCenterItemClickListener() {
                @Override
                public void OnCenterItemClick() {
                    PromptDialog.dismissDialog();;
                }
            }).showDialog();
        } else if (v.getId() == R.id.tv_off) {
            // Action code 0 means off and 1 means open; refreshView treats any value other than 1
            // as off.
            definite3TimeInfo.setDefiniteTime_action(0);
            selectAction(false);
        } else if (v.getId() == R.id.tv_open) {
            definite3TimeInfo.setDefiniteTime_action(1);
            selectAction(true);
        }
    }

    /**
     * Takes the stored flag, or its inverse when update is true, and paints the view: a white
     * circle with black text when selected, a dark circle with white text otherwise. It then
     * writes the flag back so view and model agree. A null view returns with the model unchanged,
     * and index must be within weekArray.
     */
    private void setSelectedView(TextView textView, int index, boolean update) {
        if (textView == null)
            return;
        boolean isSelected = definite3TimeInfo.getWeekArray()[index];
        if (update)
            isSelected = !definite3TimeInfo.getWeekArray()[index];
        textView.setBackgroundResource(isSelected ? R.drawable.shape_circle_white_ff : R.drawable.shape_circle_black_72);
        textView.setTextColor(isSelected ? 0xff000000 : 0xffffffff);
        definite3TimeInfo.getWeekArray()[index] = isSelected;
    }

    /**
     * The title switches between the add and modify strings; for edit, info is copied, not kept.
     */
    public void setAddOrEdit(boolean isAdd, DefiniteTimeData_2_0.Definite3TimeInfo info) {
        tv_title.setText(context.getResources().getString(isAdd ? R.string.add : R.string.modify));
        if (isAdd) {
            definite3TimeInfo = new DefiniteTimeData_2_0.Definite3TimeInfo();
            Calendar calendar = Calendar.getInstance();
            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            int currentMinuter = calendar.get(Calendar.MINUTE);
            definite3TimeInfo.setDefiniteTime_hour(currentHour);
            definite3TimeInfo.setDefiniteTime_minute(currentMinuter);
        } else {
            Gson gson = new Gson();
            // Serialising and parsing back builds a separate object, so changes stay local until
            // the save callback gets them.
            definite3TimeInfo = gson.fromJson(gson.toJson(info), DefiniteTimeData_2_0.Definite3TimeInfo.class);
        }
        refreshView();
    }

    /**
     * Does nothing until a model exists; repaints every control from it, passing update=false so
     * day flags are shown, not flipped.
     */
    public void refreshView() {
        if (definite3TimeInfo == null)
            return;
        time_hour.select(definite3TimeInfo.getDefiniteTime_hour());
        time_minute.select(definite3TimeInfo.getDefiniteTime_minute());
        setSelectedView(tv_week_1, 0, false);
        setSelectedView(tv_week_2, 1, false);
        setSelectedView(tv_week_3, 2, false);
        setSelectedView(tv_week_4, 3, false);
        setSelectedView(tv_week_5, 4, false);
        setSelectedView(tv_week_6, 5, false);
        setSelectedView(tv_week_7, 6, false);
        et_note.setText(definite3TimeInfo.getDefiniteTime_remarks());
        tb_notify.setChecked(definite3TimeInfo.isNotifyOpen());
        selectAction(definite3TimeInfo.getDefiniteTime_action() == 1);
    }

    /**
     * Callback the host supplies to receive the model when save succeeds.
     */
    public static abstract class SaveDefiniteTimer {
        public abstract void saveDefiniteTimer(DefiniteTimeData_2_0.Definite3TimeInfo definite3TimeInfo);
    }
}
