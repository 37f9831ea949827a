/*
 * Shows the icons and names of the static scenes in one category, and remembers one selected scene
 * that may belong to a different category. setScenesPropertyInfo4List swaps in a category's list
 * together with its index. The selection pair (tagCurrentCategory, tagSelect) is set either by the
 * host through setTagSelect or by a tap, which also reports the category and position to
 * ScenesItem4AdapterOnItemClickListener. A scene is highlighted only while its own category is the
 * one on screen.
 */
package com.sylatia.bolang.ui.adapter.device_0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_2.ScenesInfo_0_2;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 静态场景适配器
 */
@SuppressWarnings("ALL")
public class StaticScenesItemAdapter_0_2 extends BaseAdapter {

    private List<ScenesInfo_0_2.ScenesPropertyInfo> scenesPropertyInfo4List = new ArrayList<>();
    private Context context;
    /**
     * Category of the list now shown. Its start value of -2 differs from the selection's -1, so
     * nothing is highlighted before a selection is made.
     */
    private int currentCategory = -2;
    /**
     * Category and position of the selected scene. They are kept when the shown category changes,
     * so the highlight comes back when that category is shown again.
     */
    private int tagCurrentCategory = -1;
    private int tagSelect = -1;
    private ScenesItem4AdapterOnItemClickListener onItemClickListener;

    public StaticScenesItemAdapter_0_2(Context activity) {
        this.context = activity;
    }

    /**
     * Lets the host restore or move the selection without a tap; it does not call the click
     * listener.
     */
    public void setTagSelect(int category, int select) {
        tagCurrentCategory = category;
        tagSelect = select;
        notifyDataSetChanged();
    }

    public void setScenesPropertyInfo4List(int category, List<ScenesInfo_0_2.ScenesPropertyInfo> list) {
        this.currentCategory = category;
        scenesPropertyInfo4List = list;
        notifyDataSetChanged();
    }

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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_scenes_item_0_2, null);
            viewHolder = new ViewHolder();
            viewHolder.rel = (RelativeLayout) convertView.findViewById(R.id.rel);
            viewHolder.iv_scenes_icon = (ImageView) convertView.findViewById(R.id.iv_scenes_icon);
            viewHolder.scenes_name = (TextView) convertView.findViewById(R.id.scenes_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // When the parent is a MyGridView with isOnMeasure set, the cell is returned before its
        // name, icon or listener is bound.
        if (parent instanceof MyGridView) {
            MyGridView adapterView = (MyGridView) parent;
            if (adapterView.isOnMeasure) {
                return convertView;
            }
        }

        ScenesInfo_0_2.ScenesPropertyInfo item = scenesPropertyInfo4List.get(position);
        viewHolder.scenes_name.setText(item.getName());
        // The highlight needs both the category and the position to match. For example, with
        // selection (1, 3) and category 1 shown, item 3 uses its icon name plus "h" and every
        // other item uses plus "n". After switching to category 2, all items use the "n" form. The
        // suffixed name is turned into a resource by ImageUtil.getImages.
        if (tagCurrentCategory == currentCategory && tagSelect == position) {
            viewHolder.iv_scenes_icon.setBackgroundResource(ImageUtil.getImages(item.getIcon() + "h"));
        } else {
            viewHolder.iv_scenes_icon.setBackgroundResource(ImageUtil.getImages(item.getIcon() + "n"));
        }
        viewHolder.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap moves the selection into the shown category, reports (category, position)
                // to the listener, and refreshes the grid so any old highlight in this category
                // clears.
                tagSelect = position;
                tagCurrentCategory = currentCategory;
                if (null != onItemClickListener) {
                    onItemClickListener.scenesItem4AdapterOnItemClickListener(currentCategory,position);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        RelativeLayout rel;
        ImageView iv_scenes_icon;
        TextView scenes_name;
    }


    /**
     * The host implements this to receive the category index and the position within it of the
     * tapped scene.
     */
    public static abstract class ScenesItem4AdapterOnItemClickListener {
        public abstract void scenesItem4AdapterOnItemClickListener(int category, int position);
    }

}
