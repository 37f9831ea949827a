/*
 * Shows custom scenes as gradient circles with a name and keeps one scene selected.
 * setCustomizeScenesInfo4List supplies the scenes. Each circle gets up to three colours taken from
 * the scene's colour entries. The selected circle shows a halo and an edit icon. Tapping a
 * different circle selects it, reports it to the listener, and redraws. Tapping the edit icon
 * reports a modify request for that position. The select field is shared by both click handlers
 * and by setSelect.
 */
package com.sylatia.bolang.ui.adapter.device_0_1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_1.CustomizeScenesInfoList_0_1;
import com.sylatia.bolang.domain.device_0_1.CustomizeScenesInfo_0_1;
import com.sylatia.bolang.domain.device_0_1.ScenesCustomItemData_0_1;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_0_1.GradientCircleView_0_1;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 自定义 场景
 */
public class CustomScenesAdapter_0_1 extends BaseAdapter {

    private CustomizeScenesInfoList_0_1 customizeScenesInfo4List = new CustomizeScenesInfoList_0_1();
    private Context context;
    /**
     * -1 means no scene is selected, so no halo or edit icon is shown until setSelect or a tap
     * runs.
     */
    private int select = -1;

    public CustomScenesAdapter_0_1(Context context) {
        this.context = context;
    }


    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    public void setCustomizeScenesInfo4List(CustomizeScenesInfoList_0_1 customizeScenesInfo4List) {

        // A null argument is ignored and the earlier data stays in place. Because of this,
        // getCount always has a holder object to read.
        if (customizeScenesInfo4List == null) {
            return;
        }

        this.customizeScenesInfo4List = customizeScenesInfo4List;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return customizeScenesInfo4List.getCustomizeScenesInfo4List().size();
    }

    @Override
    public Object getItem(int position) {
        return customizeScenesInfo4List.getCustomizeScenesInfo4List().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_custom_scenes_0_1, null);
            holder = new ViewHolder();
            holder.GradientCircle4View = convertView.findViewById(R.id.gradientCircleView);
            holder.iv_change = convertView.findViewById(R.id.iv_change);
            holder.scenes_name = convertView.findViewById(R.id.scenes_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // While the parent grid reports it is measuring, the cell is returned before the name,
        // colours, halo or listeners are set.
        if (parent instanceof MyGridView && ((MyGridView) parent).isOnMeasure) {
            return convertView;
        }

        final CustomizeScenesInfo_0_1 customizeScenesInfo_0_1 = customizeScenesInfo4List.getCustomizeScenesInfo4List().get(position);


        holder.scenes_name.setText(customizeScenesInfo_0_1.getCustomizeScenes_name());


        holder.GradientCircle4View.setRadius(100);// 设置圆形的半径


        // A new list is built for every bind, so a recycled circle never keeps colours from the
        // scene it showed before.
        List<Integer> colorListTopThree = new ArrayList<Integer>();
        ScenesCustomItemData_0_1 scenesCustomItem4Data = customizeScenesInfo_0_1.getIplScenesCustomItem4Data();


        // When the scene has no colour data, an empty list is passed to the circle.
        if (scenesCustomItem4Data != null) {

            // 显示一个颜色布局

            if (scenesCustomItem4Data.isShowOne()) {
                // Single-colour mode takes only the first colour of the first entry.
                colorListTopThree.add(scenesCustomItem4Data.getScenesColor4List().get(0).getColorList().get(0));
            } else {
                // Walks at most the first three entries and stops at the first one flagged for
                // delete or add, so only real colour slots are used. With entries [A, B,
                // add-slot], the list becomes A's first colour and B's first colour.
                for (int i = 0; i < 3; i++) {

                    if (scenesCustomItem4Data.getScenesColor4List().get(i).isShowDel()) {
                        break;
                    }

                    if (scenesCustomItem4Data.getScenesColor4List().get(i).isShowAdd()) {
                        break;
                    }

                    colorListTopThree.add(scenesCustomItem4Data.getScenesColor4List().get(i).getColorList().get(0));

                }
            }
        }


        holder.GradientCircle4View.setColorListTopThree(colorListTopThree);


        // The halo and the edit icon are set in both branches, so recycled cells lose the
        // selection look of the item they showed before.
        if (select == position) {
            holder.GradientCircle4View.setNeedHalo(true);// 显示光晕
            holder.iv_change.setVisibility(View.VISIBLE);// 显示修改图标
        } else {
            holder.GradientCircle4View.setNeedHalo(false);// 隐藏光晕
            holder.iv_change.setVisibility(View.GONE);// 隐藏修改图标
        }


        holder.iv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit icon is visible only on the selected cell, so select already equals
                // position here and no redraw is requested.
                select = position;

                if (onItemClickListener != null) {
                    onItemClickListener.customScenes4AdapterOnItemClickModifyListener(position);
                }
            }
        });


        holder.GradientCircle4View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A second tap on the selected circle returns at once, so the listener fires only
                // when the selection changes.
                if (select == position) {
                    return;
                }


                select = position;

                if (onItemClickListener != null) {
                    onItemClickListener.customScenes4AdapterOnItemClickListener(position);
                }

                notifyDataSetChanged();
            }
        });


        return convertView;
    }

    public static class ViewHolder {
        GradientCircleView_0_1 GradientCircle4View;// 渐变的圆
        ImageView iv_change;// 修改图标
        TextView scenes_name;// 场景名称
    }

    // 场景自定义 事件点击
    private CustomScenes4AdapterOnItemClickListener onItemClickListener;

    /**
     * Two callbacks: one for picking a scene and one for tapping the edit icon of the selected
     * scene.
     */
    public static abstract class CustomScenes4AdapterOnItemClickListener {
        public abstract void customScenes4AdapterOnItemClickListener(int position);

        public abstract void customScenes4AdapterOnItemClickModifyListener(int position);
    }

    public void setCustomScenes4AdapterOnItemClickListener(CustomScenes4AdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
