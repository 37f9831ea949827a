/*
 * Lists the timer entries of a DeviceTimeData_1_1. Each row shows a start–end time range, a remark
 * or a default note, the weekdays it repeats on, and an on/off toggle; rows that are off are drawn
 * at lower alpha. A toggle tap does not change the entry here. It reports the row position and the
 * opposite of the entry's isOpen value to the OnItemClickListener, and the next bind resets the
 * toggle from isOpen, for example after new data arrives through setData.
 */
package com.sylatia.bolang.ui.adapter.device_1_1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_1_1.DeviceTimeData_1_1;
import com.sylatia.bolang.util.ColorUtil;

/**
 * 定时适配器
 */
public class DeviceTimeItemAdapter_1_1 extends BaseAdapter {

    private Context context;

    /**
     * Starts as an empty DeviceTimeData_1_1. getCount and getView read its info list, so setData
     * needs a non-null object.
     */
    private DeviceTimeData_1_1 device2TimeData = new DeviceTimeData_1_1();

    /**
     * May be null; the click handler checks it before calling.
     */
    private OnItemClickListener onItemClickListener;

    public DeviceTimeItemAdapter_1_1(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }


    public void setData(DeviceTimeData_1_1 device2TimeData) {
        this.device2TimeData = device2TimeData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return device2TimeData.getDevice2TimeInfoList().size();
    }

    @Override
    public Object getItem(int position) {
        return device2TimeData.getDevice2TimeInfoList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_time_1_0, null);
            viewHolder = new ViewHolder();
            viewHolder.rel_1 = (RelativeLayout) convertView.findViewById(R.id.rel_1);
            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.tv_remarks = (TextView) convertView.findViewById(R.id.tv_remarks);
            viewHolder.tv_cycle = (TextView) convertView.findViewById(R.id.tv_cycle);
            viewHolder.tb_open = (ToggleButton) convertView.findViewById(R.id.tb_open);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DeviceTimeData_1_1.Device2TimeInfo device2TimeInfo = device2TimeData.getDevice2TimeInfoList().get(position);

        String start_time_hour = device2TimeInfo.getStart_time_hour();
        String start_time_minute = device2TimeInfo.getStart_time_minute();

        String end_time_hour = device2TimeInfo.getEnd_time_hour();
        String end_time_minute = device2TimeInfo.getEnd_time_minute();

        // The parts are strings and are joined as stored, with no padding. For example,
        // "08","05","17","30" gives "08:05 - 17:30".
        viewHolder.tv_time.setText(start_time_hour + ":" + start_time_minute + " - " + end_time_hour + ":" + end_time_minute);

        String remark = device2TimeInfo.getRemark();
        // A null or empty remark shows the R.string.note text instead.
        if (remark == null || "".equals(remark)) {
            viewHolder.tv_remarks.setText(context.getResources().getString(R.string.note));
        } else {
            viewHolder.tv_remarks.setVisibility(View.VISIBLE);
            viewHolder.tv_remarks.setText(remark);
        }

        // weekArray needs at least 7 entries: indexes 0–5 are Monday to Saturday and 6 is Sunday,
        // which is listed first. Every chosen day, including the last, is followed by "、". For
        // example, only [0] and [6] set gives Sunday、Monday、.
        String cycleText = "";
        boolean[] weekArray = device2TimeInfo.getWeekArray();
        if (weekArray[6]) {
            cycleText += context.getResources().getString(R.string.device2_sunday) + "、";
        }
        if (weekArray[0]) {
            cycleText += context.getResources().getString(R.string.device2_monday) + "、";
        }
        if (weekArray[1]) {
            cycleText += context.getResources().getString(R.string.device2_tuesday) + "、";
        }
        if (weekArray[2]) {
            cycleText += context.getResources().getString(R.string.device2_wednesday) + "、";
        }
        if (weekArray[3]) {
            cycleText += context.getResources().getString(R.string.device2_thursday) + "、";
        }
        if (weekArray[4]) {
            cycleText += context.getResources().getString(R.string.device2_friday) + "、";
        }
        if (weekArray[5]) {
            cycleText += context.getResources().getString(R.string.device2_saturday) + "、";
        }

        // When no day is chosen the text stays empty and the "only once" string is shown.
        if (cycleText.trim().equals("")) {
            cycleText = context.getString(R.string.only_once);
        }

        viewHolder.tv_cycle.setText(cycleText);

        // setChecked does not fire the OnClickListener set below, so rebinding never reports a
        // switch.
        viewHolder.tb_open.setChecked(device2TimeInfo.isOpen());

        // Alpha 1 for entries that are on and 0.8 for entries that are off, applied to the whole
        // rel_1 row.
        if (device2TimeInfo.isOpen()) {
            ColorUtil.setAlphaAllView(viewHolder.rel_1, 1f);
        } else {
            ColorUtil.setAlphaAllView(viewHolder.rel_1, 0.8f);
        }

        // A new listener is attached on each bind, capturing this position and entry, so a
        // recycled row reports the row it now shows.
        viewHolder.tb_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemSwitchClickListener(position, !device2TimeInfo.isOpen());
                }
            }
        });

        return convertView;
    }

    public static class ViewHolder {
        TextView tv_time;
        TextView tv_remarks;
        TextView tv_cycle;
        ToggleButton tb_open;
        RelativeLayout rel_1;
    }


    /**
     * The single callback receives the row index and the state the user asks for, which is the
     * inverse of the current isOpen value.
     */
    public static abstract class OnItemClickListener {

        public abstract void onItemSwitchClickListener(int index, boolean b);

    }

}
