/*
 * Shows a full-screen popup for adding or editing one timed schedule: an hour and minute, a set of
 * seven weekdays, a remark, a notify switch and an action. setAddOrEdit must run before the user
 * interacts, because it creates the working DefiniteTimeInfo that every picker, toggle and dialog
 * listener writes into, and then refreshView copies that object into the widgets. Edits change
 * only this working object. Save passes it to the SaveDefiniteTimer callback, and only if at least
 * one weekday is selected. The remark and the action are edited in separate dialogs that write
 * back into the same object.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_3;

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
import com.sylatia.bolang.domain.device_0_3.DefiniteTimeData_0_3;
import com.sylatia.bolang.ui.dialog.CenterDialog;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.dialog.device_0_3.ActionBottomDialog_0_3;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;
import com.sylatia.bolang.util.MyNotification;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DefiniteTimeEditPopupWindow_0_3 extends PopupWindow implements View.OnClickListener {

    /**
     * Host activity, used to build the dialogs, to check the notify setting and to read string
     * resources.
     */
    private Activity context;
    private View root;
    private TextView tv_cancel, tv_title, tv_save;
    private NumPickView_0_1 time_hour, time_minute;
    private TextView tv_week_1, tv_week_2, tv_week_3, tv_week_4, tv_week_5, tv_week_6, tv_week_7;
    private RelativeLayout rel_remarks, rel_action;
    private TextView tv_note, tv_notice;
    private ToggleButton tb_notify;
    /**
     * Remark editor, created the first time showEditDialog runs and reused after that.
     */
    private CenterDialog edit_Dialog;
    private ActionBottomDialog_0_3 ActionBottom4Dialog;
    /**
     * Working copy that all listeners edit and that save hands out. It stays null until
     * setAddOrEdit runs.
     */
    private DefiniteTimeData_0_3.DefiniteTimeInfo definiteTimeInfo;
    /**
     * Receives the working object on save. It may be null, in which case save only shows the
     * prompt.
     */
    private SaveDefiniteTimer saveDefiniteTimer;

    public DefiniteTimeEditPopupWindow_0_3(Activity context, SaveDefiniteTimer saveDefiniteTimer) {
        super(context);
        this.context = context;
        this.saveDefiniteTimer = saveDefiniteTimer;
        // The layout is inflated with no parent, and initWindow then makes it the popup's content.
        root = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_edit_timing_0_3, null);

        // initWindow sets root as the content view, and initView then looks up its children. Both
        // need root to be inflated first.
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

        // Hour labels are zero-padded to two digits, so 5 becomes "05". A picker position is
        // therefore the hour itself.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                list.add("0" + String.valueOf(i));
            } else {
                list.add(String.valueOf(i));
            }
        }

        // Minute labels 0 to 59 are built the same way, so position 7 is "07" and means minute 7.
        List<String> list2 = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                list2.add("0" + String.valueOf(i));
            } else {
                list2.add(String.valueOf(i));
            }
        }

        time_hour.setmData(list);
        time_hour.setmTextColor(Color.WHITE);
        // Starts both pickers at 00. refreshView later moves them to the stored time.
        time_hour.select(0);
        time_minute.setmData(list2);
        time_minute.setmTextColor(Color.WHITE);
        time_minute.select(0);

        // Writes the picked index straight into the working object as the hour. This needs
        // setAddOrEdit to have run.
        time_hour.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int position) {
                definiteTimeInfo.setDefiniteTime_hour(position);
            }
        });

        time_minute.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int position) {
                definiteTimeInfo.setDefiniteTime_minute(position);
            }
        });

        tb_notify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls MyNotification.checkNotify only when the switch is turned on. The stored
                // flag follows the switch either way.
                if (tb_notify.isChecked()) {
                    MyNotification.checkNotify(context);
                }
                definiteTimeInfo.setNotifyOpen(tb_notify.isChecked());
            }
        });

        // The action dialog reports the chosen action. The label reads "close" when the action is
        // 1 and "open" for any other value, the same rule refreshView uses.
        ActionBottom4Dialog = new ActionBottomDialog_0_3(context, new ActionBottomDialog_0_3.ActionSelectOnClickLister() {
            @Override
            public void actionSelectOnClickLister(int action) {
                definiteTimeInfo.setDefiniteTime_action(action);
                tv_notice.setText(definiteTimeInfo.getDefiniteTime_action() == 1 ? R.string.close : R.string.open);
            }
        });

    }

    /**
     * Opens the remark editor prefilled with the current remark. Confirm stores the typed text and
     * shows it in tv_note, and cancel leaves the remark unchanged.
     */
    private void showEditDialog() {

        if (edit_Dialog == null) {
            edit_Dialog = new CenterDialog(context, R.layout.dialog_enter, new int[]{R.id.tv_cancel, R.id.tv_confirm});
        }

        // The listener is set again on every call, so it always writes into the current working
        // object.
        edit_Dialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                int id = view.getId();
                if (id == R.id.tv_cancel) {
                    edit_Dialog.dismiss();
                } else if (id == R.id.tv_confirm) {
                    EditText et_conent = edit_Dialog.findViewById(R.id.et_conent);
                    definiteTimeInfo.setDefiniteTime_remarks(et_conent.getText().toString());

                    tv_note.setText(definiteTimeInfo.getDefiniteTime_remarks());

                    edit_Dialog.dismiss();
                }
            }
        });

        // Closes a dialog that is already open before calling show again, so the same dialog is
        // not shown twice.
        if (edit_Dialog.isShowing()) {
            edit_Dialog.dismiss();
        }

        edit_Dialog.show();

        // The title and field are filled after show, and they use the dialog's own tv_title, not
        // the popup's.
        TextView tv_title = edit_Dialog.findViewById(R.id.tv_title);
        tv_title.setText(R.string.note);

        EditText et_enter = edit_Dialog.findViewById(R.id.et_conent);
        et_enter.setText(definiteTimeInfo.getDefiniteTime_remarks());
    }

    private void initWindow() {
        setContentView(root);//设置显示区域
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置窗口宽度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);//设置窗口高度
        setFocusable(true);//设置获取焦点
        // The int is passed to ColorDrawable as given. This drawable is the popup's window
        // background.
        ColorDrawable dw = new ColorDrawable(868686);//设置窗口的背景色
        setBackgroundDrawable(dw);
    }

    /**
     * Handles every click in the popup except the notify switch. The seven weekday views map to
     * array indexes 0 to 6 in order, from tv_week_1 to tv_week_7.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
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

            // Save requires at least one selected weekday. For example, an array with only index 3
            // true passes, and an array of all false shows the one_cycle prompt and keeps the
            // popup open.
            boolean isCheck = false;
            for (int i = 0; i < definiteTimeInfo.getWeekArray().length; i++) {
                if (definiteTimeInfo.getWeekArray()[i]) {
                    isCheck = true;
                    break;
                }
            }
            if (isCheck) {
                if (saveDefiniteTimer != null) {
                    saveDefiniteTimer.saveDefiniteTimer(definiteTimeInfo);
                }

                // After a valid save the prompt is shown, and its confirm closes both the prompt
                // and the popup.
                PromptDialog.getInstance(context, MyApplication.getInstance().getResources().getString(R.string.exceeds_4), new PromptDialog.OnCenterItemClickListener() {
                    @Override
                    public void OnCenterItemClick() {
                        PromptDialog.dismissDialog();
                        dismiss();
                    }
                }).showDialog();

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
            // Preselects the current action in the dialog before showing it.
            ActionBottom4Dialog.setActionSelect(definiteTimeInfo.getDefiniteTime_action());
            ActionBottom4Dialog.show();
        }
    }

    /**
     * Toggles one weekday. The background is chosen from the value before the flip: a day that was
     * true turns black and then becomes false, and a day that was false turns green and then
     * becomes true. This matches refreshView, where true means green.
     */
    private void setSelectedView(TextView textView, int index) {
        if (textView != null) {
            textView.setBackgroundResource(definiteTimeInfo.getWeekArray()[index] ? R.drawable.shape_circle_black_72 : R.drawable.shape_circle_green_33);
            definiteTimeInfo.getWeekArray()[index] = !definiteTimeInfo.getWeekArray()[index];
        }
    }

    /**
     * Starts an add or an edit and redraws the widgets. Adding makes a new object set to the
     * current hour (0 to 23) and minute. For example, opening at 14:07 preselects 14 and 07.
     */
    public void setAddOrEdit(boolean isAdd, DefiniteTimeData_0_3.DefiniteTimeInfo definiteTime) {
        tv_title.setText(context.getResources().getString(isAdd ? R.string.add : R.string.modify));

        if (isAdd) {
            definiteTimeInfo = new DefiniteTimeData_0_3.DefiniteTimeInfo();
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            definiteTimeInfo.setDefiniteTime_hour(hour);
            definiteTimeInfo.setDefiniteTime_minute(minute);
        } else {
            // Editing serializes the given object to JSON and parses it into a new instance.
            // Changes then go to that new instance and not to the caller's object until save hands
            // it over.
            Gson gson = new Gson();
            definiteTimeInfo = gson.fromJson(gson.toJson(definiteTime), DefiniteTimeData_0_3.DefiniteTimeInfo.class);
        }

        refreshView();
    }

    /**
     * Copies the working object into every widget. It does nothing when setAddOrEdit has not yet
     * run. The stored hour and minute are used as picker positions, which works because the lists
     * are indexed from 0.
     */
    public void refreshView() {
        if (definiteTimeInfo == null) {
            return;
        }
        time_hour.select(definiteTimeInfo.getDefiniteTime_hour());
        time_minute.select(definiteTimeInfo.getDefiniteTime_minute());

        tv_week_1.setBackgroundResource(definiteTimeInfo.getWeekArray()[0] ? R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);
        tv_week_2.setBackgroundResource(definiteTimeInfo.getWeekArray()[1] ? R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);
        tv_week_3.setBackgroundResource(definiteTimeInfo.getWeekArray()[2] ? R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);
        tv_week_4.setBackgroundResource(definiteTimeInfo.getWeekArray()[3] ? R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);
        tv_week_5.setBackgroundResource(definiteTimeInfo.getWeekArray()[4] ? R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);
        tv_week_6.setBackgroundResource(definiteTimeInfo.getWeekArray()[5] ? R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);
        tv_week_7.setBackgroundResource(definiteTimeInfo.getWeekArray()[6] ? R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);

        tv_notice.setText(definiteTimeInfo.getDefiniteTime_action() == 1 ? R.string.close : R.string.open);
        tv_note.setText(definiteTimeInfo.getDefiniteTime_remarks());
        tb_notify.setChecked(definiteTimeInfo.isNotifyOpen());
    }

    /**
     * Callback that a caller extends to receive the edited timer when save succeeds.
     */
    public static abstract class SaveDefiniteTimer {
        public abstract void saveDefiniteTimer(DefiniteTimeData_0_3.DefiniteTimeInfo definiteTimeInfo);
    }
}
