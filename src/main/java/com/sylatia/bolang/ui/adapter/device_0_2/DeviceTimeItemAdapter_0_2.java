/*
 * Shows a list of timers. Each row has a zero-padded time, an optional remark, the weekdays it
 * repeats on, the action it performs and an on/off toggle. Rows are read from the data passed to
 * setData. The toggle reports the requested new state through the listener given at construction.
 * The adapter itself never changes the stored data.
 */
package com.sylatia.bolang.ui.adapter.device_0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_2.DefiniteTimeData_0_2;

/**
 * 设备定时item
 *
 */
public class DeviceTimeItemAdapter_0_2 extends BaseAdapter {

    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * The empty default lets getCount return 0 before setData is called.
     */
    private DefiniteTimeData_0_2 definiteTime4Data = new DefiniteTimeData_0_2();

    public DeviceTimeItemAdapter_0_2(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(DefiniteTimeData_0_2 definiteTime4Data) {
        // Replaces the whole data object and redraws every row.
        this.definiteTime4Data = definiteTime4Data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return definiteTime4Data.getDefiniteTimeInfo4List().size();
    }

    @Override
    public Object getItem(int i) {
        return definiteTime4Data.getDefiniteTimeInfo4List().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_item_time_0_2, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_time = view.findViewById(R.id.tv_time);
            viewHolder.tv_remarks = view.findViewById(R.id.tv_remarks);
            viewHolder.tv_cycle = view.findViewById(R.id.tv_cycle);
            viewHolder.tv_action = view.findViewById(R.id.tv_action);
            viewHolder.tb_open = view.findViewById(R.id.tb_open);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final DefiniteTimeData_0_2.DefiniteTimeInfo definiteTime4Info = definiteTime4Data.getDefiniteTimeInfo4List().get(position);
        int definiteTime_hour = definiteTime4Info.getDefiniteTime_hour();
        int definiteTime_minute = definiteTime4Info.getDefiniteTime_minute();
        // Values under 10 get a leading zero and others are appended as they are; for example,
        // hour 7 and minute 5 give "07:05", and hour 23 and minute 45 give "23:45".
        viewHolder.tv_time.setText(new StringBuilder().append(definiteTime_hour < 10 ? "0" + definiteTime_hour : definiteTime_hour).append(":").append(definiteTime_minute < 10 ? "0" + definiteTime_minute : definiteTime_minute).toString());

        String definiteTime_remarks = definiteTime4Info.getDefiniteTime_remarks();
        // A null or empty remark hides the view. The other branch sets it visible again, because a
        // recycled row may have been hidden.
        if (definiteTime_remarks == null || "".equals(definiteTime_remarks)) {
            viewHolder.tv_remarks.setVisibility(View.GONE);
        } else {
            viewHolder.tv_remarks.setVisibility(View.VISIBLE);
            viewHolder.tv_remarks.setText(definiteTime_remarks);
        }

        // Array index 0 is Monday through index 6 Sunday, yet the text puts Sunday first; flags at
        // 0 and 6 give the Sunday string, a space, the Monday string and a trailing space.
        StringBuilder week = new StringBuilder();
        week.append(definiteTime4Info.getWeekArray()[6] ? (context.getResources().getString(R.string.sunday) + " ") : "");
        week.append(definiteTime4Info.getWeekArray()[0] ? (context.getResources().getString(R.string.monday) + " ") : "");
        week.append(definiteTime4Info.getWeekArray()[1] ? (context.getResources().getString(R.string.tuesday) + " ") : "");
        week.append(definiteTime4Info.getWeekArray()[2] ? (context.getResources().getString(R.string.wednesday) + " ") : "");
        week.append(definiteTime4Info.getWeekArray()[3] ? (context.getResources().getString(R.string.thursday) + " ") : "");
        week.append(definiteTime4Info.getWeekArray()[4] ? (context.getResources().getString(R.string.friday) + " ") : "");
        week.append(definiteTime4Info.getWeekArray()[5] ? (context.getResources().getString(R.string.saturday) + " ") : "");
        String weekStr = week.toString();
        // With no day flagged the builder is empty, so the once-only text is shown instead.
        if (weekStr.trim().equals("")) {
            weekStr = context.getString(R.string.only_once);
        }
        viewHolder.tv_cycle.setText(weekStr);

        //DefiniteTime_action(1 : 关闭; 其他 : 开启;)
        viewHolder.tv_action.setText(context.getString(R.string.select_action) + (definiteTime4Info.getDefiniteTime_action() == 1 ? context.getString(R.string.close) : context.getString(R.string.open)));

        // The checked state is set from data on every bind so a recycled row does not keep the
        // previous row's state.
        viewHolder.tb_open.setChecked(definiteTime4Info.isOpen());

        viewHolder.tb_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Sends the opposite of the stored state rather than the button's own state.
                    // The row matches the data again only after the data changes and the list
                    // redraws.
                    onItemClickListener.onItemSwitchClickListener(position, !definiteTime4Info.isOpen());
                }
            }
        });

        return view;
    }

    public static class ViewHolder {
        TextView tv_time;
        TextView tv_remarks;
        TextView tv_cycle;
        TextView tv_action;
        ToggleButton tb_open;
    }

    public static abstract class OnItemClickListener {
        /**
         * item开启关闭定时事件监听
         */
        public abstract void onItemSwitchClickListener(int postition, boolean open);
    }
}
