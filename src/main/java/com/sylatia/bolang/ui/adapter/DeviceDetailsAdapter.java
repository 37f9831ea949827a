/*
 * List adapter for scanned devices that shows each entry's icon, name and connection-type label.
 * setDeviceDataList swaps the backing list and redraws. A tap on a row passes that row's
 * DeviceScanData to the listener set through setOnItemClickListener.
 */
package com.sylatia.bolang.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.DeviceScanType.DeviceScanData;
import com.sylatia.bolang.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailsAdapter extends BaseAdapter {

    /**
     * Holds one row's views; it is stored as the row's tag so a recycled row skips findViewById.
     */
    public static class ViewHolder {
        RelativeLayout rel_device;
        ImageView device_ioc;//设备图标
        TextView device_name;//设备名称
        TextView device_comm;//设备连接类型
    }

    private Context context;
    /**
     * Starts empty so getCount returns 0 until a list is supplied.
     */
    private List<DeviceScanData> deviceDataList = new ArrayList<>();
    private DeviceDetailsAdapterOnItemClickListener onItemClickListener;

    public DeviceDetailsAdapter(Context context) {
        this.context = context;
    }

    public void setDeviceDataList(List<DeviceScanData> deviceDataList) {
        // The caller's list is kept as given and then the list is redrawn.
        this.deviceDataList = deviceDataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(DeviceDetailsAdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return deviceDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return deviceDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_device_details, null);
            viewHolder = new ViewHolder();
            viewHolder.rel_device = convertView.findViewById(R.id.rel_device);
            viewHolder.device_ioc = convertView.findViewById(R.id.device_ioc);
            viewHolder.device_name = convertView.findViewById(R.id.device_name);
            viewHolder.device_comm = convertView.findViewById(R.id.device_comm);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DeviceScanData deviceData = deviceDataList.get(position);
        // ImageUtil.getImages maps the device's image value to a drawable resource id.
        viewHolder.device_ioc.setImageResource(ImageUtil.getImages(deviceData.getDevice_img()));
        viewHolder.device_name.setText(deviceData.getDevice_name());

        String comm = "";
        // Connection type 0 is Bluetooth, 1 is Wi-Fi and 2 is mixed. Any other value leaves the
        // label empty.
        switch (deviceData.getDevice_comm()) {
            case 0:
                comm = context.getString(R.string.bluetooth_version);
                break;
            case 1:
                comm = context.getString(R.string.wifi_version);
                break;
            case 2:
                comm = context.getString(R.string.mixed_edition);
                break;
        }
        viewHolder.device_comm.setText(comm);

        // A new listener is set on each bind, so it always holds the DeviceScanData of the row
        // currently shown.
        viewHolder.rel_device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.deviceDetailsAdapterOnItemClickListener(deviceData);
                }
                // The list is redrawn after a click even when no listener is set.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public static abstract class DeviceDetailsAdapterOnItemClickListener {
        public abstract void deviceDetailsAdapterOnItemClickListener(DeviceScanData data);
    }
}
