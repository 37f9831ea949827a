/*
 * Shows a list of integer colors as circles, each over a background ring that differs for the
 * selected index. setData supplies the colors, and setSelect sets both the selected index and
 * isShowFirst. When isShowFirst is true, only position 0 stays visible. A tap on a visible cell
 * stores its position, reports it to the listener and redraws every cell.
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

public class CustomScenesItemAdapter_2_0 extends BaseAdapter {


	private Context context;
	private List<Integer> colorList = new ArrayList<Integer>();
	private int select = 0;
	private boolean isShowFirst = true;
	private ColorItem3AdapterOnItemClickListener onItemClickListener;


	public CustomScenesItemAdapter_2_0(Context context,
			ColorItem3AdapterOnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
		this.context = context;
	}

	public void setSelect(int select, boolean isShowFirst) {
		this.select = select;
		this.isShowFirst = isShowFirst;
		notifyDataSetChanged();
	}

	/**
	 * The list is kept as given and must not be null, since getCount reads its size directly.
	 */
	public void setData(List<Integer> colorList) {
		this.colorList = colorList;
		notifyDataSetChanged();
	}

	public static abstract class ColorItem3AdapterOnItemClickListener {
		public abstract void colorItem3AdapterOnClickListener(int position);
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
		
        if (parent instanceof MyGridView) {
            if (((MyGridView)parent).isOnMeasure) {
                return convertView;
            }
        }
        
        // With isShowFirst true and 4 colors, positions 1 to 3 become GONE, and only position 0
        // can be seen or tapped.
        if(isShowFirst && position != 0) {
        	holder.rel_color.setVisibility(View.GONE);
        } else {
        	holder.rel_color.setVisibility(View.VISIBLE);
        }

		// shape_circle_white_3 marks the selected cell and shape_circle_white_2 marks the rest.
		if(select == position) {
			holder.iv_bg.setImageResource(R.drawable.shape_circle_white_3);
		} else {
			holder.iv_bg.setImageResource(R.drawable.shape_circle_white_2);
		}
		
		// Unboxes the Integer, so a null element throws NullPointerException.
		int color = (int) colorList.get(position);
		holder.customizeCircleView.setCircleColor(color);

		holder.rel_color.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The index is stored before the callback, so the listener and the redraw both see
				// the new value.
				select = position;
				if(onItemClickListener != null) {
					onItemClickListener.colorItem3AdapterOnClickListener(select);
				}
				notifyDataSetChanged();
			}
		});


		return convertView;
	}

	public static class ViewHolder {
		CustomizeCircleView_2_0 customizeCircleView;
		ImageView iv_bg;
		RelativeLayout rel_color;
	}

}
