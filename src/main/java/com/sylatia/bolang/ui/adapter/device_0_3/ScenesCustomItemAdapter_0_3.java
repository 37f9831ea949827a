/*
 * Adapts a ScenesCustomItemData_0_3 into grid cells, one per entry of its color list. Each cell
 * shows an add button, a delete button, or a gradient circle with a selection ring. The selected
 * index lives in the data object itself, read through getSelected and written through setSelected,
 * so any other holder of that object sees the same selection. The data must be set with
 * setScenesCustomItem4Data before the grid first asks for its count, because getCount reads it
 * with no null check. Taps on a circle change the selection and report it, while taps on add or
 * delete only report the current selection to the listener.
 */
package com.sylatia.bolang.ui.adapter.device_0_3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_3.ScenesCustomItemData_0_3;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_0_3.GradientCircleView_0_3;

public class ScenesCustomItemAdapter_0_3 extends BaseAdapter {
    private Context context;
    /**
     * Holds both the color list and the shared selection index, and stays null until
     * setScenesCustomItem4Data is called.
     */
    private ScenesCustomItemData_0_3 scenesCustomItem4Data;

    /**
     * Optional; every click path checks it for null before calling it.
     */
    private ScenesCustomItem4AdapterOnItemClickListener onItemClickListener;

    /**
     * Swaps in a new data object and redraws every cell, so the ring shown after this call follows
     * whatever selection the new object holds.
     */
    public void setScenesCustomItem4Data(ScenesCustomItemData_0_3 scenesCustomItem4Data) {
        this.scenesCustomItem4Data = scenesCustomItem4Data;
        notifyDataSetChanged();
    }

    public void setScenesCustomItem4AdapterOnItemClickListener(ScenesCustomItem4AdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ScenesCustomItemAdapter_0_3(Context context) {
        this.context = context;
    }


    @Override
    public int getCount() {
        // Counts every entry of the color list, including entries flagged as add or delete, since
        // each entry becomes one cell.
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflates without a parent, so the root's XML layout parameters are not applied. The
        // holder is cached in the tag so a recycled cell skips the findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_custom_scenes_0_3, null);
            viewHolder = new ViewHolder();
            viewHolder.rel = convertView.findViewById(R.id.rel);
            viewHolder.rel_select = convertView.findViewById(R.id.rel_select);
            viewHolder.gradientCircleView = convertView.findViewById(R.id.gradientCircleView);
            viewHolder.iv_add = convertView.findViewById(R.id.iv_add);
            viewHolder.iv_delete = convertView.findViewById(R.id.iv_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // When the parent is a MyGridView with its isOnMeasure flag set, the cell is returned as
        // inflated or recycled, with no data and no listeners bound.
        if (parent instanceof MyGridView && ((MyGridView) parent).isOnMeasure) {
            return convertView;
        }


        ScenesCustomItemData_0_3.ScenesColor scenesColor = scenesCustomItem4Data.getScenesColor4List().get(position);


        // In show-one mode only position 0 is drawn, as a color circle with its selection ring.
        // Every other cell is hidden with INVISIBLE, so it still takes up its grid slot.
        if (scenesCustomItem4Data.isShowOne()) {
            if (position == 0) {
                viewHolder.rel.setVisibility(View.VISIBLE);
                if (scenesCustomItem4Data.getSelected() == position) {
                    viewHolder.rel_select.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.rel_select.setVisibility(View.INVISIBLE);
                }
                viewHolder.gradientCircleView.setVisibility(View.VISIBLE);
                viewHolder.gradientCircleView.setColorListTopThree(scenesColor.getColorList());
                viewHolder.iv_add.setVisibility(View.INVISIBLE);
                viewHolder.iv_delete.setVisibility(View.INVISIBLE);
            } else {
                // Only the outer layout is hidden here, and the children keep whatever state a
                // recycled view had, unseen under the hidden parent.
                viewHolder.rel.setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.rel.setVisibility(View.VISIBLE);
            // Add takes priority over delete, so an entry flagged for both shows only the add
            // button. An entry with neither flag shows its color circle, ringed when its position
            // equals the stored selection.
            if (scenesColor.isShowAdd()) {
                viewHolder.iv_add.setVisibility(View.VISIBLE);
                viewHolder.iv_delete.setVisibility(View.INVISIBLE);
                viewHolder.gradientCircleView.setVisibility(View.INVISIBLE);
                viewHolder.rel_select.setVisibility(View.INVISIBLE);
            } else if (scenesColor.isShowDel()) {
                viewHolder.iv_add.setVisibility(View.INVISIBLE);
                viewHolder.iv_delete.setVisibility(View.VISIBLE);
                viewHolder.gradientCircleView.setVisibility(View.INVISIBLE);
                viewHolder.rel_select.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.iv_add.setVisibility(View.INVISIBLE);
                viewHolder.iv_delete.setVisibility(View.INVISIBLE);
                viewHolder.gradientCircleView.setVisibility(View.VISIBLE);
                viewHolder.gradientCircleView.setColorListTopThree(scenesColor.getColorList());
                if (scenesCustomItem4Data.getSelected() == position) {
                    viewHolder.rel_select.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.rel_select.setVisibility(View.INVISIBLE);
                }
            }


        }


        // Listeners are set again on every bind, so a recycled cell always reports the position it
        // was last bound with.
        viewHolder.gradientCircleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the circle that is already selected does nothing, with no callback and
                // no redraw. Otherwise the new index is stored in the shared data object before
                // the listener runs, so the listener is handed the new value.
                if (scenesCustomItem4Data.getSelected() == position) {
                    return;
                }
                scenesCustomItem4Data.setSelected(position);
                if (onItemClickListener != null) {
                    onItemClickListener.scenesCustomItem4AdapterOnItemClickListener(scenesCustomItem4Data.getSelected());
                }
                notifyDataSetChanged();
            }
        });
        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored selection, not this cell's position; with selection 2, tapping
                // delete on cell 5 reports 2.
                if (onItemClickListener != null) {
                    onItemClickListener.scenesCustomItem4AdapterOnItemClickDelete(scenesCustomItem4Data.getSelected());
                }
                notifyDataSetChanged();
            }
        });
        viewHolder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Like delete, this reports the stored selection index rather than the tapped
                    // cell's position.
                    onItemClickListener.scenesCustomItem4AdapterOnItemClickAdd(scenesCustomItem4Data.getSelected());
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * Views of one cell, looked up once when the cell is inflated.
     */
    public static class ViewHolder {
        RelativeLayout rel;
        View rel_select;
        GradientCircleView_0_3 gradientCircleView;
        ImageView iv_add;
        ImageView iv_delete;
    }

    /**
     * The first callback receives the newly selected index, while add and delete both receive the
     * index that was selected when the button was tapped.
     */
    public static abstract class ScenesCustomItem4AdapterOnItemClickListener {
        public abstract void scenesCustomItem4AdapterOnItemClickListener(int position);

        public abstract void scenesCustomItem4AdapterOnItemClickAdd(int position);

        public abstract void scenesCustomItem4AdapterOnItemClickDelete(int position);
    }
}
