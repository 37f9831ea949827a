/*
 * Lists timer entries from a DefiniteTimeData_2_0 as rows with a zero-padded time, an optional
 * remark and an on/off toggle. Each row is bound from its Definite3TimeInfo. A toggle tap only
 * reports the position and the opposite of the entry's stored isOpen value to the listener; the
 * data itself is not changed. The stored state shows again when setData or another refresh rebinds
 * the row.
 */
package com.sylatia.bolang.ui.adapter.device_2_0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_2_0.DefiniteTimeData_2_0;
import com.sylatia.bolang.domain.device_2_0.DefiniteTimeData_2_0.Definite3TimeInfo;

public class DeviceTimeItemAdapter_2_0 extends BaseAdapter {

	private Context context;
	private OnItemClickListener onItemClickListener;
	private DefiniteTimeData_2_0 definite3TimeData = new DefiniteTimeData_2_0();

	public DeviceTimeItemAdapter_2_0(Context context, OnItemClickListener onItemClickListener) {
		this.context = context;
		this.onItemClickListener = onItemClickListener;
	}

	/**
	 * The data must be non-null, since getCount reads the list from it directly.
	 */
	public void setData(DefiniteTimeData_2_0 definite3TimeData) {
		this.definite3TimeData = definite3TimeData;
		notifyDataSetChanged();
	}

	public static abstract class OnItemClickListener {
		public abstract void onItemSwitchClickListener(int position, boolean isOPen);
	}

	@Override
	public int getCount() {
		return definite3TimeData.getDefinite3TimeInfoList().size();
	}

	@Override
	public Object getItem(int position) {
		return definite3TimeData.getDefinite3TimeInfoList().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_time_2_0, null);
			holder = new ViewHolder();
			holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.tv_remarks = (TextView) convertView.findViewById(R.id.tv_remarks);
			holder.tb_open = (ToggleButton) convertView.findViewById(R.id.tb_open);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
						
		// Declared final so the click listener below can capture this row's entry.
		final Definite3TimeInfo mDefinite3TimeInfo = (Definite3TimeInfo) definite3TimeData.getDefinite3TimeInfoList().get(position);
		
		int hour = mDefinite3TimeInfo.getDefiniteTime_hour();
		int minute = mDefinite3TimeInfo.getDefiniteTime_minute();
		
		// Values under 10 get a leading zero: hour 7 and minute 5 give "07:05", while hour 14 and
		// minute 30 give "14:30".
		holder.tv_time.setText((hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute));
		
		String remarks = mDefinite3TimeInfo.getDefiniteTime_remarks();
		// A null or empty remark hides the text view, so a recycled row never shows an earlier
		// row's remark.
		if(remarks == null || "".equals(remarks)) {
			
			holder.tv_remarks.setVisibility(View.GONE);
		} else {
			
			holder.tv_remarks.setVisibility(View.VISIBLE);
			holder.tv_remarks.setText(remarks);
		}
		
		holder.tb_open.setChecked(mDefinite3TimeInfo.isOpen());
		
		holder.tb_open.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(onItemClickListener != null) {
					// Sends the inverse of the model value, not the toggle's checked state; for an
					// entry with isOpen true, the listener receives false.
					onItemClickListener.onItemSwitchClickListener(position, !mDefinite3TimeInfo.isOpen());
				}
			}
		});

		return convertView;
	}

	public static class ViewHolder {
		ToggleButton tb_open;
		TextView tv_time;
		TextView tv_remarks;
	}
}
