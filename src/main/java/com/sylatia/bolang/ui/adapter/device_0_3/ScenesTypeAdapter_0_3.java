/*
 * Shows scene categories in a grid as text labels, drawing the label at currentCategory on a
 * selected background and the others on an unselected one. A tap moves currentCategory to the
 * tapped position, tells the listener and redraws, so the highlight follows taps without help from
 * the caller. setCurrentCategory moves the highlight from outside.
 */
package com.sylatia.bolang.ui.adapter.device_0_3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_3.ScenesInfo_0_3;
import com.sylatia.bolang.ui.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class ScenesTypeAdapter_0_3 extends BaseAdapter {
    private Context context;
    private List<ScenesInfo_0_3> scenesType4List = new ArrayList<>();
    /**
     * Index of the highlighted label. The default 0 highlights the first label, and a value
     * outside the list's range highlights none.
     */
    private int currentCategory = 0;

    private ScenesType4AdapterOnItemClickListener onItemClickListener;

    public void setCurrentCategory(int currentCategory) {
        this.currentCategory = currentCategory;
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list with the given one, kept by reference rather than copied.
     */
    public void addDeviceType4List(List<ScenesInfo_0_3> scenesType4List) {
        this.scenesType4List = scenesType4List;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ScenesType4AdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ScenesTypeAdapter_0_3(Context context) {
        this.context = context;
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_scenes_type_0_3, null);
            viewHolder = new ViewHolder();
            viewHolder.scenes_type_name = convertView.findViewById(R.id.scenes_type_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // While a MyGridView parent has isOnMeasure set, the label is returned without its text,
        // background or click listener being bound.
        if (parent instanceof MyGridView && ((MyGridView) parent).isOnMeasure) {
            return convertView;
        }
        viewHolder.scenes_type_name.setText(scenesType4List.get(position).getName());


        if (currentCategory == position) {
            viewHolder.scenes_type_name.setBackgroundResource(R.mipmap.selected_box_0_3_2);
        } else {
            viewHolder.scenes_type_name.setBackgroundResource(R.mipmap.unselected_box_0_3_2);
        }


        // The listener is made fresh on each bind, so it always carries the position this label
        // was last bound with.
        viewHolder.scenes_type_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the label that is already selected still sets it, calls the listener
                // and redraws, unlike ScenesTypeMyAdapter_0_3, which ignores such taps.
                currentCategory = position;
                if (onItemClickListener != null) {
                    onItemClickListener.ScenesType4AdapterOnItemClickListener(position);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        TextView scenes_type_name;
    }

    /**
     * Single callback receiving the tapped category position.
     */
    public static abstract class ScenesType4AdapterOnItemClickListener {
        public abstract void ScenesType4AdapterOnItemClickListener(int position);
    }
}
