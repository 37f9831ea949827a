/*
 * Binds the colour entries of a ScenesCustomItemData_0_2 model to grid cells, where each cell
 * shows a gradient colour circle, an add icon or a delete icon. The host hands in the model
 * through setScenesCustomItem4Data. That model holds both the colour list and the selected index,
 * and the adapter reads and writes this selection directly on the model. Taps either change the
 * selection or send add and delete requests to the registered
 * ScenesCustomItem4AdapterOnItemClickListener, and then every cell is refreshed.
 * setScenesCustomItem4Data must run before the grid queries the adapter, because getCount reads
 * the model with no null check.
 */
package com.sylatia.bolang.ui.adapter.device_0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_2.ScenesCustomItemData_0_2;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_0_2.GradientCircleView_0_2;

/**
 * 情景详情中自定义颜色适配器
 */
@SuppressWarnings("ALL")
public class ScenesCustomItemAdapter_0_2 extends BaseAdapter {

    private Context context;
    private ScenesCustomItem4AdapterOnItemClickListener onItemClickListener;
    /**
     * Shared model: getCount, getItem and getView all read it, and the circle click handler writes
     * its selected index.
     */
    private ScenesCustomItemData_0_2 scenesCustomItem4Data;

    public ScenesCustomItemAdapter_0_2(Context activity) {
        this.context = activity;
    }

    public void setScenesCustomItem4Data(ScenesCustomItemData_0_2 scenesCustomItem4Data) {
        this.scenesCustomItem4Data = scenesCustomItem4Data;
        // Every cell is rebound because the mode flag, the selection and the entries all come from
        // the new model.
        notifyDataSetChanged();
    }

    public void setScenesCustomItem4AdapterOnItemClickListener(ScenesCustomItemAdapter_0_2.ScenesCustomItem4AdapterOnItemClickListener onItemClickListener) {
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A cell is inflated and its child views are looked up only once. The holder is then
        // stored as the view's tag, so recycled cells skip findViewById.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_custom_scenes_0_2, null);
            viewHolder = new ViewHolder();
            viewHolder.rel = (RelativeLayout) convertView.findViewById(R.id.rel);
            viewHolder.rel_select = (RelativeLayout) convertView.findViewById(R.id.rel_select);
            viewHolder.gradientCircleView = (GradientCircleView_0_2) convertView.findViewById(R.id.gradientCircleView);
            viewHolder.iv_add = (ImageView) convertView.findViewById(R.id.iv_add);
            viewHolder.iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // When the parent is a MyGridView with isOnMeasure set, the cell is returned at once,
        // skipping the data binding and the listener setup below.
        if (parent instanceof MyGridView) {
            MyGridView adapterView = (MyGridView) parent;
            if (adapterView.isOnMeasure) {
                return convertView;
            }
        }

        ScenesCustomItemData_0_2.ScenesColor item = (ScenesCustomItemData_0_2.ScenesColor) scenesCustomItem4Data.getScenesColor4List().get(position);

        // In show-one mode only the first entry is visible, drawn as a selectable circle; every
        // other cell hides its whole rel container.
        if (scenesCustomItem4Data.isShowOne()) {
            if (0 == position) {
                viewHolder.rel.setVisibility(View.VISIBLE);
                if (scenesCustomItem4Data.getSelected() == position) {
                    viewHolder.rel_select.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.rel_select.setVisibility(View.GONE);
                }
                viewHolder.gradientCircleView.setVisibility(View.VISIBLE);
                viewHolder.gradientCircleView.setColorListTopThree(item.getColorList());
                viewHolder.iv_add.setVisibility(View.GONE);
                viewHolder.iv_delete.setVisibility(View.GONE);


            } else {
                // Only the container is hidden here, so the children keep whatever state the
                // recycled cell had; they stay invisible while rel is GONE.
                viewHolder.rel.setVisibility(View.GONE);
            }
        } else {
            // In normal mode each entry is an add cell, a delete cell or a colour circle. Each
            // branch sets all four child views, because a recycled cell may still carry another
            // kind's visibility.
            viewHolder.rel.setVisibility(View.VISIBLE);
            if (item.isShowAdd()) {
                viewHolder.iv_add.setVisibility(View.VISIBLE);
                viewHolder.iv_delete.setVisibility(View.GONE);
                viewHolder.gradientCircleView.setVisibility(View.GONE);
                viewHolder.rel_select.setVisibility(View.GONE);
            } else if (item.isShowDel()) {
                viewHolder.iv_add.setVisibility(View.GONE);
                viewHolder.iv_delete.setVisibility(View.VISIBLE);
                viewHolder.gradientCircleView.setVisibility(View.GONE);
                viewHolder.rel_select.setVisibility(View.GONE);
            } else {
                viewHolder.iv_add.setVisibility(View.GONE);
                viewHolder.iv_delete.setVisibility(View.GONE);
                viewHolder.gradientCircleView.setVisibility(View.VISIBLE);
                viewHolder.gradientCircleView.setColorListTopThree(item.getColorList());

                // The selection ring appears only on the colour circle whose position equals the
                // model's selected index.
                if (scenesCustomItem4Data.getSelected() == position) {
                    viewHolder.rel_select.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.rel_select.setVisibility(View.GONE);
                }
            }
        }
        // Listeners are reattached on every bind, so the captured position always matches the
        // entry this recycled cell now shows.
        viewHolder.gradientCircleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the circle that is already selected does nothing. For example, with 2
                // selected and a tap on 4, the model is set to 4, the listener receives 4, and the
                // refresh moves the ring from cell 2 to cell 4.
                if (scenesCustomItem4Data.getSelected() == position) {
                    return;
                }
                scenesCustomItem4Data.setSelected(position);
                if (null != onItemClickListener) {
                    onItemClickListener.scenesCustomItem4AdapterOnItemClickListener(scenesCustomItem4Data.getSelected());
                }

                notifyDataSetChanged();
            }
        });

        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete callback receives the model's current selected index rather than this
                // cell's position.
                if (null != onItemClickListener) {
                    onItemClickListener.scenesCustomItem4AdapterOnItemClickDelete(scenesCustomItem4Data.getSelected());
                }
                notifyDataSetChanged();
            }
        });

        viewHolder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As with delete, the add callback receives the model's selected index at the time
                // of the tap.
                if (null != onItemClickListener) {
                    onItemClickListener.scenesCustomItem4AdapterOnItemClickAdd(scenesCustomItem4Data.getSelected());
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * Cached child views of one cell, reached through the view's tag.
     */
    public static class ViewHolder {
        RelativeLayout rel;
        RelativeLayout rel_select;
        GradientCircleView_0_2 gradientCircleView;
        ImageView iv_add;
        ImageView iv_delete;
    }

    /**
     * Host callbacks. Each one receives an index into the model's colour list: the new selection,
     * or for delete and add the selection at the moment of the tap.
     */
    public static abstract class ScenesCustomItem4AdapterOnItemClickListener {
        public abstract void scenesCustomItem4AdapterOnItemClickListener(int position);

        public abstract void scenesCustomItem4AdapterOnItemClickDelete(int position);

        public abstract void scenesCustomItem4AdapterOnItemClickAdd(int position);
    }
}
