/*
 * Binds a list of custom scenes to grid cells, each showing the scene name and a gradient circle
 * drawn from up to three colours taken from the scene's item data. The field select holds the
 * chosen position; setSelect and taps on a circle change it, and every bind shows the halo and the
 * edit icon only on that cell. Data arrives through setCustomizeScenesInfo4List and leaves through
 * the abstract listener: a circle tap reports a new selection, an edit-icon tap reports a modify
 * request. Binding is skipped while the parent MyGridView reports isOnMeasure.
 */
package com.sylatia.bolang.ui.adapter.device_0_3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_3.CustomizeScenesInfoList_0_3;
import com.sylatia.bolang.domain.device_0_3.CustomizeScenesInfo_0_3;
import com.sylatia.bolang.domain.device_0_3.ScenesCustomItemData_0_3;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_0_3.GradientCircleView_0_3;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称：0.3版本自定义场景适配器
 */

public class CustomScenesAdapter_0_3 extends BaseAdapter {
    private Context context;
    /**
     * A default instance gives getCount and getView an object to read before any data is set.
     */
    private CustomizeScenesInfoList_0_3 customizeScenesInfo4List = new CustomizeScenesInfoList_0_3();
    /**
     * -1 matches no position, so no cell shows the halo until a selection is made.
     */
    private int select = -1;
    private CustomScenes4AdapterOnItemClickListener onItemClickListener;


    public CustomScenesAdapter_0_3(Context context) {
        this.context = context;
    }


    // 设置选择焦点
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }


    // 设置数据
    public void setCustomizeScenesInfo4List(CustomizeScenesInfoList_0_3 customizeScenesInfo4List) {
        // A null list is ignored and the previous data stays, so this setter never leaves the
        // field null.
        if (customizeScenesInfo4List == null) return;
        this.customizeScenesInfo4List = customizeScenesInfo4List;
        notifyDataSetChanged();
    }

    // 设置监听
    public void setCustomScenes4AdapterOnItemClickListener(
            CustomScenes4AdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return customizeScenesInfo4List.getCustomizeScenesInfoList().size();
    }

    @Override
    public Object getItem(int position) {
        return customizeScenesInfo4List.getCustomizeScenesInfoList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the layout parameters of the layout's root are not
            // applied here.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_custom_scenes_0_3, null);
            holder = new ViewHolder();
            holder.GradientCircle4View = (GradientCircleView_0_3) convertView.findViewById(R.id.gradientCircleView);
            holder.iv_change = (ImageView) convertView.findViewById(R.id.iv_change);
            holder.scenes_name = (TextView) convertView.findViewById(R.id.scenes_name);
            // The holder rides on the view's tag so a recycled view skips the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // During a measure pass the view comes back unbound: a fresh one is the bare layout and a
        // recycled one keeps its old content. No data is read and no listeners are set.
        if (parent instanceof MyGridView) {
            MyGridView gv_device = (MyGridView) parent;
            if (gv_device.isOnMeasure) {
                return convertView;
            }
        }

        CustomizeScenesInfo_0_3 customizeScenesInfo4Data = customizeScenesInfo4List.getCustomizeScenesInfoList().get(position);
        holder.scenes_name.setText(customizeScenesInfo4Data.getCustomizeScenes_name());
        holder.GradientCircle4View.setRadius(100);
        // Built fresh on each bind, and it stays empty when the scene has no item data.
        List<Integer> color4List = new ArrayList<>();
        ScenesCustomItemData_0_3 iplScenesCustomItem4Data = customizeScenesInfo4Data.getIplScenesCustomItem4Data();
        if (iplScenesCustomItem4Data != null) {
            // In single mode only the first colour of the first entry is used, so the circle gets
            // exactly one colour.
            if (iplScenesCustomItem4Data.isShowOne()) {
                ScenesCustomItemData_0_3.ScenesColor scenesColor = iplScenesCustomItem4Data.getScenesColor4List().get(0);
                color4List.add(scenesColor.getColorList().get(0));
            } else {
                // Takes at most the first three entries and stops at the first one flagged as a
                // delete or add slot. For example, [colour, colour, add slot] gives two colours.
                // The list must hold enough entries to reach that stop, and each colour list must
                // be non-empty.
                for (int i = 0; i < 3; i++) {
                    ScenesCustomItemData_0_3.ScenesColor scenesColor = iplScenesCustomItem4Data.getScenesColor4List().get(i);
                    if (scenesColor.isShowDel() || scenesColor.isShowAdd()) {
                        break;
                    }
                    color4List.add(scenesColor.getColorList().get(0));
                }
            }
        }

        holder.GradientCircle4View.setColorListTopThree(color4List);

        // Both branches run on every bind so a recycled cell never keeps the halo or icon of its
        // previous position.
        if (select == position) {
            holder.GradientCircle4View.setNeedHalo(true);
            holder.iv_change.setVisibility(View.VISIBLE);
        } else {
            holder.GradientCircle4View.setNeedHalo(false);
            holder.iv_change.setVisibility(View.GONE);
        }


        // Listeners are set again on every bind so a recycled view reports its current position,
        // not an older one.
        holder.iv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is only visible on the selected cell, so select normally already equals
                // position here. No refresh is triggered.
                select = position;
                if (onItemClickListener != null) {
                    onItemClickListener.customScenes4AdapterOnItemClickModifyListener(position);
                }
            }
        });

        holder.GradientCircle4View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the circle that is already selected does nothing: no callback and no
                // refresh.
                if (select == position) {
                    return;
                }

                // select is set before notifyDataSetChanged so the rebind moves the halo and the
                // edit icon to this cell.
                select = position;
                if (onItemClickListener != null) {
                    onItemClickListener.customScenes4AdapterOnItemClickListener(position);
                }
                notifyDataSetChanged();

            }
        });

        return convertView;
    }

    /**
     * Caches the three child views of one cell between binds.
     */
    public static class ViewHolder {
        GradientCircleView_0_3 GradientCircle4View;
        TextView scenes_name;
        ImageView iv_change;
    }

    /**
     * 自定义列表回调
     */
    public static abstract class CustomScenes4AdapterOnItemClickListener {

        /**
         * Called when a circle other than the selected one is tapped, with that cell's position.
         */
        public abstract void customScenes4AdapterOnItemClickListener(int position);

        /**
         * Called when the edit icon on the selected cell is tapped.
         */
        public abstract void customScenes4AdapterOnItemClickModifyListener(int position);

    }
}
