/*
 * Shows the scene items of one category as icon-and-name cells and highlights the item picked
 * last. setScenesPropertyInfoList sets the category being shown together with its items.
 * setTagSelect marks a picked item as a category and position pair. A cell is drawn highlighted
 * only when both its position and the category being shown match that pair. A tap on a cell
 * records the shown category and that position as the new pair, reports both to the listener, and
 * redraws. Switching to another category therefore removes the highlight, and switching back
 * restores it.
 */
package com.sylatia.bolang.ui.adapter.device_0_0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_0.ScenesInfo_0_0;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:  静态场景展示
 */
public class StaticScenesItemAdapter_0_0 extends BaseAdapter {

    private List<ScenesInfo_0_0.ScenesPropertyInfo> scenesPropertyInfoList = new ArrayList<>();
    private Context context;
    /**
     * Starts at -2 while tagCurrentCategory starts at -1, so the two never match until one of the
     * setters or a tap runs, and no item is highlighted at first.
     */
    private int currentCategory = -2;// 当前场景类型
    private int tagCurrentCategory = -1;// 标记的当前场景类型
    private int tagSelect = -1;// 标记当前的子项

    public StaticScenesItemAdapter_0_0(Context context) {
        this.context = context;
    }

    /**
     * Marks an item as picked without firing the listener. With (1, 3), position 3 is highlighted
     * only while category 1 is the one shown.
     */
    public void setTagSelect(int tagCurrentCategory, int tagSelect) {
        this.tagCurrentCategory = tagCurrentCategory;
        this.tagSelect = tagSelect;
        notifyDataSetChanged();
    }


    /**
     * The category number is kept with the list so that taps and highlight checks know which
     * category the positions belong to.
     */
    public void setScenesPropertyInfoList(int currentCategory, List<ScenesInfo_0_0.ScenesPropertyInfo> scenesPropertyInfoList) {
        this.currentCategory = currentCategory;
        this.scenesPropertyInfoList = scenesPropertyInfoList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return scenesPropertyInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return scenesPropertyInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_scenes_item_0_0, null);
            holder = new ViewHolder();
            holder.rel = convertView.findViewById(R.id.rel);
            holder.iv_scenes_icon = convertView.findViewById(R.id.iv_scenes_icon);
            holder.scenes_name = convertView.findViewById(R.id.scenes_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // While the parent grid reports it is measuring, the cell is returned before its name,
        // icon or click listener are set.
        if (parent instanceof MyGridView && ((MyGridView) parent).isOnMeasure) {
            return convertView;
        }

        final ScenesInfo_0_0.ScenesPropertyInfo scenesPropertyInfo = scenesPropertyInfoList.get(position);

        holder.scenes_name.setText(scenesPropertyInfo.getName());

        // Worked case: with tag (1, 3) and category 2 shown, no cell is highlighted. Once category
        // 1 is set again, the cell at position 3 is highlighted.
        if (tagCurrentCategory == currentCategory && tagSelect == position) {
            // The icon resource is looked up by ImageUtil from the item's icon name with a
            // one-letter suffix added. The two branches differ only in that suffix.
            holder.iv_scenes_icon.setBackgroundResource(ImageUtil.getImages(scenesPropertyInfo.getIcon() + "h"));// 高亮
        } else {
            holder.iv_scenes_icon.setBackgroundResource(ImageUtil.getImages(scenesPropertyInfo.getIcon() + "n"));// 正常
        }


        holder.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The pair is updated before the listener runs and before the redraw, so the old
                // highlight clears and the tapped cell lights up in the same pass.
                tagSelect = position;
                tagCurrentCategory = currentCategory;


                if (onItemClickListener != null) {
                    onItemClickListener.ScenesItemAdapterOnItemClickListener(currentCategory, position);
                }

                notifyDataSetChanged();
            }
        });


        return convertView;
    }


    // 场景项 事件点击
    private ScenesItemAdapterOnItemClickListener onItemClickListener;

    public static abstract class ScenesItemAdapterOnItemClickListener {
        public abstract void ScenesItemAdapterOnItemClickListener(int currentCategory, int position);
    }

    public void setScenesItemAdapterOnItemClickListener(ScenesItemAdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public static class ViewHolder {
        RelativeLayout rel;// 整项
        ImageView iv_scenes_icon;// 场景图标
        TextView scenes_name;// 场景名称
    }
}
