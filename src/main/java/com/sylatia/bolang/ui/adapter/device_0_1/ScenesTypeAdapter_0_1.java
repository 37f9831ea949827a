/*
 * Lists scene category names from a list of ScenesInfo_0_1, drawing the entry at currentCategory
 * with white text on a green shape and the rest with gray text on a transparent background.
 * Tapping a name makes it the current category, reports its index to the listener and redraws, so
 * exactly one entry is highlighted while that index is in range.
 */
package com.sylatia.bolang.ui.adapter.device_0_1;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_1.ScenesInfo_0_1;
import com.sylatia.bolang.ui.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class ScenesTypeAdapter_0_1 extends BaseAdapter {
    private Context context;
    private List<ScenesInfo_0_1> scenesType4List = new ArrayList<>();

    public ScenesTypeAdapter_0_1(Context context) {
        this.context = context;
    }

    /**
     * 当前所在的分类
     */
    private int currentCategory = 0;
    /**
     * Changes the highlight from outside without calling the listener.
     */
    public void setCurrentCategory(int currentCategory) {
        this.currentCategory = currentCategory;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list with the caller's own list object rather than appending, so later changes
     * to that object appear after the next notifyDataSetChanged.
     */
    public void addDeviceType4List(List<ScenesInfo_0_1> scenesType4List) {
        this.scenesType4List = scenesType4List;
        notifyDataSetChanged();
    }

    private ScenesType4AdapterOnItemClickListener onItemClickListener;

    public void setOnItemClickListener(ScenesType4AdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static abstract class ScenesType4AdapterOnItemClickListener {
        /**
         * The single callback receives the tapped index.
         */
        public abstract void ScenesType4AdapterOnItemClickListener(int position);
    }

    @Override
    public int getCount() {
        return scenesType4List.size();
    }

    @Override
    public Object getItem(int position) {
        return scenesType4List.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {
        TextView scenes_type_name;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ScenesTypeAdapter_0_1.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_scenes_type_0_1, null);
            holder = new ScenesTypeAdapter_0_1.ViewHolder();
            holder.scenes_type_name = (TextView) convertView.findViewById(R.id.scenes_type_name);
            convertView.setTag(holder);
        } else {
            holder = (ScenesTypeAdapter_0_1.ViewHolder) convertView.getTag();
        }

        // While the parent MyGridView has isOnMeasure set, the row is returned before its text or
        // click listener is bound.
        if (viewGroup != null && viewGroup instanceof MyGridView) {
            if (((MyGridView) viewGroup).isOnMeasure) {
                return convertView;
            }
        }

        holder.scenes_type_name.setText(scenesType4List.get(i).getName());
        // Each branch sets both text color and background, so a recycled row cannot keep another
        // row's highlight; Color.argb(0, 0, 0, 0) is fully transparent.
        if (currentCategory == i) {
            holder.scenes_type_name.setTextColor(context.getResources().getColor(R.color.text_white_ff));
            holder.scenes_type_name.setBackgroundResource(R.drawable.shape_green2);
        } else {
            holder.scenes_type_name.setTextColor(context.getResources().getColor(R.color.text_gray_4c));
            holder.scenes_type_name.setBackgroundColor(Color.argb(0, 0, 0, 0));
        }
        holder.scenes_type_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentCategory is updated before the listener runs, and the redraw moves the
                // highlight from the old row to row i.
                currentCategory = i;
                if (onItemClickListener != null) {
                    onItemClickListener.ScenesType4AdapterOnItemClickListener(i);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
