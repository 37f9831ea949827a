/*
 * Shows the customizable scenes of a CustomizeScenesInfoList_1_2 as a grid of cells, each with an
 * icon and a name, and draws a halo around the selected cell. It has no click handling of its own.
 * The selection comes in through setSelect and the list through setData, and each of these rebinds
 * the visible cells when it makes a change.
 */
package com.sylatia.bolang.ui.adapter.device_1_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_1_2.CustomizeScenesInfoList_1_2;
import com.sylatia.bolang.ui.view.HaloCircleView;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.util.FormatUtil;
import com.sylatia.bolang.util.ImageUtil;

public class TimeCustomScenesItemAdapter_1_2 extends BaseAdapter {
    private Context context;
    private CustomizeScenesInfoList_1_2 customizeScenes2List = new CustomizeScenesInfoList_1_2();

    /**
     * -1 matches no position, so no halo is shown until setSelect is called with a valid index.
     */
    private int select = -1;
    public void setSelect(int select) {
        // Passing the current value again returns early, which avoids a full redraw that would
        // change nothing.
        if (this.select == select) {
            return;
        }
        this.select = select;
        notifyDataSetChanged();
    }

    public void setData(CustomizeScenesInfoList_1_2 customizeScenes2List) {
        // A null list is ignored and the previous list stays in place, so the count and bind calls
        // keep reading a list object.
        if (customizeScenes2List == null) {
            return;
        }
        this.customizeScenes2List = customizeScenes2List;
        notifyDataSetChanged();
    }


    public TimeCustomScenesItemAdapter_1_2(Context context) {
        this.context = context;
    }
    @Override
    public int getCount() {
        return customizeScenes2List.getCustomizeScenesList().size();
    }

    @Override
    public Object getItem(int position) {
        return customizeScenes2List.getCustomizeScenesList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_item_time_scenes_1_2, null);
            holder = new ViewHolder();
            holder.iv = view.findViewById(R.id.iv);
            holder.scenes_name = view.findViewById(R.id.scenes_name);
            holder.haloCircleView = view.findViewById(R.id.holo);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }
        // Skip binding while the grid is only measuring
        if (parent instanceof MyGridView && ((MyGridView) parent).isOnMeasure) {
            return view;
        }
        CustomizeScenesInfoList_1_2.CustomizeScenes customizeScenes = customizeScenes2List.getCustomizeScenesList().get(position);
        holder.scenes_name.setText(customizeScenes.getName());
        // The halo radius is set again on every bind, using 14dp converted to pixels by
        // FormatUtil.dp2px.
        holder.haloCircleView.setRadius(FormatUtil.dp2px(14));
        String image= customizeScenes.getImageStr();
        // The icon comes from getImageStr in both branches, so the selection only controls the
        // halo. INVISIBLE keeps the halo's layout space, so cells do not change size when the
        // selection moves.
        if (select == position) {
            holder.haloCircleView.setVisibility(View.VISIBLE);
            holder.iv.setImageResource(ImageUtil.getImages(image));
        } else {
            holder.haloCircleView.setVisibility(View.INVISIBLE);
            holder.iv.setImageResource(ImageUtil.getImages(image));
        }
        return view;
    }
    /**
     * Holds the cell's child lookups, cached in the view tag when the cell is first inflated.
     */
    public static class ViewHolder {
        ImageView iv;
        TextView scenes_name;
        HaloCircleView haloCircleView;
    }
}
