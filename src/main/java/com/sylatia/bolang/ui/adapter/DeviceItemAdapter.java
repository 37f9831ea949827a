/*
 * List adapter for the user's devices that shows each one's image, display name, and either a
 * status text or an on/off switch icon. Each switch icon is read from the object returned by
 * getObjectInfo, cast to the concrete device class that matches the category number.
 * setDeviceDataList swaps the backing list and redraws. A tap on the switch or on the status text
 * sends the row position to the abstract OnItemClickListener. The caller looks the device up by
 * that position.
 */
package com.sylatia.bolang.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.DeviceInfo;
import com.sylatia.bolang.domain.device_0_0.DeviceInfo_0_0;
import com.sylatia.bolang.domain.device_0_1.DeviceInfo_0_1;
import com.sylatia.bolang.domain.device_0_2.DeviceInfo_0_2;
import com.sylatia.bolang.domain.device_0_3.DeviceInfo_0_3;
import com.sylatia.bolang.domain.device_1_0.DeviceInfo_1_0;
import com.sylatia.bolang.domain.device_1_1.DeviceInfo_1_1;
import com.sylatia.bolang.domain.device_1_2.DeviceInfo_1_2;
import com.sylatia.bolang.domain.device_2_0.DeviceInfo_2_0;
import com.sylatia.bolang.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备列表适配器
 */
public class DeviceItemAdapter extends BaseAdapter {

    /**
     * Row views, cached as the row's tag so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        ImageView device_img;//设备图标
        TextView device_name;//设备名称
        TextView tv_status;//设备状态
        ImageView tv_switch;//开关
    }

    private Context context;
    private Handler handler = new Handler();
    private List<DeviceInfo> deviceInfoList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public DeviceItemAdapter(Context context) {
        this.context = context;
    }

    public void setDeviceDataList(List<DeviceInfo> deviceInfoList) {
        this.deviceInfoList = deviceInfoList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return deviceInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return deviceInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_device, null);
            viewHolder = new ViewHolder();
            viewHolder.device_img = convertView.findViewById(R.id.device_img);
            viewHolder.device_name = convertView.findViewById(R.id.device_name);
            viewHolder.tv_status = convertView.findViewById(R.id.tv_status);
            viewHolder.tv_switch = convertView.findViewById(R.id.tv_switch);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DeviceInfo deviceInfo = deviceInfoList.get(position);

        // The built-in image for the device is used as both placeholder and error image, so a
        // pending or failed load of a custom image still shows the default icon. Images are
        // center-cropped and then given 24-pixel rounded corners. DiskCacheStrategy.ALL keeps both
        // the original and the transformed image on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(ImageUtil.getImages(deviceInfo.getDevice_img()))
                .error(ImageUtil.getImages(deviceInfo.getDevice_img()))
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(24)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // A custom image address takes priority. TextUtils.isEmpty treats null and "" alike, so
        // either one falls back to the built-in resource.
        if (!TextUtils.isEmpty(deviceInfo.getDevice_img_customize())) {
            Glide.with(context).load(deviceInfo.getDevice_img_customize()).apply(options).into(viewHolder.device_img);
        } else {
            Glide.with(context).load(ImageUtil.getImages(deviceInfo.getDevice_img())).apply(options).into(viewHolder.device_img);
        }

        viewHolder.device_name.setText(deviceInfo.getDevice_finally_name());

        // Status 2 shows the switch icon and hides the status text; any other status does the
        // reverse.
        if (deviceInfo.getStatus() == 2) {
            viewHolder.tv_status.setVisibility(View.GONE);
            viewHolder.tv_switch.setVisibility(View.VISIBLE);

            // Each category expects its own class from getObjectInfo. Categories 1 and 3 read the
            // switch from DeviceInfo_0_0 and DeviceInfo_2_0. Categories 2, 10 and 12 read it from
            // the basic attributes of DeviceInfo_1_0, DeviceInfo_1_1 and DeviceInfo_1_2.
            // Categories 4, 6, 7, 8 and 11 read it from DeviceInfo_0_1, and category 9 from
            // DeviceInfo_0_2. If the object is of another class, the cast throws
            // ClassCastException.
            if (deviceInfo.getCategory_number() == 1) {
                viewHolder.tv_switch.setImageResource(((DeviceInfo_0_0) deviceInfo.getObjectInfo()).isDevice_switch() ? R.mipmap.device_light_open : R.mipmap.device_light_close);
            } else if (deviceInfo.getCategory_number() == 2) {
                viewHolder.tv_switch.setImageResource(((DeviceInfo_1_0) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().isDevice_switch() ? R.mipmap.device_light_open : R.mipmap.device_light_close);
            } else if (deviceInfo.getCategory_number() == 3) {
                viewHolder.tv_switch.setImageResource(((DeviceInfo_2_0) deviceInfo.getObjectInfo()).isDevice_switch() ? R.mipmap.device_light_open : R.mipmap.device_light_close);
            } else if (deviceInfo.getCategory_number() == 4) {
                viewHolder.tv_switch.setImageResource(((DeviceInfo_0_1) deviceInfo.getObjectInfo()).isDevice_switch() ? R.mipmap.device_light_open : R.mipmap.device_light_close);
            } else if (deviceInfo.getCategory_number() == 6) {
                viewHolder.tv_switch.setImageResource(((DeviceInfo_0_1) deviceInfo.getObjectInfo()).isDevice_switch() ? R.mipmap.device_light_open : R.mipmap.device_light_close);
            } else if (deviceInfo.getCategory_number() == 7 || deviceInfo.getCategory_number() == 11) {
                viewHolder.tv_switch.setImageResource(((DeviceInfo_0_1) deviceInfo.getObjectInfo()).isDevice_switch() ? R.mipmap.device_light_open : R.mipmap.device_light_close);
            } else if (deviceInfo.getCategory_number() == 8) {
                viewHolder.tv_switch.setImageResource(((DeviceInfo_0_1) deviceInfo.getObjectInfo()).isDevice_switch() ? R.mipmap.device_light_open : R.mipmap.device_light_close);
            } else if (deviceInfo.getCategory_number() == 9) {
                viewHolder.tv_switch.setImageResource(((DeviceInfo_0_2) deviceInfo.getObjectInfo()).isDevice_switch() ? R.mipmap.device_light_open : R.mipmap.device_light_close);
            } else if (deviceInfo.getCategory_number() == 10) {
                viewHolder.tv_switch.setImageResource(((DeviceInfo_1_1) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().isDevice_switch() ? R.mipmap.device_light_open : R.mipmap.device_light_close);
            } else if (deviceInfo.getCategory_number() == 12) {
                viewHolder.tv_switch.setImageResource(((DeviceInfo_1_2) deviceInfo.getObjectInfo()).getDevice2BasicAttributes().isDevice_switch() ? R.mipmap.device_light_open : R.mipmap.device_light_close);
            } else if (deviceInfo.getCategory_number() == 5) {
                //定义开关状态
                boolean _switch = true;
                // With version 3 the device counts as on when either its main switch or its rocket
                // switch is on.
                if (deviceInfo.getVersion() == 3) {
                    _switch = (((DeviceInfo_0_3) deviceInfo.getObjectInfo()).isDevice_switch() || ((DeviceInfo_0_3) deviceInfo.getObjectInfo()).isRocket_switch());
                } else {
                    // Other versions check the runtime class before casting. An object that is
                    // neither DeviceInfo_0_3 nor DeviceInfo_0_1 keeps the starting value true and
                    // shows as on.
                    if (deviceInfo.getObjectInfo() instanceof DeviceInfo_0_3) {
                        _switch = ((DeviceInfo_0_3) deviceInfo.getObjectInfo()).isDevice_switch();
                    } else if (deviceInfo.getObjectInfo() instanceof DeviceInfo_0_1) {
                        _switch = ((DeviceInfo_0_1) deviceInfo.getObjectInfo()).isDevice_switch();
                    }
                }

                viewHolder.tv_switch.setImageResource(_switch ? R.mipmap.device_light_open : R.mipmap.device_light_close);

            }
        } else {
            viewHolder.tv_status.setVisibility(View.VISIBLE);
            viewHolder.tv_switch.setVisibility(View.GONE);
        }


        // viewHolder is assigned twice above, so it is not effectively final and the anonymous
        // listeners cannot capture it; this final copy can be captured.
        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.tv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Only the position is passed, so the caller must read the device from the
                    // same list this adapter holds.
                    onItemClickListener.onItemSwitchClickListener(position);
                }
                // The redraw makes any change the listener made to the device model show up in the
                // switch icon.
                notifyDataSetChanged();
            }
        });

        finalViewHolder.tv_status.setText(deviceInfo.getStaticText());
        finalViewHolder.tv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Unlike the switch click, this click does not redraw the list.
                    onItemClickListener.onItemTextViewClickListener(position);
                }
            }
        });

        return convertView;
    }

    /**
     * Callers subclass this and implement both methods; one gets switch taps and the other gets
     * status-text taps.
     */
    public static abstract class OnItemClickListener {
        public abstract void onItemSwitchClickListener(int position);

        public abstract void onItemTextViewClickListener(int position);
    }
}
