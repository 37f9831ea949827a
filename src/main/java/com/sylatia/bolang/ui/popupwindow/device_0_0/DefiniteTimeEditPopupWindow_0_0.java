/*
 * Provides a full-screen editor for one timed task: hour and minute pickers, seven weekday
 * toggles, a remarks dialog, an action picker and a notify switch. setAddOrEdit must run before
 * the user touches anything, because every listener writes straight into definiteTimeInfo. It
 * either builds a new entry at the current time or works on a Gson copy of the given one, then
 * refreshView paints the controls from it. Save passes the edited object to the SaveDefiniteTimer
 * callback, but only if at least one weekday is set; otherwise it shows a prompt and keeps the
 * popup open.
 */
package com.sylatia.bolang.ui.popupwindow.device_0_0;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.Gson;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_0.DefiniteTimeData_0_0.DefiniteTimeInfo;
import com.sylatia.bolang.ui.dialog.CenterDialog;
import com.sylatia.bolang.ui.dialog.PromptDialog;
import com.sylatia.bolang.ui.dialog.device_0_3.ActionBottomDialog_0_3;
import com.sylatia.bolang.ui.dialog.device_0_3.ActionBottomDialog_0_3.ActionSelectOnClickLister;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1;
import com.sylatia.bolang.ui.view.device_0_1.NumPickView_0_1.OnSelectNumListener;
import com.sylatia.bolang.util.MyNotification;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DefiniteTimeEditPopupWindow_0_0 extends PopupWindow implements OnClickListener {

	private Activity context;
	private View root;
	/**
	 * Receives the edited entry on save. It may be null, in which case saving only shows the
	 * prompt.
	 */
	private SaveDefiniteTimer saveDefiniteTimer;
	private TextView tv_cancel;
	private TextView tv_title;
	private TextView tv_save;
	private NumPickView_0_1 time_hour;
	private NumPickView_0_1 time_minute;
	private TextView tv_week_7;
	private TextView tv_week_6;
	private TextView tv_week_5;
	private TextView tv_week_4;
	private TextView tv_week_3;
	private TextView tv_week_2;
	private TextView tv_week_1;
	private RelativeLayout rel_remarks;
	private ToggleButton tb_notify;
	private RelativeLayout rel_action;
	private TextView tv_notice;
	private CenterDialog edit_Dialog;
	private ActionBottomDialog_0_3 actionBottomDialog;
	/**
	 * The entry being edited. It is null until setAddOrEdit runs, and every control writes into it
	 * directly.
	 */
	private DefiniteTimeInfo definiteTimeInfo;

	public DefiniteTimeEditPopupWindow_0_0(Activity context,SaveDefiniteTimer saveDefiniteTimer) {
		super(context);
		this.context = context;

		this.saveDefiniteTimer = saveDefiniteTimer;
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		root = inflater.inflate(R.layout.popup_edit_timing_0_0, null);
		initWindow();
		initView();
	}

	private void initView() {
		tv_cancel = (TextView) root.findViewById(R.id.tv_cancel);
		tv_cancel.setOnClickListener(this);
		tv_title = (TextView) root.findViewById(R.id.tv_title);
		tv_save = (TextView) root.findViewById(R.id.tv_save);
		tv_save.setOnClickListener(this);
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
		rel_remarks = (RelativeLayout) root.findViewById(R.id.rel_remarks);
		rel_remarks.setOnClickListener(this);
		tb_notify = (ToggleButton) root.findViewById(R.id.tb_notify);
		rel_action = (RelativeLayout) root.findViewById(R.id.rel_action);
		tv_notice = (TextView) root.findViewById(R.id.tv_notice);
		rel_action.setOnClickListener(this);
		
		// Entries are zero-padded ("00" to "23", "00" to "59"), so a picker position equals the
		// numeric value. For example, position 7 shows "07" and stores 7.
		List<String> mHourData = new ArrayList<String>();
		for(int i=0; i<24; i++){
			if (i < 10) {
				mHourData.add("0"+String.valueOf(i));	
			}else{
				mHourData.add(String.valueOf(i));				
			}
		}
		List<String> mMinuteData = new ArrayList<String>();
		for(int i=0; i<60; i++){
			if (i < 10) {
				mMinuteData.add("0"+String.valueOf(i));	
			}else{
				mMinuteData.add(String.valueOf(i));				
			}
		}
		
		time_hour.setmData(mHourData);
		time_hour.setmTextColor(Color.WHITE);
		time_hour.select(0);
		
		time_minute.setmData(mMinuteData);
		time_minute.setmTextColor(Color.WHITE);
		time_minute.select(0);
		
		
		time_hour.setOnSelectNumListener(new OnSelectNumListener() {
			@Override
			public void onSelected(int pos) {
				// Stores the picker position as the hour, which matches the value because of the
				// padded list built above.
				definiteTimeInfo.setDefiniteTime_hour(pos);
			}
		});
		
		time_minute.setOnSelectNumListener(new OnSelectNumListener() {
			@Override
			public void onSelected(int pos) {
				definiteTimeInfo.setDefiniteTime_minute(pos);
			}
		});
		
		tb_notify.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// When the switch is turned on, MyNotification.checkNotify is called with the
				// activity first; the stored flag then follows the switch either way.
				if (tb_notify.isChecked()) {
					MyNotification.checkNotify(context);
				}
				definiteTimeInfo.setNotifyOpen(tb_notify.isChecked());
			}
		});

		edit_Dialog = new CenterDialog(context, R.layout.dialog_enter,new int[]{ R.id.tv_cancel, R.id.tv_confirm });
		edit_Dialog.setOnCenterItemClickListener(new CenterDialog.OnCenterItemClickListener() {
			@Override
			public void OnCenterItemClick(CenterDialog dialog, View view) {
				switch (view.getId()) {
				case R.id.tv_cancel:
					edit_Dialog.dismiss();
					break;
				case R.id.tv_confirm:
					// The remark is read from the dialog's text field only on confirm, so cancel
					// leaves the stored remark unchanged.
					EditText editText = (EditText) edit_Dialog.findViewById(R.id.et_conent);
					definiteTimeInfo.setDefiniteTime_remarks(editText.getText().toString());
					edit_Dialog.dismiss();
					break;
				}
			}
		});
		
		actionBottomDialog = new ActionBottomDialog_0_3(context, new ActionSelectOnClickLister() {
			@Override
			public void actionSelectOnClickLister(int select) {
				definiteTimeInfo.setDefiniteTime_action(select);
				// Action 1 shows the close label; any other value shows open. refreshView uses the
				// same rule.
				tv_notice.setText(definiteTimeInfo.getDefiniteTime_action()==1?R.string.close:R.string.open);
			}
		});
	}
	
	/**
	 * The dialog is shown before its views are filled, and the field is preset with the current
	 * remark so confirm edits rather than replaces it.
	 */
	private void showEditDialog(){
		edit_Dialog.show();
		TextView tv_title = (TextView) edit_Dialog.findViewById(R.id.tv_title);
		tv_title.setText(R.string.note);
		EditText edit_name = (EditText) edit_Dialog.findViewById(R.id.et_conent);
		edit_name.setText(definiteTimeInfo.getDefiniteTime_remarks());
	}

	/**
	 * Full width and height plus focusable lets the popup take input over the whole screen.
	 */
	private void initWindow() {
		this.setContentView(this.root);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(868686);
		this.setBackgroundDrawable(dw);
	}

	@Override
	public void onClick(View v) {
		// The seven weekday views map to weekArray indexes 0 to 6, from tv_week_1 to tv_week_7.
		if (v.getId() == R.id.tv_week_1) {
			setSelectedView(tv_week_1, 0);
		} else if (v.getId() == R.id.tv_week_2) {
			setSelectedView(tv_week_2, 1);
		} else if (v.getId() == R.id.tv_week_3) {
			setSelectedView(tv_week_3, 2);
		} else if (v.getId() == R.id.tv_week_4) {
			setSelectedView(tv_week_4, 3);
		} else if (v.getId() == R.id.tv_week_5) {
			setSelectedView(tv_week_5, 4);
		} else if (v.getId() == R.id.tv_week_6) {
			setSelectedView(tv_week_6, 5);
		} else if (v.getId() == R.id.tv_week_7) {
			setSelectedView(tv_week_7, 6);
		} else if (v.getId() == R.id.tv_cancel) {
			this.dismiss();
		} else if (v.getId() == R.id.tv_save) {
			boolean oneDay = false;
			// Scans weekArray for any true entry; one selected day is enough to allow saving.
			for(int i=0; i<definiteTimeInfo.getWeekArray().length; i++){
				if (definiteTimeInfo.getWeekArray()[i]) {
					oneDay = true;
					break;
				}
			}
			
			if (oneDay) {
				if (saveDefiniteTimer != null) {
					saveDefiniteTimer.saveDefiniteTimer(definiteTimeInfo);
				}
				// After the callback runs, a prompt appears; confirming it closes both the prompt
				// and this popup.
				PromptDialog.getInstance(context, MyApplication.getInstance().getResources().getString(R.string.exceeds_4), new PromptDialog.OnCenterItemClickListener() {
					@Override
					public void OnCenterItemClick() {
						PromptDialog.dismissDialog();
						DefiniteTimeEditPopupWindow_0_0.this.dismiss();
					}
				}).showDialog();	
			}else{
				// With no weekday chosen nothing is saved, and only the prompt is dismissed, so
				// the user can keep editing.
				PromptDialog.getInstance(context, MyApplication.getInstance().getResources().getString(R.string.one_cycle), new PromptDialog.OnCenterItemClickListener() {
					@Override
					public void OnCenterItemClick() {
						PromptDialog.dismissDialog();
					}
				}).showDialog();
				
			}
		} else if (v.getId() == R.id.rel_remarks) {
			showEditDialog();
		} else if (v.getId() == R.id.rel_action) {
			// The picker is preset with the current action before it opens.
			actionBottomDialog.setActionSelect(definiteTimeInfo.getDefiniteTime_action());
			actionBottomDialog.show();
		}
	}
	
	/**
	 * Toggles one weekday. The background is chosen from the negated old value before the flag is
	 * flipped, so both end up matching. For example, index 2 going from false to true gets the
	 * green circle and becomes true.
	 */
	private void setSelectedView(TextView tv_week, int pos) {
		if (tv_week != null) {
			tv_week.setBackgroundResource(!definiteTimeInfo.getWeekArray()[pos] ? R.drawable.shape_circle_green_33 : R.drawable.shape_circle_black_72);
			definiteTimeInfo.getWeekArray()[pos] = !definiteTimeInfo.getWeekArray()[pos];
		}
	}
	
	/**
	 * The title switches between the add and modify strings. Adding starts a fresh entry at the
	 * current hour and minute; other fields keep whatever defaults DefiniteTimeInfo gives them.
	 */
	public void setAddOrEdit(boolean isAdd, DefiniteTimeInfo info){
		tv_title.setText(context.getResources().getString(isAdd?R.string.add : R.string.modify));

		if (isAdd) {
			//新增
			definiteTimeInfo = new DefiniteTimeInfo();
			Calendar calendar = Calendar.getInstance();
			int hour = calendar.get(Calendar.HOUR_OF_DAY);
			int minute = calendar.get(Calendar.MINUTE);
			definiteTimeInfo.setDefiniteTime_hour(hour);
			definiteTimeInfo.setDefiniteTime_minute(minute);
			
		}else{
			//修改
			Gson gson = new Gson();
			// Serializing to JSON and parsing back gives a separate object, so edits change the
			// copy and not the caller's info until save hands the copy over.
			definiteTimeInfo = gson.fromJson(gson.toJson(info), DefiniteTimeInfo.class);
		}
		refreshView();
	}
	
	/**
	 * Does nothing before setAddOrEdit has set an entry. Otherwise it moves the pickers and sets
	 * each weekday circle from weekArray (green when set, black when not), along with the action
	 * label and the notify switch.
	 */
	public void refreshView() {
		if(definiteTimeInfo == null){
			return ;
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
		tv_notice.setText(definiteTimeInfo.getDefiniteTime_action()==1?R.string.close:R.string.open);
		tb_notify.setChecked(definiteTimeInfo.isNotifyOpen());
	}
	
    /**
     * Callback for save. Subclasses receive the edited entry only when at least one weekday is
     * selected.
     */
    public static abstract class SaveDefiniteTimer {  
        public abstract void saveDefiniteTimer(DefiniteTimeInfo definiteTimeInfo);  
    } 
    
}
