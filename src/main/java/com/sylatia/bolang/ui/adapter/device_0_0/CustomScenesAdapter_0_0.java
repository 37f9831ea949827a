/*
 * Binds a list of user-defined scenes to grid cells, each showing a name and a gradient circle
 * built from up to three of the scene's colours. The adapter keeps the chosen cell index in
 * select. setSelect or a tap on a cell's circle changes it and triggers a redraw, which moves the
 * halo and the edit icon to that cell. Taps are reported through
 * CustomScenesAdapterOnItemClickListener, which separates choosing a scene from asking to edit the
 * chosen one.
 */
package com.sylatia.bolang.ui.adapter.device_0_0;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_0.CustomizeScenesInfoList_0_0;
import com.sylatia.bolang.domain.device_0_0.CustomizeScenesInfo_0_0;
import com.sylatia.bolang.domain.device_0_0.ScenesCustomItemData_0_0;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_0_0.GradientCircleView_0_0;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义情景
 */
public class CustomScenesAdapter_0_0 extends BaseAdapter {

	private Context context;
	/**
	 * Starts as an empty holder so getCount and getItem work before any data arrives;
	 * setCustomizeScenesInfoList never replaces it with null.
	 */
	private CustomizeScenesInfoList_0_0 customizeScenesInfoList = new CustomizeScenesInfoList_0_0();
	
    /**
     * -1 matches no position, so no cell shows the halo or the edit icon until something is
     * selected.
     */
    private int select = -1;
    
    private CustomScenesAdapterOnItemClickListener onItemClickListener;
   
	public CustomScenesAdapter_0_0 (Context context) {
		this.context = context;
	}
	
    public void setSelect(int selected) {
        this.select = selected;
        notifyDataSetChanged();
    }
    
	/**
	 * A null argument is ignored, so the previous list stays displayed and no redraw happens.
	 */
	public void setCustomizeScenesInfoList(CustomizeScenesInfoList_0_0 customizeScenesInfoList) {
		if(customizeScenesInfoList == null) return;
		this.customizeScenesInfoList = customizeScenesInfoList;
		notifyDataSetChanged();
	}
	
	public void setCustomScenesAdapterOnItemClickListener(CustomScenesAdapterOnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
	
	@Override
	public int getCount() {
		return customizeScenesInfoList.getCustomizeScenesInfoList().size();
	}

	@Override
	public Object getItem(int position) {
		return customizeScenesInfoList.getCustomizeScenesInfoList().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		ViewHolder viewHolder = null;
		View customScenesView = null;
		
		if(convertView == null) {
			customScenesView = LayoutInflater.from(context).inflate(R.layout.adapter_custom_scenes_0_0, null);
			
			viewHolder = new ViewHolder();
			viewHolder.gradientCircleView = (GradientCircleView_0_0) customScenesView.findViewById(R.id.gradientCircleView);
			viewHolder.iv_change = (ImageView) customScenesView.findViewById(R.id.iv_change);
			viewHolder.scenes_name = (TextView) customScenesView.findViewById(R.id.scenes_name);
			customScenesView.setTag(viewHolder);
		} else {
			customScenesView = convertView;
			viewHolder = (ViewHolder) customScenesView.getTag();
		}
		
		// While the parent MyGridView has isOnMeasure set, the cell is returned without binding
		// data or listeners, so a recycled view can still show its old scene at that point.
		if(parent instanceof MyGridView) {
			MyGridView myGridView = (MyGridView) parent;
			if(myGridView.isOnMeasure) {
				return customScenesView;
			}
		}
		
		final CustomizeScenesInfo_0_0 customizeScenesInfo = (CustomizeScenesInfo_0_0) customizeScenesInfoList.getCustomizeScenesInfoList().get(position);
		
		// An empty or null name falls back to the localized new-scene label, so new scenes never
		// show a blank caption.
		String scenesName = customizeScenesInfo.getCustomizeScenes_name();
		if(TextUtils.isEmpty(scenesName)) {
			scenesName = context.getString(R.string.new_scene);
		}
		viewHolder.scenes_name.setText(scenesName);
		
		// Set on every bind because a recycled circle may come from any earlier cell.
		viewHolder.gradientCircleView.setRadius(100f);
		
		List<Integer> colorList = new ArrayList<Integer>();
		
		// 设置颜色
		ScenesCustomItemData_0_0 scenesCustomItemData = customizeScenesInfo.getIplScenesCustomItemData();
		// With no item data, colorList stays empty and the circle is drawn with no colours.
		if(scenesCustomItemData != null) {
			// In single-colour mode only the first colour of the first entry is used.
			if(scenesCustomItemData.isShowOne()) {
				colorList.add(scenesCustomItemData.getScenesColorList().get(0).getColorList().get(0));
			} else {
				// Takes the first colour of each of the first three entries and stops at the first
				// entry flagged for add or delete. For example, entries [colour, colour, add] give
				// two colours. The list must have at least three entries unless a flagged entry
				// ends the loop earlier.
				for(int i=0; i<3; i++) {
					if(!scenesCustomItemData.getScenesColorList().get(i).isShowDel()
							&& !scenesCustomItemData.getScenesColorList().get(i).isShowAdd()) {
						colorList.add(scenesCustomItemData.getScenesColorList().get(i).getColorList().get(0));
					} else {
						break;
					}
				}
			}
		}
		
		viewHolder.gradientCircleView.setColorListTopThree(colorList);
		
		// Only the selected cell gets the halo and the visible edit icon, so the edit action can
		// only be reached from the current selection.
		if(select == position) {
			viewHolder.gradientCircleView.setNeedHalo(true);
			viewHolder.iv_change.setVisibility(View.VISIBLE);
		} else {
			viewHolder.gradientCircleView.setNeedHalo(false);
			viewHolder.iv_change.setVisibility(View.GONE);
		}
		
		// Records the position and reports an edit request. No redraw follows, because the icon is
		// shown only on the already selected cell.
		viewHolder.iv_change.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				select = position;
				if(onItemClickListener != null) {
					onItemClickListener.customScenesAdapterOnItemClickModifyListener(position);
				}
			}
		});
		
		// A tap on the cell that is already selected does nothing. Otherwise select is updated
		// before the listener runs, and notifyDataSetChanged then moves the halo and edit icon.
		viewHolder.gradientCircleView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(select == position) {
					return;
				}
				select = position;
				if(onItemClickListener != null) {
					onItemClickListener.customScenesAdapterOnItemClickListener(position);
				}
				notifyDataSetChanged();
			}
		});
		
		return customScenesView;
	}

	public static class ViewHolder {
		GradientCircleView_0_0 gradientCircleView;
		ImageView iv_change;
		TextView scenes_name;
	}
	
	/**
	 * The first callback reports that a different scene was chosen. The second reports a tap on
	 * the edit icon of the selected scene.
	 */
	public static abstract class CustomScenesAdapterOnItemClickListener {
		public abstract void customScenesAdapterOnItemClickListener(int position);
		public abstract void customScenesAdapterOnItemClickModifyListener(int position);
	}
}
