/*
 * Shows the shared color palette from DefaultDataConfig_2_0 as image cells and keeps one selected
 * index. Each cell chooses a plain image or its "_s" image by comparing its position with select.
 * A tap or a setSelect call changes select and calls notifyDataSetChanged, so every cell is
 * rebound. A tap also reports the position to the registered listener.
 */
package com.sylatia.bolang.ui.adapter.device_2_0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.config.device_2_0.DefaultDataConfig_2_0;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class ColorItemAdapter_2_0 extends BaseAdapter {
	
	/**
	 * Holds image names, not drawables; the constructor replaces this empty list with the config's
	 * list.
	 */
	private List<String> colorList = new ArrayList<String>();
	private ColorItem3AdapterOnItemClickListener onItemClickListener;
	/**
	 * Index of the highlighted cell; it starts at the first cell, and a value outside the list
	 * highlights none.
	 */
	private int select = 0;
	private Context context;
	
	public ColorItemAdapter_2_0(Context context) {
		colorList = DefaultDataConfig_2_0.getInstance().getColorList();
		this.context = context;
	}	
	
	public void setSelect(int select) {
		this.select = select;
		notifyDataSetChanged();
	}
	
	public static abstract class ColorItem3AdapterOnItemClickListener {
		public abstract void colorItem3AdapterOnClickListener(int position);
	}

	public void setItemAdapterOnItemClickListener(ColorItem3AdapterOnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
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
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_color_item_2_0, null);
			holder = new ViewHolder();
			holder.iv_color = (ImageView) convertView.findViewById(R.id.iv_color);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
        // While the grid reports it is measuring, the recycled row is returned without its image
        // or click listener being set.
        if (parent instanceof MyGridView) {
            if (((MyGridView)parent).isOnMeasure) {
                return convertView;
            }
        }
        
		// For a name "x", the selected cell loads the resource for "x_s" and the other cells load
		// the one for "x".
		if(select == position) {
			
			holder.iv_color.setImageResource(ImageUtil.getImages(colorList.get(position) + "_s"));
			
		} else {
			holder.iv_color.setImageResource(ImageUtil.getImages(colorList.get(position)));
		}
		
		holder.iv_color.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The selection is stored before the listener runs, so the callback and the redraw
				// that follows agree on the new index.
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
		ImageView iv_color;
	}

}
