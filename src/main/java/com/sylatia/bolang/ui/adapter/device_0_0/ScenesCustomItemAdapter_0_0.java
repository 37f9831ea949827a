/*
 * Edits the colour slots of one custom scene as grid cells. Each slot shows a gradient colour
 * circle, an add button or a delete button, according to its flags. The selected slot and the
 * single-colour mode both live in the ScenesCustomItemData object, so the adapter and its callers
 * share that state and change it in place. Taps on circles change the stored selection and redraw
 * the grid. Add and delete taps go to ScenesCustomItemAdapterOnItemClickListener with the stored
 * selection, and the listener decides how the data changes.
 */
package com.sylatia.bolang.ui.adapter.device_0_0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_0.ScenesCustomItemData_0_0;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_0_0.GradientCircleView_0_0;

public class ScenesCustomItemAdapter_0_0 extends BaseAdapter {

	private Context context;
	/**
	 * Has no default. It must be set through setScenesCustomItemData before the grid asks for a
	 * count, because getCount reads it directly.
	 */
	private ScenesCustomItemData_0_0 ScenesCustomItemData;
    private ScenesCustomItemAdapterOnItemClickListener onItemClickListener;
    
	public ScenesCustomItemAdapter_0_0(Context context) {
		this.context = context;
	}
	
	public void setScenesCustomItemData(ScenesCustomItemData_0_0 ScenesCustomItemData) {
		this.ScenesCustomItemData = ScenesCustomItemData;
		notifyDataSetChanged();
	}
	
	public void setScenesCustomItemAdapterOnItemClickListener(ScenesCustomItemAdapterOnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
	
	@Override
	public int getCount() {
		return ScenesCustomItemData.getScenesColorList().size();
	}

	@Override
	public Object getItem(int position) {
		return ScenesCustomItemData.getScenesColorList().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		View customScenesView = null;
		ViewHolder viewHolder = null;
		
		if(convertView == null) {
			customScenesView = LayoutInflater.from(context).inflate(R.layout.adapter_item_custom_scenes_0_0, null);
			viewHolder = new ViewHolder();
			viewHolder.rel = (RelativeLayout) customScenesView.findViewById(R.id.rel);
			viewHolder.rel_select = (RelativeLayout) customScenesView.findViewById(R.id.rel_select);
			viewHolder.GradientCircleView = (GradientCircleView_0_0) customScenesView.findViewById(R.id.gradientCircleView);
			viewHolder.iv_add = (ImageView) customScenesView.findViewById(R.id.iv_add);
			viewHolder.iv_delete = (ImageView) customScenesView.findViewById(R.id.iv_delete);
			customScenesView.setTag(viewHolder);
		} else {
			customScenesView = convertView;
			viewHolder = (ViewHolder) customScenesView.getTag();
		}
		
		// While the parent MyGridView has isOnMeasure set, the cell is returned without its
		// visibility or listeners being updated.
		if(parent instanceof MyGridView) {
			MyGridView myGridView = (MyGridView) parent;
			if(myGridView.isOnMeasure) {
				return customScenesView;
			}
		}
		
		ScenesCustomItemData_0_0.ScenesColor scenesColor = ScenesCustomItemData.getScenesColorList().get(position);
		
		// In single-colour mode only position 0 is shown, as a plain colour circle with no add or
		// delete button. The rel container of every other position is set to GONE.
		if(ScenesCustomItemData.isShowOne()) { // 仅显示第一个
			if(position == 0) {
				viewHolder.rel.setVisibility(View.VISIBLE);
				if(ScenesCustomItemData.getSelected() == position) {
					viewHolder.rel_select.setVisibility(View.VISIBLE);
				} else {
					viewHolder.rel_select.setVisibility(View.GONE);
				}
				viewHolder.GradientCircleView.setVisibility(View.VISIBLE);
				// The circle gets the entry's whole colour list. The custom scenes adapter instead
				// builds a list of first colours.
				viewHolder.GradientCircleView.setColorListTopThree(scenesColor.getColorList());
				viewHolder.iv_add.setVisibility(View.GONE);
				viewHolder.iv_delete.setVisibility(View.GONE);
			} else {
				viewHolder.rel.setVisibility(View.GONE);
			}
		} else {
			// The add flag is checked before the delete flag, so an entry with both flags set
			// shows the add button.
			viewHolder.rel.setVisibility(View.VISIBLE);
			if(scenesColor.isShowAdd()) { // 显示添加
				viewHolder.iv_add.setVisibility(View.VISIBLE);
				viewHolder.iv_delete.setVisibility(View.GONE);
				viewHolder.GradientCircleView.setVisibility(View.GONE);
				viewHolder.rel_select.setVisibility(View.GONE);
			} else if(scenesColor.isShowDel()) { // 显示删除
				viewHolder.iv_add.setVisibility(View.GONE);
				viewHolder.iv_delete.setVisibility(View.VISIBLE);
				viewHolder.GradientCircleView.setVisibility(View.GONE);
				viewHolder.rel_select.setVisibility(View.GONE);
			} else { // 显示颜色
				viewHolder.iv_add.setVisibility(View.GONE);
				viewHolder.iv_delete.setVisibility(View.GONE);
				viewHolder.GradientCircleView.setVisibility(View.VISIBLE);
				viewHolder.GradientCircleView.setColorListTopThree(scenesColor.getColorList());
				// The selection frame is shown only on colour slots, never on add or delete slots.
				if(ScenesCustomItemData.getSelected() == position) {
					viewHolder.rel_select.setVisibility(View.VISIBLE);
				} else {
					viewHolder.rel_select.setVisibility(View.GONE);
				}
			}
		}
		
		// A tap on the slot already selected does nothing. Otherwise the new index is written into
		// the shared data object before the listener reads it back, and the redraw then moves the
		// selection frame.
		viewHolder.GradientCircleView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(ScenesCustomItemData.getSelected() != position) {
					ScenesCustomItemData.setSelected(position);
					
					if(onItemClickListener != null) {
						onItemClickListener.scenesCustomItemAdapterOnItemClickListener(ScenesCustomItemData.getSelected());
					}
					
					notifyDataSetChanged();
				} else {
					return;
				}
			}
		});
		
		// The listener receives the stored selection, not the position of the tapped cell. The
		// delete button does not update the selection first.
		viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(onItemClickListener != null) {
					onItemClickListener.scenesCustomItemAdapterOnItemClickDelete(ScenesCustomItemData.getSelected());
				}
				
				notifyDataSetChanged();
			}
		});
		
		// Like delete, this passes the stored selection and not this cell's position.
		viewHolder.iv_add.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(onItemClickListener != null) {
					onItemClickListener.scenesCustomItemAdapterOnItemClickAdd(ScenesCustomItemData.getSelected());
				}
				
				notifyDataSetChanged();
			}
		});
		
		return customScenesView;
	}

	public static class ViewHolder {
		RelativeLayout rel;
		RelativeLayout rel_select;
		GradientCircleView_0_0 GradientCircleView;
		ImageView iv_add;
		ImageView iv_delete;
	}
	
	/**
	 * Every callback receives the selection index stored in the data object. After a colour tap,
	 * that index is the slot that was just tapped.
	 */
	public static abstract class ScenesCustomItemAdapterOnItemClickListener {
		public abstract void scenesCustomItemAdapterOnItemClickListener(int selected);
		public abstract void scenesCustomItemAdapterOnItemClickDelete(int selected);
		public abstract void scenesCustomItemAdapterOnItemClickAdd(int selected);
	}
}
