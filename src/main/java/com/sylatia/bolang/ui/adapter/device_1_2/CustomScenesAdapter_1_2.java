/*
 * Backs a grid of user-defined scenes. An entry whose isAdd is true shows only the add placeholder
 * rel_2; any other entry shows rel_1 with its name and a GradientCircleView colored from its ipl
 * light color. The selected position gets a halo and the iv_change icon. Taps go to the listener
 * in three ways: add for the placeholder, onClick when a different circle is chosen (which also
 * moves select and redraws), and modify for the iv_change icon.
 */
package com.sylatia.bolang.ui.adapter.device_1_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_1_2.CustomizeScenesInfoList_1_2;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_1_2.GradientCircleView_1_2;

import java.util.ArrayList;
import java.util.List;

public class CustomScenesAdapter_1_2 extends BaseAdapter {

    /**
     * setCustomizeScenesInfoList replaces this holder with the caller's object as given, without a
     * null check.
     */
    private CustomizeScenesInfoList_1_2 customizeScenesInfoList = new CustomizeScenesInfoList_1_2();

    private Context context;

    private CustomScenesAdapterOnItemClickListener onItemClickListener;

    /**
     * -1 means no scene is selected.
     */
    private int select = -1;


    public CustomScenesAdapter_1_2(Context context) {
        this.context = context;
    }

    /**
     * This always redraws, even when the value is unchanged.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    public void setCustomizeScenesInfoList(CustomizeScenesInfoList_1_2 customizeScenesInfoList) {
        this.customizeScenesInfoList = customizeScenesInfoList;
        notifyDataSetChanged();
    }

    /**
     * 设置监听
     */
    public void setCustomScenesAdapterOnItemClickListener(CustomScenesAdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return customizeScenesInfoList.getCustomizeScenesList().size();
    }

    @Override
    public Object getItem(int position) {
        return customizeScenesInfoList.getCustomizeScenesList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_custom_scenes_1_2, null);
            viewHolder = new ViewHolder();
            viewHolder.gradientCircleView = (GradientCircleView_1_2) convertView.findViewById(R.id.gradientCircleView);
            viewHolder.iv_change = (ImageView) convertView.findViewById(R.id.iv_change);
            viewHolder.scenes_name = (TextView) convertView.findViewById(R.id.scenes_name);
            viewHolder.rel_2 = (RelativeLayout) convertView.findViewById(R.id.rel_2);
            viewHolder.rel_1 = (RelativeLayout) convertView.findViewById(R.id.rel_1);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // While MyGridView is measuring, the cell is returned before any listener or data is
        // bound.
        if (parent instanceof MyGridView) {
            boolean isOnMeasure = ((MyGridView) parent).isOnMeasure;
            if (isOnMeasure) {
                return convertView;
            }
        }

        // This is attached on every cell, but rel_2 is GONE for every entry except the add entry,
        // so only that entry can receive the tap.
        viewHolder.rel_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.add();
                }
            }
        });

        CustomizeScenesInfoList_1_2.CustomizeScenes customizeScenes = customizeScenesInfoList.getCustomizeScenesList().get(position);

        // Both layouts are set on each bind because a recycled cell may last have shown the other
        // kind of entry.
        if (customizeScenes.isAdd()) {
            viewHolder.rel_1.setVisibility(View.GONE);
            viewHolder.rel_2.setVisibility(View.VISIBLE);

        } else {
            viewHolder.rel_1.setVisibility(View.VISIBLE);
            viewHolder.rel_2.setVisibility(View.GONE);
        }

        viewHolder.scenes_name.setText(customizeScenes.getName());

        // Fixed circle and halo sizes are set again on each bind, passed to GradientCircleView as
        // given.
        viewHolder.gradientCircleView.setRadius(70f);
        viewHolder.gradientCircleView.setHaloRadius(105f);
        // The color list holds one entry, the scene's ipl light color.
        List<Integer> colorList = new ArrayList<>();

        colorList.add(customizeScenes.getDevice2BasicAttributes().getIpl_light_color());
        viewHolder.gradientCircleView.setColorListTopThree(colorList);

        // The halo and the iv_change icon appear only on the selected cell and are turned off on
        // all others.
        if (select == position) {
            viewHolder.gradientCircleView.setNeedHalo(true);
            viewHolder.iv_change.setVisibility(View.VISIBLE);
        } else {
            viewHolder.gradientCircleView.setNeedHalo(false);
            viewHolder.iv_change.setVisibility(View.GONE);
        }

        // iv_change is visible only when select == position, so this assignment normally leaves
        // select unchanged, and no redraw is requested.
        viewHolder.iv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select = position;
                if (onItemClickListener != null) {
                    onItemClickListener.modify(position);
                }
            }
        });

        viewHolder.gradientCircleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the circle that is already selected does nothing, so onClick fires only
                // when the selection changes.
                if (select == position) {
                    return;
                }
                // select changes before the callback and the redraw, so the halo moves to the
                // tapped cell.
                select = position;
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public static class ViewHolder {
        GradientCircleView_1_2 gradientCircleView;
        ImageView iv_change;
        TextView scenes_name;

        RelativeLayout rel_2;
        RelativeLayout rel_1;
    }

    /**
     * add and modify are separate from onClick, so the listener can tell creating, choosing and
     * editing a scene apart.
     */
    public static abstract class CustomScenesAdapterOnItemClickListener {
        public abstract void add();

        public abstract void onClick(int position);

        public abstract void modify(int position);
    }

}
