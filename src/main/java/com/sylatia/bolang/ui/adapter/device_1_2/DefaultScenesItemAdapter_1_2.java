/*
 * Backs a grid of preset scenes from a CustomizeScenesInfoList_1_2, where each cell shows a name
 * and the image that ImageUtil finds for the scene's image name. Selection shows only the
 * HaloCircleView; both branches set the same static image. setData and setSelect replace the data
 * or the highlight and redraw, and cells are returned unbound while the parent MyGridView is
 * measuring.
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

public class DefaultScenesItemAdapter_1_2 extends BaseAdapter {

    /**
     * Starts as an empty holder; getCount reads its scene list.
     */
    private CustomizeScenesInfoList_1_2 customizeScenes2List = new CustomizeScenesInfoList_1_2();

    private Context context;

    /**
     * -1 means no selection.
     */
    private int select = -1;

    public DefaultScenesItemAdapter_1_2(Context context) {
        this.context = context;
    }

    public void setSelect(int select) {
        // Setting the current selection again skips the redraw.
        if (this.select == select) {
            return;
        }
        this.select = select;
        notifyDataSetChanged();
    }

    public void setData(CustomizeScenesInfoList_1_2 customizeScenes2List) {
        // A null holder is ignored and the previous data stays.
        if (customizeScenes2List == null) {
            return;
        }
        this.customizeScenes2List = customizeScenes2List;
        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_custom_scenes_1_2, null);
            viewHolder = new ViewHolder();
            viewHolder.iv = (ImageView) convertView.findViewById(R.id.iv);
            viewHolder.scenes_name = (TextView) convertView.findViewById(R.id.scenes_name);
            viewHolder.haloCircleView = (HaloCircleView) convertView.findViewById(R.id.holo);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // While MyGridView is measuring, the cell is returned without binding.
        if (parent instanceof MyGridView) {
            boolean isOnMeasure = ((MyGridView) parent).isOnMeasure;
            if (isOnMeasure) {
                return convertView;
            }
        }

        CustomizeScenesInfoList_1_2.CustomizeScenes customizeScenes2 = customizeScenes2List.getCustomizeScenesList().get(position);

        viewHolder.scenes_name.setText(customizeScenes2.getName());
        // The halo radius is 11 dp converted to pixels for the screen, and it is set again on each
        // bind.
        viewHolder.haloCircleView.setRadius(FormatUtil.dp2px(11));

        String imageStr = customizeScenes2.getImageStr();
        // Only halo visibility depends on the selection; INVISIBLE keeps the halo's space on cells
        // that are not selected.
        if (select == position) {
            viewHolder.haloCircleView.setVisibility(View.VISIBLE);
            viewHolder.iv.setImageResource(ImageUtil.getImages(imageStr));
        } else {
            viewHolder.haloCircleView.setVisibility(View.INVISIBLE);
            viewHolder.iv.setImageResource(ImageUtil.getImages(imageStr));
        }
        return convertView;
    }

    /**
     * Holds the cell's child views in the view tag so reused cells skip findViewById.
     */
    public static class ViewHolder {
        ImageView iv;
        TextView scenes_name;
        HaloCircleView haloCircleView;
    }
}
