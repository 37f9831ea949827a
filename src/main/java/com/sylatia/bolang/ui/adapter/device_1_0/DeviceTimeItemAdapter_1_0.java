/*
 * Lists a device's timer entries, showing each one's time range, remark, repeat days and on/off
 * toggle. Rows are built from the entry list inside a DeviceTimeData_1_0, with views cached in a
 * tag-stored ViewHolder. A toggle tap only reports the requested new state to the listener. The
 * listener is expected to update the data and call setData so the row redraws.
 */
package com.sylatia.bolang.ui.adapter.device_1_0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_1_0.DeviceTimeData_1_0;
import com.sylatia.bolang.util.ColorUtil;

public class DeviceTimeItemAdapter_1_0 extends BaseAdapter {
    private Context context;

    /**
     * Starts as an empty data object so the counts work before setData; setData must not pass
     * null, since getCount dereferences it directly.
     */
    private DeviceTimeData_1_0 device2TimeData = new DeviceTimeData_1_0();


    private OnItemClickListener onItemClickListener;

    public DeviceTimeItemAdapter_1_0(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(DeviceTimeData_1_0 device2TimeData){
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
        ViewHolder holder;

        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_time_1_0,null);

            holder = new ViewHolder();

            holder.rel_1 = convertView.findViewById(R.id.rel_1);

            holder.tv_time = convertView.findViewById(R.id.tv_time);

            holder.tv_remarks = convertView.findViewById(R.id.tv_remarks);

            holder.tv_cycle = convertView.findViewById(R.id.tv_cycle);

            holder.tb_open = convertView.findViewById(R.id.tb_open);

            convertView.setTag(holder);

        }else {

            holder = (ViewHolder) convertView.getTag();

        }

        final DeviceTimeData_1_0.Device2TimeInfo device2TimeInfo = device2TimeData.getDevice2TimeInfoList().get(position);

        String start_time_hour = device2TimeInfo.getStart_time_hour();

        String start_time_minute = device2TimeInfo.getStart_time_minute();

        String end_time_hour = device2TimeInfo.getEnd_time_hour();

        String end_time_minute = device2TimeInfo.getEnd_time_minute();

        // Hours and minutes are joined as the strings the entry holds, for example "08", "30",
        // "22", "00" become "08:30 - 22:00"; no padding is added here.
        holder.tv_time.setText(start_time_hour + ":" + start_time_minute + " - " + end_time_hour +":"+ end_time_minute);

        String remarks = device2TimeInfo.getRemark();

        // Null or empty remarks fall back to the generic note string.
        if(remarks == null || "".equals(remarks)){
            holder.tv_remarks.setText(context.getResources().getString(R.string.note));
        }else {
            holder.tv_remarks.setVisibility(View.VISIBLE);
            holder.tv_remarks.setText(remarks);
        }

        // The week array holds Monday at index 0 through Sunday at index 6, but Sunday is listed
        // first. Each chosen day is followed by "、", so Sunday and Monday set gives
        // "Sunday、Monday、" with the separator left at the end.
        String cycle = "";

        cycle += device2TimeInfo.getWeekArray()[6] ? context.getResources().getString(R.string.device2_sunday) + "、":"";
        cycle += device2TimeInfo.getWeekArray()[0] ? context.getResources().getString(R.string.device2_monday) + "、":"";

        cycle += device2TimeInfo.getWeekArray()[1] ? context.getResources().getString(R.string.device2_tuesday) + "、":"";

        cycle += device2TimeInfo.getWeekArray()[2] ? context.getResources().getString(R.string.device2_wednesday) + "、":"";
        cycle += device2TimeInfo.getWeekArray()[3] ? context.getResources().getString(R.string.device2_thursday) + "、":"";
        cycle += device2TimeInfo.getWeekArray()[4] ? context.getResources().getString(R.string.device2_friday) + "、":"";
        cycle += device2TimeInfo.getWeekArray()[5] ? context.getResources().getString(R.string.device2_saturday) + "、":"";

        // No day selected means the timer does not repeat, shown as the only-once string.
        if(cycle.trim().equals("")){
            cycle = context.getString(R.string.only_once);
        }

        holder.tv_cycle.setText(cycle);

        holder.tb_open.setChecked(device2TimeInfo.isOpen());

        // Disabled timers draw the whole row at 0.8 alpha so they look dimmed, while enabled
        // timers are fully opaque.
        if(device2TimeInfo.isOpen()){
            ColorUtil.setAlphaAllView(holder.rel_1,1.0f);
        }else {
            ColorUtil.setAlphaAllView(holder.rel_1,0.8f);
        }

        // Reports the opposite of the stored state; the entry itself is not changed here, so the
        // displayed state follows the data the listener passes back.
        holder.tb_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onItemSwitchClickListener(position,!device2TimeInfo.isOpen());
                }
            }
        });
        return convertView;
    }

    public static class ViewHolder{

        ToggleButton tb_open;

        TextView tv_time;

        TextView tv_remarks;

        TextView tv_cycle;

        RelativeLayout rel_1;
    }

    public static abstract class OnItemClickListener{

        public abstract void onItemSwitchClickListener(int position, boolean on);
    }
}
