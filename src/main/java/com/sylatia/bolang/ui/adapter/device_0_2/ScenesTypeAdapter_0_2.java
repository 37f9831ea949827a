/*
 * Shows scene category names and highlights the current one with white text on a green shape. The
 * host fills the list with addDeviceType4List and can move the highlight with setCurrentCategory.
 * A tap on a name also moves the highlight and reports the tapped index through
 * ScenesType4AdapterOnItemClickListener. Each of these paths ends in notifyDataSetChanged, so the
 * visible names are restyled together.
 */
package com.sylatia.bolang.ui.adapter.device_0_2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_2.ScenesInfo_0_2;
import com.sylatia.bolang.ui.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 情景类型适配器
 */
@SuppressWarnings("ALL")
public class ScenesTypeAdapter_0_2 extends BaseAdapter {

    private List<ScenesInfo_0_2> scenesType4List = new ArrayList<>();
    private Context context;
    /**
     * Index of the highlighted category. It starts at 0, so the first name is highlighted until it
     * is changed. It is not range-checked, so an index past the end of the list highlights
     * nothing.
     */
    private int currentCategory = 0;
    private ScenesType4AdapterOnItemClickListener onItemClickListener;

    public ScenesTypeAdapter_0_2(Context activity) {
        this.context = activity;
    }

    public void setCurrentCategory(int currentCategory) {
        this.currentCategory = currentCategory;
        notifyDataSetChanged();
    }

    public void addDeviceType4List(List<ScenesInfo_0_2> scenesType4List) {
        // Replaces the list reference instead of copying or appending, so changes the caller later
        // makes to that list appear on the next refresh.
        this.scenesType4List = scenesType4List;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ScenesType4AdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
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
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_scenes_type_0_2, null);
            viewHolder = new ViewHolder();
            viewHolder.scenes_type_name = (TextView) convertView.findViewById(R.id.scenes_type_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // When the parent is a MyGridView with isOnMeasure set, the cell is returned before any
        // text, style or listener is applied.
        if (parent instanceof MyGridView) {
            MyGridView adapterView = (MyGridView) parent;
            if (adapterView.isOnMeasure) {
                return convertView;
            }
        }

        viewHolder.scenes_type_name.setText(scenesType4List.get(position).getName());
        // Both branches set the text colour and the background, because a recycled cell may still
        // carry the other style; the fully transparent colour removes the green shape.
        if (currentCategory == position) {
            viewHolder.scenes_type_name.setTextColor(context.getResources().getColor(R.color.text_white_ff));
            viewHolder.scenes_type_name.setBackgroundResource(R.drawable.shape_green2);
        } else {
            viewHolder.scenes_type_name.setTextColor(context.getResources().getColor(R.color.text_gray_4c));
            viewHolder.scenes_type_name.setBackgroundColor(Color.argb(0, 0, 0, 0));
        }
        viewHolder.scenes_type_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight is updated before the callback runs, so the host already sees the
                // new index applied; the refresh then restyles both the old and the new name.
                currentCategory = position;

                if (null != onItemClickListener) {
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
     * The host implements this to learn which category index was tapped.
     */
    public static abstract class ScenesType4AdapterOnItemClickListener {
        public abstract void ScenesType4AdapterOnItemClickListener(int position);
    }
}
