/*
 * Binds a list of custom scenes into grid cells, each showing the scene name and a gradient circle
 * built from up to three of that scene's colours. One selected index is shared by all cells. The
 * selected cell gets a halo and a visible edit icon, and every other cell gets neither. Tapping a
 * circle moves the selection, fires the listener's select callback and redraws the grid. Tapping
 * the edit icon fires the modify callback. Data and selection arrive through setters, and each
 * setter triggers a redraw.
 */
package com.sylatia.bolang.ui.adapter.device_0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_2.CustomizeScenesInfoList_0_2;
import com.sylatia.bolang.domain.device_0_2.CustomizeScenesInfo_0_2;
import com.sylatia.bolang.domain.device_0_2.ScenesCustomItemData_0_2;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_0_2.GradientCircleView_0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义场景
 *
 */
public class CustomScenesAdapter_0_2 extends BaseAdapter {

    private Context context;
    private CustomScenes4AdapterOnItemClickListener onItemClickListener;
    /**
     * Starts as an empty holder so getCount returns 0 before any data arrives; the setter below
     * skips null, so it never stores null here.
     */
    private CustomizeScenesInfoList_0_2 customizeScenesInfo4List = new CustomizeScenesInfoList_0_2();
    //被选中的自定义场景项
    private int select = -1;

    public CustomScenesAdapter_0_2(Context context) {
        this.context = context;
    }

    /**
     * 设置默认选中的自定义场景
     *
     * @param select
     */
    public void setSelect(int select) {
        // Any index that matches no position, such as the initial -1, leaves every cell without
        // halo or edit icon.
        this.select = select;
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     *
     * @param customizeScenesInfo4List
     */
    public void setCustomizeScenesInfo4List(CustomizeScenesInfoList_0_2 customizeScenesInfo4List) {
        // A null argument is ignored, so the list shown before (initially empty) stays in place.
        if (customizeScenesInfo4List == null) return;
        this.customizeScenesInfo4List = customizeScenesInfo4List;
        notifyDataSetChanged();
    }

    /**
     * 被选中的自定义场景项的监听
     *
     * @param onItemClickListener
     */
    public void setCustomScenes4AdapterOnItemClickListener(CustomScenes4AdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return customizeScenesInfo4List.getCustomizeScenesInfoList().size();
    }

    @Override
    public Object getItem(int i) {
        return customizeScenesInfo4List.getCustomizeScenesInfoList().get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot rather than the scene when the
        // data changes.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only new cells inflate the layout and look up child views; recycled cells take the
        // holder stored in their tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_custom_scenes_0_2, null);
            viewHolder = new ViewHolder();

            viewHolder.GradientCircle4View = view.findViewById(R.id.gradientCircleView);
            viewHolder.iv_change = view.findViewById(R.id.iv_change);
            viewHolder.scenes_name = view.findViewById(R.id.scenes_name);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // While MyGridView is in its measuring pass the cell is returned as is, skipping text,
        // colours, selection state and click listeners for that pass.
        if (viewGroup instanceof MyGridView && ((MyGridView) viewGroup).isOnMeasure)
            return view;//测量时不重新设置数据
        final CustomizeScenesInfo_0_2 customizeScenesInfo = (CustomizeScenesInfo_0_2) customizeScenesInfo4List.getCustomizeScenesInfoList().get(position);
        viewHolder.scenes_name.setText(customizeScenesInfo.getCustomizeScenes_name());
        viewHolder.GradientCircle4View.setRadius(100f);
        List<Integer> mColorList = new ArrayList();
        ScenesCustomItemData_0_2 iplScenesCustomItem4Data = customizeScenesInfo.getIplScenesCustomItem4Data();
        // Without custom item data the colour list stays empty and the circle is given an empty
        // list.
        if (iplScenesCustomItem4Data != null) {
            if (iplScenesCustomItem4Data.isShowOne()) {
                // In single-colour mode only the first colour of the first entry is used.
                mColorList.add(iplScenesCustomItem4Data.getScenesColor4List().get(0).getColorList().get(0));
            } else {
                // Takes the first colour of each entry, at most three, and stops at the first
                // entry flagged for delete or add; for example, entries [A, B, add slot] give [A,
                // B]. The colour list must hold three entries unless such a flag comes earlier, or
                // get(i) throws.
                for (int i = 0; i < 3; i++) {
                    if (iplScenesCustomItem4Data.getScenesColor4List().get(i).isShowDel() || iplScenesCustomItem4Data.getScenesColor4List().get(i).isShowAdd()) break;
                    mColorList.add(iplScenesCustomItem4Data.getScenesColor4List().get(i).getColorList().get(0));
                }
            }
        }
        viewHolder.GradientCircle4View.setColorListTopThree(mColorList);

        //判断是否被选中
        if (select == position) {
            viewHolder.GradientCircle4View.setNeedHalo(true);
            viewHolder.iv_change.setVisibility(View.VISIBLE);
        } else {
            viewHolder.GradientCircle4View.setNeedHalo(false);
            viewHolder.iv_change.setVisibility(View.GONE);
        }

        // The edit icon is visible only on the selected cell, so select already equals position
        // here; no redraw is made, only the modify callback.
        viewHolder.iv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select = position;
                if (onItemClickListener != null) {
                    onItemClickListener.customScenes4AdapterOnItemClickModifyListener(position);
                }
            }
        });
        viewHolder.GradientCircle4View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected circle does nothing, so the select callback fires
                // only when the selection changes.
                if (select == position) return;
                select = position;
                if (onItemClickListener != null) {
                    onItemClickListener.customScenes4AdapterOnItemClickListener(position);
                }
                // Redrawing moves the halo and edit icon from the old selected cell to the new
                // one.
                notifyDataSetChanged();
            }
        });

        return view;
    }

    public static class ViewHolder {

        GradientCircleView_0_2 GradientCircle4View;
        ImageView iv_change;
        TextView scenes_name;

    }

    /**
     * 定义对外可触发的事件
     */
    public static abstract class CustomScenes4AdapterOnItemClickListener {
        /**
         * 对内可触发的事件对外的接口
         */
        public abstract void customScenes4AdapterOnItemClickListener(int position);

        public abstract void customScenes4AdapterOnItemClickModifyListener(int position);
    }
}
