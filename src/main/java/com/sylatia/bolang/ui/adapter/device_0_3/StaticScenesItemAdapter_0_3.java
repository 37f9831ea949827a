/*
 * Shows the scenes of one category in a grid, each as an icon with a name, where the shown
 * category and its list are swapped in together through setScenesPropertyInfo4List. The selection
 * is kept as a category and index pair, so an icon is drawn as selected only when the category now
 * shown is the one the selection was made in. Switching to another category and back restores the
 * highlight. A tap records that pair, tells the listener and redraws, and setTagSelect sets the
 * pair from outside.
 */
package com.sylatia.bolang.ui.adapter.device_0_3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_3.ScenesInfo_0_3;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class StaticScenesItemAdapter_0_3 extends BaseAdapter {
    private Context context;
    /**
     * Starts at -2 while the selected category starts at -1, so the two never match and no icon is
     * highlighted before either setter runs.
     */
    private int currentCategory = -2;
    private int tagCurrentCategory = -1;
    private List<ScenesInfo_0_3.ScenesPropertyInfo> scenesPropertyInfo4List = new ArrayList<>();
    private ScenesItem4AdapterOnItemClickListener onItemClickListener;

    /**
     * Index of the selected scene within tagCurrentCategory; -1 marks no selection.
     */
    private int tagSelect = -1;

    public void setTagSelect(int tagCurrentCategory, int tagSelect) {
        this.tagCurrentCategory = tagCurrentCategory;
        this.tagSelect = tagSelect;
        notifyDataSetChanged();
    }

    /**
     * Category and list change together, so the selection check in getView compares against the
     * category this list belongs to.
     */
    public void setScenesPropertyInfo4List(int currentCategory, List<ScenesInfo_0_3.ScenesPropertyInfo> scenesPropertyInfo4List) {
        this.currentCategory = currentCategory;
        this.scenesPropertyInfo4List = scenesPropertyInfo4List;
        notifyDataSetChanged();
    }

    public void setScenesItem4AdapterOnItemClickListener(ScenesItem4AdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public StaticScenesItemAdapter_0_3(Context context) {
        this.context = context;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_scenes_item_0_3, null);
            viewHolder = new ViewHolder();
            viewHolder.rel = (RelativeLayout) convertView.findViewById(R.id.rel);
            viewHolder.iv_scenes_icon = convertView.findViewById(R.id.iv_scenes_icon);
            viewHolder.scenes_name = convertView.findViewById(R.id.scenes_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Under a MyGridView parent with isOnMeasure set, the cell is returned with no name, icon
        // or listener bound.
        if (parent instanceof MyGridView && ((MyGridView) parent).isOnMeasure) {
            return convertView;
        }
        ScenesInfo_0_3.ScenesPropertyInfo scenesPropertyInfo = scenesPropertyInfo4List.get(position);
        viewHolder.scenes_name.setText(scenesPropertyInfo.getName());

        // The icon resource is looked up by name: the icon value plus "h" when selected and "n"
        // otherwise, so an icon value of x resolves xh or xn.
        if (tagCurrentCategory == currentCategory && tagSelect == position) {//选中

            viewHolder.iv_scenes_icon.setBackgroundResource(ImageUtil.getImages(scenesPropertyInfo.getIcon() + "h"));
        } else {//没选中
            viewHolder.iv_scenes_icon.setBackgroundResource(ImageUtil.getImages(scenesPropertyInfo.getIcon() + "n"));
        }


        viewHolder.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the pair before the callback. A tap on the scene that is already
                // selected still calls the listener and redraws.
                tagSelect = position;
                tagCurrentCategory = currentCategory;
                if (onItemClickListener != null) {
                    onItemClickListener.scenesItem4AdapterOnItemClickListener(currentCategory, position);
                }
                notifyDataSetChanged();

            }
        });


        return convertView;
    }

    public static class ViewHolder {
        RelativeLayout rel;
        TextView scenes_name;
        ImageView iv_scenes_icon;
    }

    /**
     * Receives the category shown at tap time and the tapped index within that category's list.
     */
    public static abstract class ScenesItem4AdapterOnItemClickListener {
        public abstract void scenesItem4AdapterOnItemClickListener(int category, int idx);
    }
}
