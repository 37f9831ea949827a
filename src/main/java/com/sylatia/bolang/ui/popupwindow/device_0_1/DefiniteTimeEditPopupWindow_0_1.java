/*
 * A full-screen popup for adding or editing one timer entry, with hour and minute wheels, seven
 * weekday toggles, an action choice, a remarks text and a notify switch. setAddOrEdit must run
 * before the user touches anything. It sets the shared working object definiteTimeInfo, either as
 * a fresh entry at the current time or as a Gson copy of the given entry, then refreshView pushes
 * its fields into the views. Each control and the two sub-dialogs write straight back into that
 * object. Save hands the object to the SaveDefiniteTimer callback only when at least one weekday
 * is on, while cancel just dismisses.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_1;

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
import com.sylatia.bolang.domain.device_0_1.DefiniteTimeData_0_1;
import com.sylatia.bolang.ui.dialog.CenterDialog;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.dialog.device_0_3.ActionBottomDialog_0_3;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;
import com.sylatia.bolang.util.MyNotification;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 编辑添加定时器
 */
public class DefiniteTimeEditPopupWindow_0_1 extends PopupWindow implements View.OnClickListener {

    /**
     * Inflated layout that every child view is looked up from, so both initWindow and initView
     * depend on it being set first.
     */
    private View root;
    private Activity context;
    private NumPickView_0_1 time_minute, time_hour;
    private TextView tv_cancel, tv_save, tv_title;
    private TextView tv_week_1, tv_week_2, tv_week_3, tv_week_4, tv_week_5, tv_week_6, tv_week_7;
    private RelativeLayout rel_action, rel_remarks;
    private TextView tv_notice;
    private ToggleButton tb_notify;

    /**
     * Working entry edited by all listeners. It stays null until setAddOrEdit assigns it.
     */
    private DefiniteTimeData_0_1.DefiniteTime4Info definiteTimeInfo;

    /**
     * May be null, in which case save skips the callback but still shows its prompt.
     */
    private SaveDefiniteTimer saveDefiniteTimer;
    private CenterDialog edit_Dialog; //备注弹窗
    private ActionBottomDialog_0_3 ActionBottom4Dialog; //操作弹窗


    /**
     * root is inflated before initWindow and initView because both read it. No entry exists yet,
     * so the caller must follow up with setAddOrEdit.
     */
    public DefiniteTimeEditPopupWindow_0_1(Activity context, SaveDefiniteTimer saveDefiniteTimer) {
        super(context);
        this.context = context;
        this.saveDefiniteTimer = saveDefiniteTimer;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        root = inflater.inflate(R.layout.popup_edit_timing_0_1, null);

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
        tb_notify = root.findViewById(R.id.tb_notify);

        rel_action = root.findViewById(R.id.rel_action);
        tv_notice = root.findViewById(R.id.tv_notice);
        rel_action.setOnClickListener(this);

        // Labels are zero-padded, e.g. i=7 gives "07" and i=15 gives "15". List index i therefore
        // shows the number i, which lets refreshView select by the raw hour value.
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
        // Both wheels start at index 0 here; refreshView later moves them to the entry's time.
        time_hour.setmData(hourList);
        time_hour.setmTextColor(Color.WHITE);
        time_hour.select(0);

        time_minute.setmData(minuteList);
        time_minute.setmTextColor(Color.WHITE);
        time_minute.select(0);

        time_hour.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int num) {
                // Writes into definiteTimeInfo, which is null until setAddOrEdit has run, so
                // selecting before that call has no entry to update.
                definiteTimeInfo.setDefiniteTime_hour(num);
            }
        });

        time_minute.setOnSelectNumListener(new NumPickView_0_1.OnSelectNumListener() {
            @Override
            public void onSelected(int num) {
                definiteTimeInfo.setDefiniteTime_minute(num);
            }
        });

        tb_notify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission check runs only when switching on; the new checked state is
                // stored in either case.
                if (tb_notify.isChecked()) {
                    //打开闹钟通知，需要判断通知权限
                    MyNotification.checkNotify(context);
                }
                definiteTimeInfo.setNotifyOpen(tb_notify.isChecked());
            }
        });

        //备注弹窗
        edit_Dialog = new CenterDialog(context, R.layout.dialog_enter, new int[]{R.id.tv_cancel, R.id.tv_confirm});
        edit_Dialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                int id = view.getId();
                if (id == R.id.tv_cancel) {
                    edit_Dialog.dismiss();
                } else if (id == R.id.tv_confirm) {
                    // Remarks change only on confirm; cancel leaves the stored text as it was.
                    definiteTimeInfo.setDefiniteTime_remarks(((EditText) edit_Dialog.findViewById(R.id.et_conent)).getText().toString());
                    edit_Dialog.dismiss();
                }
            }
        });

        //操作选择弹窗
        ActionBottom4Dialog = new ActionBottomDialog_0_3(context, new ActionBottomDialog_0_3.ActionSelectOnClickLister() {
            @Override
            public void actionSelectOnClickLister(int actionSelect) {
                definiteTimeInfo.setDefiniteTime_action(actionSelect);
                // Action 1 shows the close text and any other value shows the open text, the same
                // mapping refreshView uses.
                tv_notice.setText(definiteTimeInfo.getDefiniteTime_action()==1?R.string.close:R.string.open);
            }
        });

    }


    /**
     * 备注编辑弹窗
     */
    private void showEditDialog() {

        // The title and text field are refilled on every open, so text typed and then cancelled is
        // replaced by the saved remarks next time.
        edit_Dialog.show();
        ((TextView) edit_Dialog.findViewById(R.id.tv_title)).setText(R.string.note);
        ((EditText) edit_Dialog.findViewById(R.id.et_conent)).setText(definiteTimeInfo.getDefiniteTime_remarks());
    }

    private void initWindow() {

        this.setContentView(root);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(868686);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // tv_week_1 through tv_week_7 map to week-array indexes 0 through 6.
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
            // True as soon as any weekday flag is set; the loop stops at the first one found.
            boolean isOneCycle = false;
            for (int i = 0; i < definiteTimeInfo.getWeekArray().length; i++) {
                if (definiteTimeInfo.getWeekArray()[i]) {
                    isOneCycle = true;
                    break;
                }
            }

            if (isOneCycle) {


                // The callback receives the working copy itself, which stays in this window and is
                // not copied again.
                if (saveDefiniteTimer != null) {
                    saveDefiniteTimer.saveDefiniteTimer(definiteTimeInfo);
                }

                // The window closes only after the user confirms this prompt, not straight after
                // the callback.
                PromptDialog.getInstance(context, MyApplication.getInstance().getResources().getString(R.string.exceeds_4), new PromptDialog.OnCenterItemClickListener() {
                    @Override
                    public void OnCenterItemClick() {
                        PromptDialog.dismissDialog();
                        DefiniteTimeEditPopupWindow_0_1.this.dismiss();
                    }
                }).showDialog();

            } else {
                // With no weekday chosen, nothing is saved and the window stays open behind the
                // prompt.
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
            // Preselects the entry's current action before the dialog is shown.
            ActionBottom4Dialog.setActionSelect(definiteTimeInfo.getDefiniteTime_action());
            ActionBottom4Dialog.show();
        }
    }

    private void setSelectedView(TextView textView, int position) {
        if (textView != null) {
            // The background is picked from the value before the flip. An off day, e.g. index 2 =
            // false, gets the green shape and becomes true; an on day gets the black shape and
            // becomes false. This matches the colours refreshView uses.
            textView.setBackgroundResource(!definiteTimeInfo.getWeekArray()[position] ?
                    R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);
            // Flips the flag in place in the array getWeekArray returns.
            definiteTimeInfo.getWeekArray()[position] = !definiteTimeInfo.getWeekArray()[position];
        }
    }

    /**
     * //1-添加，0-修改
     *
     * @param statue
     * @param info
     */
    public void setAddOrEdit(boolean statue, DefiniteTimeData_0_1.DefiniteTime4Info info) {
        // statue true means add and false means edit. info is read only when editing.
        tv_title.setText(context.getResources().getString(statue ? R.string.add : R.string.modify));
        if (statue) {
            // A new entry gets only the current hour and minute here. Its weekdays, action,
            // remarks and notify flag keep whatever the class initialises them to.
            definiteTimeInfo = new DefiniteTimeData_0_1.DefiniteTime4Info();
            Calendar calendar = Calendar.getInstance();
            //获取时分
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            definiteTimeInfo.setDefiniteTime_hour(hour);
            definiteTimeInfo.setDefiniteTime_minute(minute);
        } else {//深度克隆
            Gson gson = new Gson();
            // The JSON round trip builds a separate object, so edits and a cancel leave the
            // caller's info unchanged. Changes reach the caller only through the save callback.
            definiteTimeInfo = gson.fromJson(gson.toJson(info), DefiniteTimeData_0_1.DefiniteTime4Info.class);
        }
        refreshView();
    }

    /**
     * Receives the edited entry when save passes the weekday check.
     */
    public abstract static class SaveDefiniteTimer {
        public abstract void saveDefiniteTimer(DefiniteTimeData_0_1.DefiniteTime4Info data);
    }

    public void refreshView() {


        // Guards calls made before the first setAddOrEdit.
        if (definiteTimeInfo == null) {
            return;
        }

        // Hour and minute values are used as wheel indexes, which works because index i holds
        // label i.
        time_hour.select(definiteTimeInfo.getDefiniteTime_hour());
        time_minute.select(definiteTimeInfo.getDefiniteTime_minute());

        tv_week_1.setBackgroundResource(definiteTimeInfo.getWeekArray()[0] ?
                R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);

        tv_week_2.setBackgroundResource(definiteTimeInfo.getWeekArray()[1] ?
                R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);

        tv_week_3.setBackgroundResource(definiteTimeInfo.getWeekArray()[2] ?
                R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);

        tv_week_4.setBackgroundResource(definiteTimeInfo.getWeekArray()[3] ?
                R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);

        tv_week_5.setBackgroundResource(definiteTimeInfo.getWeekArray()[4] ?
                R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);

        tv_week_6.setBackgroundResource(definiteTimeInfo.getWeekArray()[5] ?
                R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);

        tv_week_7.setBackgroundResource(definiteTimeInfo.getWeekArray()[6] ?
                R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);

        tv_notice.setText(definiteTimeInfo.getDefiniteTime_action()==1?R.string.close:R.string.open);
        // Setting the state this way does not fire the click listener, so refreshing never
        // triggers the notification permission check.
        tb_notify.setChecked(definiteTimeInfo.isNotifyOpen());
    }
}
