/*
 * Shows timer entries from a DefiniteTimeData_0_3 as rows with a zero-padded time, an optional
 * remark, the repeat days, the action and an on/off toggle. The action value 1 shows the close
 * label and any other value shows the open label. The listener is fixed in the constructor. A
 * toggle tap reports the row position and the inverse of the stored isOpen. The adapter does not
 * write that state back; the row matches the data again only after the caller updates it and calls
 * setData.
 */
package com.sylatia.bolang.ui.adapter.device_0_3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_3.DefiniteTimeData_0_3;

/**
 * 名称：0.3版本定时适配器
 */

public class DeviceTimeItemAdapter_0_3 extends BaseAdapter {
    private Context context;
    private OnItemClickListener onItemClickListener;

    /**
     * A default instance for getCount and getView to read before setData is called.
     */
    private DefiniteTimeData_0_3 definiteTime4Data = new DefiniteTimeData_0_3();

    public DeviceTimeItemAdapter_0_3(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Expects a non-null value, because getCount and getView read the field without checks.
     */
    public void setData(DefiniteTimeData_0_3 definiteTimeData_0_3) {
        this.definiteTime4Data = definiteTimeData_0_3;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return definiteTime4Data.getDefiniteTimeInfo4List().size();
    }

    @Override
    public Object getItem(int position) {
        return definiteTime4Data.getDefiniteTimeInfo4List().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_time_0_3, null);
            holder = new ViewHolder();
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_remarks = (TextView) convertView.findViewById(R.id.tv_remarks);
            holder.tv_cycle = (TextView) convertView.findViewById(R.id.tv_cycle);
            holder.tv_action = (TextView) convertView.findViewById(R.id.tv_action);
            holder.tb_open = (ToggleButton) convertView.findViewById(R.id.tb_open);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Declared final so the toggle's click listener can read this entry's stored state.
        final DefiniteTimeData_0_3.DefiniteTimeInfo definiteTime4Info = definiteTime4Data.getDefiniteTimeInfo4List().get(position);
        // 设置闹钟时间
        int hour = definiteTime4Info.getDefiniteTime_hour();
        int minute = definiteTime4Info.getDefiniteTime_minute();
        // Pads single digits with a leading zero, so 9 and 5 give "09:05" while 14 and 30 stay
        // "14:30".
        holder.tv_time.setText((hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute));
        // 设置备注
        String remarks = definiteTime4Info.getDefiniteTime_remarks();
        // A null or empty remark is hidden with GONE, so the row takes no space for it.
        if (remarks == null || "".equals(remarks)) {
            holder.tv_remarks.setVisibility(View.GONE);
        } else {
            holder.tv_remarks.setVisibility(View.VISIBLE);
            holder.tv_remarks.setText(remarks);
        }
        // 设置重复
        String week = "";
        // Index 0 of the week array is Monday and index 6 is Sunday, but the text starts with
        // Sunday. The array must hold at least seven values. For example,
        // [true,false,true,false,false,false,true] gives the Sunday, Monday and Wednesday labels,
        // each followed by a space.
        week = definiteTime4Info.getWeekArray()[6] ? context.getResources().getString(R.string.sunday) + " " : "";
        week += definiteTime4Info.getWeekArray()[0] ? context.getResources().getString(R.string.monday) + " " : "";
        week += definiteTime4Info.getWeekArray()[1] ? context.getResources().getString(R.string.tuesday) + " " : "";
        week += definiteTime4Info.getWeekArray()[2] ? context.getResources().getString(R.string.wednesday) + " " : "";
        week += definiteTime4Info.getWeekArray()[3] ? context.getResources().getString(R.string.thursday) + " " : "";
        week += definiteTime4Info.getWeekArray()[4] ? context.getResources().getString(R.string.friday) + " " : "";
        week += definiteTime4Info.getWeekArray()[5] ? context.getResources().getString(R.string.saturday) + " " : "";

        // The trim removes the trailing space, so when no day is set the text becomes the
        // only-once label.
        if (week.trim().equals("")) {
            week = context.getString(R.string.only_once);
        }
        holder.tv_cycle.setText(week);
        // 设置闹钟动作
        holder.tv_action.setText(context.getString(R.string.select_action) +
                (definiteTime4Info.getDefiniteTime_action() == 1 ? context.getString(R.string.close) : context.getString(R.string.open)));
        // 设置闹钟开关
        holder.tb_open.setChecked(definiteTime4Info.isOpen());
        holder.tb_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Reports the opposite of the stored isOpen, not the toggle's own checked
                    // state, so a stored true is sent as false.
                    onItemClickListener.onItemSwitchClickListener(position, !definiteTime4Info.isOpen());
                }
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        TextView tv_time, tv_remarks, tv_cycle, tv_action;
        ToggleButton tb_open;
    }

    /**
     * 设置闹钟开关
     */
    public static abstract class OnItemClickListener {

        /**
         * Receives the row position and the requested new on/off state.
         */
        public abstract void onItemSwitchClickListener(int position, boolean isOpen);
    }
}
