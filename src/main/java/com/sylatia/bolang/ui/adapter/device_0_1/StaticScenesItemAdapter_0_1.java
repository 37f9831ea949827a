/*
 * Shows the scene items of one category with a name and an icon, where the icon's resource name is
 * the item's icon value plus "h" when highlighted or "n" otherwise, looked up through
 * ImageUtil.getImages. The highlight is kept as a pair, the category and position last chosen, and
 * a row is highlighted only when the displayed category matches that category and its index
 * matches the position. This lets the caller swap in another category's list with
 * setScenesPropertyInfo4List without the same position lighting up there.
 */
package com.sylatia.bolang.ui.adapter.device_0_1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_1.ScenesInfo_0_1;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class StaticScenesItemAdapter_0_1 extends BaseAdapter {
    private Context context;
    private List<ScenesInfo_0_1.ScenesProperty4Info> scenesPropertyInfo4List = new ArrayList<>();
    /**
     * Starts at -2 so it never equals the initial tagCurrentCategory of -1, leaving nothing
     * highlighted until a list or selection is set.
     */
    private int currentCategory = -2;

    public StaticScenesItemAdapter_0_1(Context context) {
        this.context = context;
    }

    /**
     * 选中状态
     */
    private int tagCurrentCategory = -1;
    private int tagSelect = -1;

    /**
     * Sets the highlighted pair from outside without calling the listener.
     */
    public void setTagSelect(int currentCategory, int position) {
        this.tagCurrentCategory = currentCategory;
        this.tagSelect = position;
        notifyDataSetChanged();
    }

    /**
     * Category and list are replaced together so the highlight test compares against the category
     * whose items are shown.
     */
    public void setScenesPropertyInfo4List(int currentCategory, List<ScenesInfo_0_1.ScenesProperty4Info> scenesPropertyInfo4s) {
        this.currentCategory = currentCategory;
        this.scenesPropertyInfo4List = scenesPropertyInfo4s;
        notifyDataSetChanged();
    }

    private ScenesItem4AdapterOnItemClickListener onItemClickListener;

    public void setScenesItem4AdapterOnItemClickListener(ScenesItem4AdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return scenesPropertyInfo4List.size();
    }

    @Override
    public Object getItem(int position) {
        return scenesPropertyInfo4List.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {
        RelativeLayout rel;
        ImageView iv_scenes_icon;
        TextView scenes_name;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        StaticScenesItemAdapter_0_1.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_scenes_item_0_1, null);
            holder = new StaticScenesItemAdapter_0_1.ViewHolder();
            holder.rel = (RelativeLayout) convertView.findViewById(R.id.rel);
            holder.iv_scenes_icon = (ImageView) convertView.findViewById(R.id.iv_scenes_icon);
            holder.scenes_name = (TextView) convertView.findViewById(R.id.scenes_name);
            convertView.setTag(holder);
        } else {
            holder = (StaticScenesItemAdapter_0_1.ViewHolder) convertView.getTag();
        }

        if (viewGroup != null && viewGroup instanceof MyGridView) {
            if (((MyGridView) viewGroup).isOnMeasure) {
                return convertView;
            }
        }

        final ScenesInfo_0_1.ScenesProperty4Info scenesProperty4Info = scenesPropertyInfo4List.get(i);
        holder.scenes_name.setText(scenesProperty4Info.getName());
        // With the pair set to category 1, position 3, showing category 2 highlights nothing, and
        // switching back to category 1 highlights row 3 again.
        if (tagCurrentCategory == currentCategory&&tagSelect == i) {
            holder.iv_scenes_icon.setBackgroundResource(ImageUtil.getImages(scenesProperty4Info.getIcon() + "h"));
        } else {
            holder.iv_scenes_icon.setBackgroundResource(ImageUtil.getImages(scenesProperty4Info.getIcon() + "n"));
        }

        holder.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap records the shown category with the row, then reports both to the listener
                // and redraws to move the icon highlight.
                tagSelect = i;
                tagCurrentCategory = currentCategory;
                if (onItemClickListener != null) {
                    onItemClickListener.scenesItem4AdapterOnItemClickListener(currentCategory, i);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public static abstract class ScenesItem4AdapterOnItemClickListener {
        /**
         * Receives the category and position of a tap.
         */
        public abstract void scenesItem4AdapterOnItemClickListener(int currentCategory, int position);
    }
}
