/*
 * Lists scheduled timers as rows with the time, an optional remark, the repeat days, the on or off
 * action and a toggle. setData replaces the whole data object and redraws. The listener is given
 * only through the constructor. A toggle tap reports the row position and the opposite of that
 * timer's stored isOpen flag. The adapter never changes the timer data itself.
 */
package com.sylatia.bolang.ui.adapter.device_0_1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_1.DefiniteTimeData_0_1;

/**
 * 功能描述:  定时列表项
 */
public class DeviceTimeItemAdapter_0_1 extends BaseAdapter {

    /**
     * Starts with an empty data object, so getCount can run before setData. Passing null to
     * setData would make getCount throw a NullPointerException.
     */
    private DefiniteTimeData_0_1 definiteTime4Data = new DefiniteTimeData_0_1();
    private Context context;

    public DeviceTimeItemAdapter_0_1(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }


    public void setData(DefiniteTimeData_0_1 definiteTime4Data) {
        this.definiteTime4Data = definiteTime4Data;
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
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_time_0_1, null);
            holder = new ViewHolder();
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.tv_remarks = convertView.findViewById(R.id.tv_remarks);
            holder.tv_cycle = convertView.findViewById(R.id.tv_cycle);
            holder.tv_action = convertView.findViewById(R.id.tv_action);
            holder.tb_open = convertView.findViewById(R.id.tb_open);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final DefiniteTimeData_0_1.DefiniteTime4Info definiteTime4Info = definiteTime4Data.getDefiniteTimeInfo4List().get(position);

        int definiteTime_hour = definiteTime4Info.getDefiniteTime_hour();
        int definiteTime_minute = definiteTime4Info.getDefiniteTime_minute();

        // Values below 10 get a leading zero, so hour 7 and minute 5 show as 07:05. Values of 10
        // or more are printed as they are.
        holder.tv_time.setText((definiteTime_hour < 10 ? "0" + definiteTime_hour : definiteTime_hour) + ":" + (definiteTime_minute < 10 ? "0" + definiteTime_minute : definiteTime_minute));// 00:00


        String definiteTime_remarks = definiteTime4Info.getDefiniteTime_remarks();

        // The remark row is hidden when the remark is null or empty, so a recycled row does not
        // show an old remark.
        if (definiteTime_remarks != null && !("").equals(definiteTime_remarks)) {
            holder.tv_remarks.setVisibility(View.VISIBLE);
            holder.tv_remarks.setText(definiteTime_remarks);
        } else {
            holder.tv_remarks.setVisibility(View.GONE);
        }


        // 周 循环逻辑
        String weekText = "";

        // Index 6 holds Sunday and indices 0 to 5 hold Monday to Saturday, but the text starts
        // with Sunday. Each chosen day adds its name and a trailing space, so days 6 and 0 give
        // the Sunday name, a space, the Monday name and a space.
        weekText += definiteTime4Info.getWeekArray()[6] ? context.getResources().getString(R.string.sunday) + " " : "";// 周日
        weekText += definiteTime4Info.getWeekArray()[0] ? context.getResources().getString(R.string.monday) + " " : "";// 周一
        weekText += definiteTime4Info.getWeekArray()[1] ? context.getResources().getString(R.string.tuesday) + " " : "";// 周二
        weekText += definiteTime4Info.getWeekArray()[2] ? context.getResources().getString(R.string.wednesday) + " " : "";// 周三
        weekText += definiteTime4Info.getWeekArray()[3] ? context.getResources().getString(R.string.thursday) + " " : "";// 周四
        weekText += definiteTime4Info.getWeekArray()[4] ? context.getResources().getString(R.string.friday) + " " : "";// 周五
        weekText += definiteTime4Info.getWeekArray()[5] ? context.getResources().getString(R.string.saturday) + " " : "";// 周六


        // 如果一周都没选中, 那么只执行一次
        if (weekText.trim().equals("")) {
            weekText = context.getString(R.string.only_once);// 只执行一次
        }

        holder.tv_cycle.setText(weekText);// 执行周期

        // An action value of 1 shows the close text. Any other value shows the open text.
        holder.tv_action.setText(context.getString(R.string.select_action) + (definiteTime4Info.getDefiniteTime_action() == 1 ? context.getString(R.string.close) : context.getString(R.string.open)));// 动作  定时开关

        holder.tb_open.setChecked(definiteTime4Info.isOpen());// 开关的状态

        holder.tb_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (onItemClickListener != null) {
                    // The flag sent is worked out from the stored model, not from the button's
                    // checked state. The row shows the model's state again on the next bind after
                    // setData.
                    onItemClickListener.onItemSwitchClickListener(position, !definiteTime4Info.isOpen());
                }
            }
        });

        return convertView;
    }

    public static class ViewHolder {
        TextView tv_time;// 时-分
        TextView tv_remarks;// 备注
        TextView tv_cycle;// 周期
        TextView tv_action;// 动作 open
        ToggleButton tb_open;// 开关
    }


    private OnItemClickListener onItemClickListener;

    /**
     * Single callback that receives the row position and the requested on or off state.
     */
    public static abstract class OnItemClickListener {
        public abstract void onItemSwitchClickListener(int position, boolean isOpen);
    }
}
