/*
 * Backs a grid of preset scenes in which each cell shows a scene name and an image resource looked
 * up by name through ImageUtil. The selected position also gets a visible HaloCircleView, and its
 * image name has "_gif" appended before loading through Glide. setData replaces the list and
 * setSelect moves the highlight, and each one redraws the grid. getView returns the reused cell
 * without binding while the parent MyGridView reports that it is measuring.
 */
package com.sylatia.bolang.ui.adapter.device_1_1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_1_1.CustomizeScenes_1_1;
import com.sylatia.bolang.ui.view.HaloCircleView;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class DefaultScenesItemAdapter_1_1 extends BaseAdapter {

    /**
     * Starts empty, so getCount returns 0 before setData is called; setData stores the caller's
     * list as given.
     */
    private List<CustomizeScenes_1_1> customizeScenes2List = new ArrayList<>();

    private Context context;

    /**
     * -1 marks no selection, because grid positions start at 0.
     */
    private int select = -1;

    public DefaultScenesItemAdapter_1_1(Context context) {
        this.context = context;
    }

    public void setSelect(int select) {
        // Selecting the position that is already selected returns before notifyDataSetChanged, so
        // no redraw happens.
        if (this.select == select) {
            return;
        }
        this.select = select;
        notifyDataSetChanged();
    }

    public void setData(List<CustomizeScenes_1_1> customizeScenes2List) {
        // A null list is ignored and the previous list stays in use.
        if (customizeScenes2List == null) {
            return;
        }
        this.customizeScenes2List = customizeScenes2List;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return customizeScenes2List.size();
    }

    @Override
    public Object getItem(int position) {
        return customizeScenes2List.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_custom_scenes_1_1, null);
            viewHolder = new ViewHolder();
            viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv);
            viewHolder.scenes_name = (TextView) convertView.findViewById(R.id.scenes_name);
            viewHolder.haloCircleView = (HaloCircleView) convertView.findViewById(R.id.holo);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // While MyGridView.isOnMeasure is set, the cell is returned without data so measuring
        // passes neither bind text nor start Glide loads.
        if (parent instanceof MyGridView) {
            boolean isOnMeasure = ((MyGridView) parent).isOnMeasure;
            if (isOnMeasure) {
                return convertView;
            }
        }

        CustomizeScenes_1_1 customizeScenes2 = customizeScenes2List.get(position);

        viewHolder.scenes_name.setText(customizeScenes2.getName());

        String imageStr = customizeScenes2.getImageStr();
        // For example, imageStr "sea" becomes "sea_gif" for the selected cell. Disk caching is
        // off, and the current drawable is used as the placeholder so the previous image stays on
        // screen while the load runs.
        if (select == position) {
            imageStr += "_gif";
            viewHolder.haloCircleView.setVisibility(View.VISIBLE);
            Glide.with(MyApplication.getInstance()).load(ImageUtil.getImages(imageStr)).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(viewHolder.iv.getDrawable()).into(viewHolder.iv);
        } else {
            viewHolder.haloCircleView.setVisibility(View.INVISIBLE);
            // Clearing cancels any Glide request still attached to this recycled ImageView, so a
            // pending load cannot later overwrite the static image set on the next line.
            Glide.with(MyApplication.getInstance()).clear(viewHolder.iv);
            viewHolder.iv.setImageResource(ImageUtil.getImages(imageStr));
        }


        return convertView;
    }

    /**
     * Holds the cell's child views in the view tag so recycled cells skip findViewById.
     */
    public static class ViewHolder {
        ImageView iv;
        TextView scenes_name;
        HaloCircleView haloCircleView;
    }

}
