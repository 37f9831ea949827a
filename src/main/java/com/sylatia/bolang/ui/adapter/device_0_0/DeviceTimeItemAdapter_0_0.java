/*
 * Shows a list of scheduled timer entries. Each row shows the time as zero-padded HH:MM, an
 * optional remark, the repeat days or a run-once label, the action to perform, and an on/off
 * toggle. Data comes in through setData. Toggle taps go to the OnItemClickListener passed to the
 * constructor, along with the requested new state. The adapter does not change the entry itself.
 */
package com.sylatia.bolang.ui.adapter.device_0_0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_0.DefiniteTimeData_0_0;

public class DeviceTimeItemAdapter_0_0 extends BaseAdapter{

	private Context context;
	/**
	 * An empty default lets the list draw zero rows before setData runs. setData does not check
	 * for null, and a null here would fail in getCount.
	 */
	private DefiniteTimeData_0_0 definiteTimeData = new DefiniteTimeData_0_0();
	private OnItemClickListener onItemClickListener;
	
	public DeviceTimeItemAdapter_0_0(Context context, OnItemClickListener onItemClickListener) {
		this.context = context;
		this.onItemClickListener = onItemClickListener;
	}
	
	public void setData(DefiniteTimeData_0_0 definiteTimeData) {
		this.definiteTimeData = definiteTimeData;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return definiteTimeData.getDefiniteTimeInfoList().size();
	}

	@Override
	public Object getItem(int position) {
		return definiteTimeData.getDefiniteTimeInfoList().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		View updateView = null;
		ViewHolder viewHolder = null;

		if(convertView == null) {
			updateView = LayoutInflater.from(context).inflate(R.layout.adapter_item_time_0_0, null);
			viewHolder = new ViewHolder();

			viewHolder.tv_time = (TextView) updateView.findViewById(R.id.tv_time);
			viewHolder.tv_remarks = (TextView) updateView.findViewById(R.id.tv_remarks);
			viewHolder.tv_cycle = (TextView) updateView.findViewById(R.id.tv_cycle);
			viewHolder.tv_action = (TextView) updateView.findViewById(R.id.tv_action);
			viewHolder.tb_open = (ToggleButton) updateView.findViewById(R.id.tb_open);

			updateView.setTag(viewHolder);
		} else {
			updateView = convertView;	
			viewHolder = (ViewHolder) updateView.getTag();
		}

		final DefiniteTimeData_0_0.DefiniteTimeInfo definiteTimeInfo = (DefiniteTimeData_0_0.DefiniteTimeInfo) definiteTimeData.getDefiniteTimeInfoList().get(position);
		
		int hour = definiteTimeInfo.getDefiniteTime_hour();
		int minute = definiteTimeInfo.getDefiniteTime_minute();
		// Pads single digits with a leading zero. For example, hour 7 and minute 5 give "07:05",
		// and 12 and 30 give "12:30".
		viewHolder.tv_time.setText((hour < 10? "0" + hour : hour)
				+ ":"
				+ (minute < 10? "0" + minute : minute));
		
		// A null or empty remark hides the remark view. Without that, a recycled row could keep
		// showing another entry's text.
		String remarks = definiteTimeInfo.getDefiniteTime_remarks();
		if(remarks != null && !"".equals(remarks)) {
			viewHolder.tv_remarks.setVisibility(View.VISIBLE);
			viewHolder.tv_remarks.setText(remarks);
		} else {
			viewHolder.tv_remarks.setVisibility(View.GONE);
		}
		
		// Index 0 of the week array is Monday and index 6 is Sunday, but the labels are built
		// starting from Sunday. For example, flags set at 0 and 6 give "Sunday Monday ", with a
		// trailing space after each day.
		String daySelect = (definiteTimeInfo.getWeekArray()[6] ? (context.getResources().getString(R.string.sunday) + " ") : "")
				+ (definiteTimeInfo.getWeekArray()[0] ? (context.getResources().getString(R.string.monday) + " ") : "")
				+ (definiteTimeInfo.getWeekArray()[1] ? (context.getResources().getString(R.string.tuesday) + " ") : "")
				+ (definiteTimeInfo.getWeekArray()[2] ? (context.getResources().getString(R.string.wednesday) + " "): "")
				+ (definiteTimeInfo.getWeekArray()[3] ? (context.getResources().getString(R.string.thursday) + " ") : "")
				+ (definiteTimeInfo.getWeekArray()[4] ? (context.getResources().getString(R.string.friday) + " ") : "")
				+ (definiteTimeInfo.getWeekArray()[5] ? (context.getResources().getString(R.string.saturday) + " ") : "");
		
		// No day selected means a one-shot timer, so the only-once label replaces the empty
		// string.
		if(daySelect.trim().equals("")) {
			daySelect = context.getString(R.string.only_once);
		}
		
		viewHolder.tv_cycle.setText(daySelect);
		
		// An action code of 1 shows the close label. Every other value shows the open label.
		viewHolder.tv_action.setText(context.getString(R.string.select_action)
				+ (definiteTimeInfo.getDefiniteTime_action() == 1 ? 
						context.getString(R.string.close) : context.getString(R.string.open)));
		
		viewHolder.tb_open.setChecked(definiteTimeInfo.isOpen());
		
		// Reports the opposite of the entry's stored isOpen as the requested state. The toggle's
		// checked state is set again from isOpen on the next bind, so the row shows the new state
		// only after the data changes and the list is refreshed.
		viewHolder.tb_open.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(onItemClickListener != null) {
					onItemClickListener.onItemSwitchClickListener(position, !definiteTimeInfo.isOpen());
				}
			}
		});
		
		return updateView;
	}
	
	public static class ViewHolder {
		TextView tv_time;
		TextView tv_remarks;
		TextView tv_cycle;
		TextView tv_action;
		ToggleButton tb_open;
	}
	
	public static abstract class OnItemClickListener {
		public abstract void onItemSwitchClickListener(int position, boolean status);
	}
}
