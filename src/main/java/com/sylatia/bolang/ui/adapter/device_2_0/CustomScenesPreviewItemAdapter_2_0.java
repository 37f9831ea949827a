/*
 * Displays colors in the same row layout as CustomScenesItemAdapter_2_0, but with no selection and
 * no listener, and it never sets the background image. setData replaces the colors and the
 * isShowFirst flag together, then redraws. With isShowFirst true, only the first color cell is
 * visible.
 */
package com.sylatia.bolang.ui.adapter.device_2_0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sylatia.bolang.R;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_2_0.CustomizeCircleView_2_0;

import java.util.ArrayList;
import java.util.List;

public class CustomScenesPreviewItemAdapter_2_0 extends BaseAdapter {

	private Context context;
	private List<Integer> colorList = new ArrayList<Integer>();
	private boolean isShowFirst = true;

	public CustomScenesPreviewItemAdapter_2_0(Context context) {
		this.context = context;
	}

	/**
	 * The list reference is stored as given, so later changes by the caller appear on the next
	 * redraw; it must not be null.
	 */
	public void setData(List<Integer> colorList, boolean isShowFirst) {
		this.colorList = colorList;
		this.isShowFirst = isShowFirst;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return colorList.size();
	}

	@Override
	public Object getItem(int position) {
		return colorList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		if(convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_custom_scenes_2_0, null);
			holder = new ViewHolder();
			holder.iv_bg = (ImageView) convertView.findViewById(R.id.iv_bg);
			holder.customizeCircleView = (CustomizeCircleView_2_0) convertView.findViewById(R.id.customizeCircleView);
			holder.rel_color = (RelativeLayout) convertView.findViewById(R.id.rel_color);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
        // Measuring passes return the row without binding its visibility or color.
        if (parent instanceof MyGridView) {
            if (((MyGridView)parent).isOnMeasure) {
                return convertView;
            }
        }
        
        // For example, 3 colors with isShowFirst true leave positions 1 and 2 GONE.
        if(isShowFirst && position != 0) {
        	holder.rel_color.setVisibility(View.GONE);
        } else {
        	holder.rel_color.setVisibility(View.VISIBLE);
        }
		
		// Each Integer is unboxed into the circle's color; a null element would throw.
		int color = (int) colorList.get(position);
		holder.customizeCircleView.setCircleColor(color);

		return convertView;
	}

	public static class ViewHolder {
		CustomizeCircleView_2_0 customizeCircleView;
		ImageView iv_bg;
		RelativeLayout rel_color;
	}

}
