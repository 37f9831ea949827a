/*
 * Lists user-defined scenes from a CustomizeScenesInfoList_2_0 as gradient circles with a name,
 * and marks one as current. Selection is kept as a pair (sort, select). A row shows its halo and
 * edit icon only when sort is -1 and select equals its position. setSelect lets callers set both
 * values, for instance sort 0, which DefaultScenesItemAdapter_2_0 treats as its own selection.
 * Tapping a circle selects it and reports through customScenesAdapterOnItemClickListener. Tapping
 * the edit icon reports through customScenesAdapterOnItemClickModifyListener.
 */
package com.sylatia.bolang.ui.adapter.device_2_0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_2_0.CustomizeScenesInfoList_2_0;
import com.sylatia.bolang.domain.device_2_0.CustomizeScenes_2_0;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_2_0.GradientCircleView_2_0;

import java.util.ArrayList;
import java.util.List;

public class CustomScenesAdapter_2_0 extends BaseAdapter {
	/**
	 * Starts as a fresh holder so getCount has an object to read before setData is first called.
	 */
	private CustomizeScenesInfoList_2_0 customizeScenesInfoList3 = new CustomizeScenesInfoList_2_0();
	 
	private CustomScenesAdapterOnItemClickListener onItemClickListener;
	private Context context;
	/**
	 * -1 means no row is selected until setSelect or a tap sets it.
	 */
	private int select = -1;
	private int sort = 0;

	public CustomScenesAdapter_2_0(Context context,
			CustomScenesAdapterOnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
		this.context = context;
	}

	public void setSelect(int sort, int select) {
		this.sort = sort;
		this.select = select;
		notifyDataSetChanged();
	}

	/**
	 * A null argument is ignored, so the previous data and its rows stay on screen.
	 */
	public void setData(CustomizeScenesInfoList_2_0 customizeScenesInfoList3) {
		if (customizeScenesInfoList3 == null) {
			return;
		}
		this.customizeScenesInfoList3 = customizeScenesInfoList3;

		notifyDataSetChanged();
	}

	public static abstract class CustomScenesAdapterOnItemClickListener {
		public abstract void customScenesAdapterOnItemClickListener(
				int position);
		public abstract void customScenesAdapterOnItemClickModifyListener(int position);
	}

	@Override
	public int getCount() {
		return customizeScenesInfoList3.getCustomizeScenes3List().size();
	}

	@Override
	public Object getItem(int position) {
		return customizeScenesInfoList3.getCustomizeScenes3List().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		if(convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_custom_scenes_2_0, null);
			holder = new ViewHolder();
			holder.gradientCircleView = (GradientCircleView_2_0) convertView.findViewById(R.id.gradientCircle3View);
			holder.iv_change = (ImageView) convertView.findViewById(R.id.iv_change);
			holder.scenes_name = (TextView) convertView.findViewById(R.id.scenes_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

        if (parent instanceof MyGridView) {
            if (((MyGridView)parent).isOnMeasure) {
                return convertView;
            }
        }

		// The element is cast to CustomizeScenes_2_0, so the list must hold only that type.
		final CustomizeScenes_2_0 customizeScenes = (CustomizeScenes_2_0) customizeScenesInfoList3.getCustomizeScenes3List().get(position);
		holder.scenes_name.setText(customizeScenes.getName());

		holder.gradientCircleView.setRadius(100);
		
		// 色彩模式
		if(customizeScenes.getColorModel() == 0) {
			// 基础色彩
			holder.gradientCircleView.setColorListTopThree(customizeScenes.getColor_action(), customizeScenes.getColorList());
		} else {
			//  彩色色彩
			List<Integer> listColorful = new ArrayList<Integer>();
			// Any color model other than 0 draws the first three entries of the colorful array
			// with action -1. That array needs at least three entries, or this throws
			// ArrayIndexOutOfBoundsException. Model 0 instead passes the scene's own action and
			// color list.
			listColorful.add(customizeScenes.getColorfulArray()[0]);
			listColorful.add(customizeScenes.getColorfulArray()[1]);
			listColorful.add(customizeScenes.getColorfulArray()[2]);
			holder.gradientCircleView.setColorListTopThree(-1, listColorful);


		}
		
		// Only -1 marks this adapter's selection: with select 2 and sort 0, no row here shows the
		// halo.
		if(sort == -1 && select == position) {
			holder.gradientCircleView.setNeedHalo(true);
			holder.iv_change.setVisibility(View.VISIBLE);
		} else {
			holder.gradientCircleView.setNeedHalo(false);
			holder.iv_change.setVisibility(View.GONE);
		}
		
		holder.iv_change.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The edit icon is visible only on the selected row, so this tap keeps that
				// selection and asks the listener to edit the scene.
				select = position;
				sort = -1;
				if(onItemClickListener != null) {
					onItemClickListener.customScenesAdapterOnItemClickModifyListener(position);
				}
				
			}
		});
		
		holder.gradientCircleView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Tapping the row that is already selected does nothing, so the listener is not
				// called twice for the same scene.
				if(sort == -1 && select == position) {
					return;
				}
				select = position;
				sort = -1;
				if(onItemClickListener != null) {
					onItemClickListener.customScenesAdapterOnItemClickListener(position);
				}
				notifyDataSetChanged();
			}
		});
		

		
		return convertView;
	}

	public static class ViewHolder {
		GradientCircleView_2_0 gradientCircleView;
		TextView scenes_name;
		ImageView iv_change;
	}
}
