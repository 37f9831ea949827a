/*
 * Shows scene categories as a row of text tabs and tracks which one is current. The caller fills
 * the adapter with addDeviceTypeList. Each getView call colours the tab at currentCategory as
 * selected and leaves the rest plain. A tap on a tab makes it current, reports its position
 * through the optional click listener, then redraws every tab. setCurrentCategory lets the caller
 * move the selection without firing the listener.
 */
package com.sylatia.bolang.ui.adapter.device_0_0;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_0.ScenesInfo_0_0;
import com.sylatia.bolang.ui.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 场景 设备类型
 */
public class ScenesTypeAdapter_0_0 extends BaseAdapter {

    /**
     * The list passed to addDeviceTypeList is stored as is and read on every call, so passing null
     * makes getCount throw a NullPointerException.
     */
    private List<ScenesInfo_0_0> scenesTypeList = new ArrayList<>();
    private Context context;
    /**
     * Starts at 0, so the first tab is drawn as selected before any tap or setCurrentCategory
     * call.
     */
    private int currentCategory = 0;// 当前的类别

    public ScenesTypeAdapter_0_0(Context context) {
        this.context = context;
    }

    public void setCurrentCategory(int currentCategory) {
        this.currentCategory = currentCategory;
        notifyDataSetChanged();
    }

    public void addDeviceTypeList(List<ScenesInfo_0_0> scenesTypeList) {
        this.scenesTypeList = scenesTypeList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return scenesTypeList.size();
    }

    @Override
    public Object getItem(int position) {
        return scenesTypeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow items when the list is replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            // The row is inflated only when there is no recycled view; recycled rows reuse the
            // holder stored in their tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_scenes_type_0_0, null);
            holder = new ViewHolder();
            holder.scenes_type_name = convertView.findViewById(R.id.scenes_type_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // While the parent grid reports it is measuring, the row is returned before text, colours
        // or listeners are bound.
        if (parent instanceof MyGridView && ((MyGridView) parent).isOnMeasure) {
            return convertView;
        }


        final ScenesInfo_0_0 scenesInfo_0_0 = scenesTypeList.get(position);

        holder.scenes_type_name.setText(scenesInfo_0_0.getName());


        // Both branches set text colour and background, so a recycled row never keeps the look of
        // the item it showed before.
        if (currentCategory == position) {
            holder.scenes_type_name.setTextColor(context.getResources().getColor(R.color.text_white_ff));
            holder.scenes_type_name.setBackgroundResource(R.drawable.shape_green2);
        } else {
            holder.scenes_type_name.setTextColor(context.getResources().getColor(R.color.text_gray_4c));
            holder.scenes_type_name.setBackgroundColor(Color.argb(0, 0, 0, 0));// 设置透明背景
        }


        holder.scenes_type_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler captures position, so it updates the shared currentCategory
                // field before the listener runs. The listener therefore sees the new selection if
                // it reads the adapter.
                currentCategory = position;// 设置当前的设备类别

                if (onItemClickListener != null) {
                    onItemClickListener.ScenesTypeAdapterOnItemClickListener(position);
                }

                notifyDataSetChanged();
            }
        });


        return convertView;
    }

    public static class ViewHolder {
        TextView scenes_type_name;// 场景类别名称
    }

    private ScenesTypeAdapterOnItemClickListener onItemClickListener;

    /**
     * Listener with a single callback that receives the tapped tab's position.
     */
    public abstract static class ScenesTypeAdapterOnItemClickListener {
        public abstract void ScenesTypeAdapterOnItemClickListener(int position);
    }

    public void setOnItemClickListener(ScenesTypeAdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
