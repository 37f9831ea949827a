/*
 * Shows the color scenes held in a ScenesCustomItemData_0_1 as grid cells, each drawn as an add
 * button, a delete button, or a gradient circle of the scene's colors with a ring when selected.
 * The selected index lives in the data object itself through getSelected and setSelected, so the
 * adapter and any other holder of that object share it. In showOne mode only the first entry is
 * shown. Taps on the circle change the selection, while taps on add or delete only report the
 * current selection to the listener; all three redraw the grid.
 */
package com.sylatia.bolang.ui.adapter.device_0_1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_1.ScenesCustomItemData_0_1;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_0_1.GradientCircleView_0_1;

public class ScenesCustomItemAdapter_0_1 extends BaseAdapter {
    private Context context;
    /**
     * Starts null, so setScenesCustomItem4Data must run before the grid asks for getCount or a
     * row, since both read it.
     */
    private ScenesCustomItemData_0_1 scenesCustomItem4Data;

    public ScenesCustomItemAdapter_0_1(Context context) {
        this.context = context;
    }

    public void setScenesCustomItem4Data(ScenesCustomItemData_0_1 scenesCustomItem4Data) {
        this.scenesCustomItem4Data = scenesCustomItem4Data;
        notifyDataSetChanged();
    }

    private ScenesCustomItem4AdapterOnItemClickListener onItemClickListener;

    public void setScenesCustomItem4AdapterOnItemClickListener
            (ScenesCustomItem4AdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return scenesCustomItem4Data.getScenesColor4List().size();
    }

    @Override
    public Object getItem(int position) {
        return scenesCustomItem4Data.getScenesColor4List().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {
        RelativeLayout rel;
        RelativeLayout rel_select;
        GradientCircleView_0_1 gradientCircleView;
        ImageView iv_add;
        ImageView iv_delete;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ScenesCustomItemAdapter_0_1.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_custom_scenes_0_1, null);
            holder = new ScenesCustomItemAdapter_0_1.ViewHolder();
            holder.rel = (RelativeLayout) convertView.findViewById(R.id.rel);
            holder.rel_select = (RelativeLayout) convertView.findViewById(R.id.rel_select);
            holder.gradientCircleView = (GradientCircleView_0_1) convertView.findViewById(R.id.gradientCircleView);
            holder.iv_add = (ImageView) convertView.findViewById(R.id.iv_add);
            holder.iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        } else {
            holder = (ScenesCustomItemAdapter_0_1.ViewHolder) convertView.getTag();
        }

        if (viewGroup != null && viewGroup instanceof MyGridView) {
            if (((MyGridView) viewGroup).isOnMeasure) {
                return convertView;
            }
        }

        ScenesCustomItemData_0_1.Scenes4Color scenesColor4 = scenesCustomItem4Data.getScenesColor4List().get(i);
        // In showOne mode index 0 always shows its circle and never the add or delete buttons,
        // whatever its own flags say, and every other index hides its whole cell content.
        if (scenesCustomItem4Data.isShowOne()) {
            if (i == 0) {
                holder.rel.setVisibility(View.VISIBLE);
                if (scenesCustomItem4Data.getSelected() == i) {
                    holder.rel_select.setVisibility(View.VISIBLE);
                } else {
                    holder.rel_select.setVisibility(View.GONE);
                }
                holder.gradientCircleView.setVisibility(View.VISIBLE);
                holder.gradientCircleView.setColorListTopThree(scenesColor4.getColorList());
                holder.iv_add.setVisibility(View.GONE);
                holder.iv_delete.setVisibility(View.GONE);
            } else {
                holder.rel.setVisibility(View.GONE);
            }
        } else {
            holder.rel.setVisibility(View.VISIBLE);
            // An entry flagged for both add and delete shows only the add button, since isShowAdd
            // is checked first; button cells also hide the circle and the ring.
            if (scenesColor4.isShowAdd()) {
                holder.iv_add.setVisibility(View.VISIBLE);
                holder.iv_delete.setVisibility(View.GONE);
                holder.gradientCircleView.setVisibility(View.GONE);
                holder.rel_select.setVisibility(View.GONE);
            } else if (scenesColor4.isShowDel()) {
                holder.iv_add.setVisibility(View.GONE);
                holder.iv_delete.setVisibility(View.VISIBLE);
                holder.gradientCircleView.setVisibility(View.GONE);
                holder.rel_select.setVisibility(View.GONE);
            } else {
                holder.iv_add.setVisibility(View.GONE);
                holder.iv_delete.setVisibility(View.GONE);
                holder.gradientCircleView.setVisibility(View.VISIBLE);
                holder.gradientCircleView.setColorListTopThree(scenesColor4.getColorList());
                // Only plain color cells can show the ring, when their index equals the shared
                // selected index.
                if (scenesCustomItem4Data.getSelected() == i) {
                    holder.rel_select.setVisibility(View.VISIBLE);
                } else {
                    holder.rel_select.setVisibility(View.GONE);
                }
            }
        }

        // A listener is attached on every bind and captures i; tapping the already selected circle
        // returns at once, so the listener is not called again for the same choice.
        holder.gradientCircleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scenesCustomItem4Data.getSelected() == i) {
                    return;
                }
                // The selection is written into the data object before the listener is told, so
                // the listener receives the new index, e.g. 4 after tapping cell 4 while 1 was
                // selected.
                scenesCustomItem4Data.setSelected(i);
                if (onItemClickListener != null) {
                    onItemClickListener.scenesCustomItem4AdapterOnItemClickListener(scenesCustomItem4Data.getSelected());
                }
                notifyDataSetChanged();
            }
        });

        // Delete reports the shared selected index, not the tapped row: with cell 3 selected,
        // tapping delete in cell 6 passes 3.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.scenesCustomItem4AdapterOnItemClickDelete(scenesCustomItem4Data.getSelected());
                }
                notifyDataSetChanged();
            }
        });

        holder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Add likewise passes the selected index, not i, and the grid is redrawn even
                    // when no listener is set.
                    onItemClickListener.scenesCustomItem4AdapterOnItemClickAdd(scenesCustomItem4Data.getSelected());
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Callers subclass this and implement all three callbacks: selection, delete and add.
     */
    public static abstract class ScenesCustomItem4AdapterOnItemClickListener {
        public abstract void scenesCustomItem4AdapterOnItemClickListener(int position);

        public abstract void scenesCustomItem4AdapterOnItemClickDelete(int position);

        public abstract void scenesCustomItem4AdapterOnItemClickAdd(int position);
    }
}
