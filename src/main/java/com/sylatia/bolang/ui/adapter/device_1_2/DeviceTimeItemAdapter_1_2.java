/*
 * Renders each entry of a DeviceTimeData_1_2 schedule as a row with its start and end time, a
 * remark, a summary of the repeat days and an on/off toggle. setData swaps the whole data object
 * and refreshes the list, and getView reads the entry for its position on every bind, so rows
 * follow the current object. Toggle taps are not applied to the data here. They are passed to the
 * OnItemClickListener given at construction, with the row position and the requested new state.
 */
package com.sylatia.bolang.ui.adapter.device_1_2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_1_2.DeviceTimeData_1_2;
import com.sylatia.bolang.util.ColorUtil;
import com.sylatia.bolang.util.FormatUtil;

public class DeviceTimeItemAdapter_1_2 extends BaseAdapter {
    private Context context;
    /**
     * Starts as a freshly constructed data object so the adapter has something to read before
     * setData is called. getDevice2TimeInfoList is read again on every count, item and bind call.
     */
    private DeviceTimeData_1_2 device2TimeData = new DeviceTimeData_1_2();
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the passed reference rather than a copy, then asks the list view to rebind every
     * visible row.
     */
    public void setData(DeviceTimeData_1_2 device2TimeData) {
        this.device2TimeData = device2TimeData;
        notifyDataSetChanged();
    }

    public DeviceTimeItemAdapter_1_2(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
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
        // Positions double as ids, so an id follows the position and not the entry once setData
        // changes the list.
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A new row is inflated and its child lookups are cached in the tag. A recycled row reuses
        // the stored ViewHolder, so every field below must be set on each bind, or values from
        // another position would stay visible.
        if (convertView==null){
            view = LayoutInflater.from(context).inflate(R.layout.adapter_item_time_1_2, null);
            holder = new ViewHolder();
            holder.rel_1 = view.findViewById(R.id.rel_1);
            holder.tv_time = view.findViewById(R.id.tv_time);
            holder.tv_remarks = view.findViewById(R.id.tv_remarks);
            holder.tv_cycle = view.findViewById(R.id.tv_cycle);
            holder.tb_open = view.findViewById(R.id.tb_open);
            view.setTag(holder);
        }else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        final DeviceTimeData_1_2.Device2TimeInfo device2TimeInfo = device2TimeData.getDevice2TimeInfoList().get(position);
        String start_time_hour = device2TimeInfo.getStart_time_hour();
        String start_time_minute = device2TimeInfo.getStart_time_minute();
        String end_time_hour = device2TimeInfo.getEnd_time_hour();
        String end_time_minute = device2TimeInfo.getEnd_time_minute();
        holder.tv_time.setText(
                FormatUtil.timePatch0(start_time_hour, true)
                        +":"+FormatUtil.timePatch0(start_time_minute, true)
                        +" - "
                        + FormatUtil.timePatch0(end_time_hour, true)
                        +":"+ FormatUtil.timePatch0(end_time_minute, true));
        String remark = device2TimeInfo.getRemark();
        // A null or empty remark falls back to the R.string.note text. The else branch is needed
        // because a recycled row may still show another entry's remark.
        if (!TextUtils.isEmpty(remark)) {
            holder.tv_remarks.setText(remark);
        }else {
            holder.tv_remarks.setText(context.getResources().getString(R.string.note));
        }
        // getWeekArray must hold at least seven flags. Going by the labels used below, index 0 is
        // Monday and index 6 is Sunday.
        boolean one = device2TimeInfo.getWeekArray()[0];
        boolean two = device2TimeInfo.getWeekArray()[1];
        boolean three = device2TimeInfo.getWeekArray()[2];
        boolean four = device2TimeInfo.getWeekArray()[3];
        boolean five = device2TimeInfo.getWeekArray()[4];
        boolean six = device2TimeInfo.getWeekArray()[5];
        boolean seven = device2TimeInfo.getWeekArray()[6];

        // Names are appended Sunday first, each followed by a space. For example, flags
        // [true,false,true,false,false,false,true] give the Sunday, Monday and Wednesday labels,
        // in that order.
        String str ="";
        str += seven ? context.getResources().getString(R.string.device2_sunday) + " " : "";
        str += one ? context.getResources().getString(R.string.device2_monday) + " " : "";
        str += two ? context.getResources().getString(R.string.device2_tuesday) + " " : "";
        str += three ? context.getResources().getString(R.string.device2_wednesday)  + " "  : "";
        str += four ? context.getResources().getString(R.string.device2_thursday) + " " : "";
        str += five ? context.getResources().getString(R.string.device2_friday) + " " : "";
        str += six ? context.getResources().getString(R.string.device2_saturday) + " " : "";

        //当7天都有时，显示：每天
        if (one && two && three && four && five) {
            if (six && seven) {
                str = context.getString(R.string.every_day);
            } else if (!six && !seven) {
                //当周一至周五有时，显示：工作日
                str = context.getString(R.string.work_day);
            }
        } else if (six && seven) {
            // Saturday and Sunday with no weekday give the weekend label. Any other mix, such as
            // all five weekdays plus only Saturday, keeps the list of names built above.
            if (!one && !two && !three && !four && !five) {
                str = context.getString(R.string.weekend);
            }
        }

        // With no day set the string stays empty and is shown as the one-time label. trim makes
        // the check ignore the trailing spaces that the name list always carries.
        if (str.trim().equals("")) {
            str = context.getString(R.string.only_once);
        }
        holder.tv_cycle.setText(str);

        // The checked state and the row alpha are both set on every bind, so a recycled row never
        // keeps another entry's look. The alpha is 1.0 when open and 0.8 when closed, applied to
        // rel_1 through ColorUtil.setAlphaAllView.
        holder.tb_open.setChecked(device2TimeInfo.isOpen());
        if (device2TimeInfo.isOpen()){
            ColorUtil.setAlphaAllView(holder.rel_1, 1.0f);
        }else {
            ColorUtil.setAlphaAllView(holder.rel_1, 0.8f);
        }
        // A new listener is attached on each bind so that it captures this position and entry. It
        // sends the negation of isOpen() as the requested state and leaves device2TimeInfo
        // unchanged, so the row shows the stored value again on the next rebind unless the caller
        // changes the data.
        holder.tb_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemSwitchClickListener(position, !device2TimeInfo.isOpen());
                }
            }
        });
        return view;
    }
    /**
     * Caches the row's child views so that findViewById runs only once per inflated row.
     */
    public static class ViewHolder {
        RelativeLayout rel_1;
        TextView tv_time, tv_remarks, tv_cycle;
        ToggleButton tb_open;
    }

    /**
     * Abstract callback class. The adapter calls it only from the toggle's click handler, and a
     * null listener is skipped there.
     */
    public abstract static class OnItemClickListener {
        public abstract void onItemSwitchClickListener(int position, boolean open);
    }
}
