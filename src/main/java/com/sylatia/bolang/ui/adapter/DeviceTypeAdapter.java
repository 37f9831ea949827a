/*
 * Adapter for the list of device-type names with single selection. The selected index is
 * highlighted with blue text on a white background, and other rows get gray text on an off-white
 * background. A tap stores the row as selected, tells the listener the position and redraws, so
 * only one row stays highlighted.
 */
package com.sylatia.bolang.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.DeviceScanType;

import java.util.ArrayList;
import java.util.List;

public class DeviceTypeAdapter extends BaseAdapter {

    //内部类
    public static class ViewHolder {
        TextView device_type_name;
    }

    private Context context;
    private List<DeviceScanType> deviceTypeList = new ArrayList<>();
    private DeviceTypeAdapterOnItemClickListener onItemClickListener;

    /**
     * Starts at 0, so the first row is highlighted before any tap. It is not reset when the list
     * is replaced.
     */
    private int selected = 0;

    public DeviceTypeAdapter(Context context) {
        this.context = context;
    }

    public void addDeviceTypeList(List<DeviceScanType> deviceTypeList) {
        // Replaces the whole list rather than appending to it.
        this.deviceTypeList = deviceTypeList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(DeviceTypeAdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return deviceTypeList.size();
    }

    @Override
    public Object getItem(int position) {
        return deviceTypeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_device_type, null);
            viewHolder = new ViewHolder();
            viewHolder.device_type_name = convertView.findViewById(R.id.device_type_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DeviceScanType data = deviceTypeList.get(position);

        viewHolder.device_type_name.setText(data.getDevice_type_name());

        // Both branches set the color and the background, so a recycled row never keeps the
        // highlight of the row it showed before.
        if (selected == position) {
            viewHolder.device_type_name.setTextColor(context.getResources().getColor(R.color.text_blue_68));
            viewHolder.device_type_name.setBackgroundResource(R.color.bg_white_ff);
        } else {
            viewHolder.device_type_name.setTextColor(context.getResources().getColor(R.color.text_gray_4c));
            viewHolder.device_type_name.setBackgroundResource(R.color.bg_white_f7);
        }

        viewHolder.device_type_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored before the listener runs, so the listener already sees
                // the new selected index.
                selected = position;
                if (onItemClickListener != null) {
                    onItemClickListener.DeviceTypeAdapterOnItemClickListener(position);
                }
                // The redraw moves the highlight from the previously selected row to the tapped
                // one.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    //点击事件回调
    public static abstract class DeviceTypeAdapterOnItemClickListener{
        /**
         * Receives the position of the tapped type; the caller reads the DeviceScanType from its
         * own list.
         */
        public abstract void DeviceTypeAdapterOnItemClickListener(int position);
    }
}
