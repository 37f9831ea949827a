/*
 * Shows music scene choices as grid cells, each with a name and a background image that depends on
 * whether the cell is selected. The selected index lives in the adapter. It changes through
 * setSelect or a tap on a cell, and each change redraws the grid so only one cell uses its
 * selected image. Taps are passed to MusicScenesItemAdapterOnItemClickListener together with the
 * tapped item.
 */
package com.sylatia.bolang.ui.adapter.device_0_0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_0.MusicScenesData_0_0;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.util.ImageUtil;

public class MusicScenesItem1Adapter_0_0 extends BaseAdapter {

	private Context context;
	/**
	 * Starts empty so counts work before setData is called. setData stores its argument as given,
	 * without a null check.
	 */
	private MusicScenesData_0_0 musicScenesData = new MusicScenesData_0_0();
    private MusicScenesItemAdapterOnItemClickListener onItemClickListener;
	/**
	 * Defaults to 0, so the first scene looks selected as soon as data arrives.
	 */
	private int select = 0;
    
	public MusicScenesItem1Adapter_0_0 (Context context) {
		this.context = context;
	}
	
    public void setSelect(int selected) {
        this.select = selected;
        notifyDataSetChanged();
    }
    
	public void setData(MusicScenesData_0_0 musicScenesData) {
		this.musicScenesData = musicScenesData;
		notifyDataSetChanged();
	}
	
	public void setMusicScenesItemAdapterOnItemClickListener(MusicScenesItemAdapterOnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
	
	@Override
	public int getCount() {
		return musicScenesData.getMusicScenesInfoList().size();
	}

	@Override
	public Object getItem(int position) {
		return musicScenesData.getMusicScenesInfoList().get(position);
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
			customScenesView = LayoutInflater.from(context).inflate(R.layout.adapter_item_music_scenes_0_0, null);
			
			viewHolder = new ViewHolder();
			viewHolder.rel_music_scenes = (RelativeLayout) customScenesView.findViewById(R.id.rel_music_scenes);
			viewHolder.tv_music_scenes = (TextView) customScenesView.findViewById(R.id.tv_music_scenes);
			customScenesView.setTag(viewHolder);
		} else {
			customScenesView = convertView;
			viewHolder = (ViewHolder) customScenesView.getTag();
		}
		
		// While the parent MyGridView reports isOnMeasure, the cell is returned unbound and its
		// click listener is not replaced.
		if(parent instanceof MyGridView) {
			MyGridView myGridView = (MyGridView) parent;
			if(myGridView.isOnMeasure) {
				return customScenesView;
			}
		}
		
		final MusicScenesData_0_0.MusicScenesInfo musicScenesInfo = (MusicScenesData_0_0.MusicScenesInfo) musicScenesData.getMusicScenesInfoList().get(position);
		
		viewHolder.tv_music_scenes.setText(musicScenesInfo.getScenesName());
		
		// The image names stored on the item are turned into drawable resources by
		// ImageUtil.getImages. The selected or unselected name is chosen by comparing with select.
		if(select == position) {
			viewHolder.rel_music_scenes.setBackgroundResource(ImageUtil.getImages(musicScenesInfo.getSelectedImg()));
		} else {
			viewHolder.rel_music_scenes.setBackgroundResource(ImageUtil.getImages(musicScenesInfo.getUnSelectedImg()));
		}
		
		// Repeated taps on the selected cell still notify the listener and redraw, unlike the
		// custom scenes adapter, which ignores them.
		viewHolder.rel_music_scenes.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				select = position;
				if(onItemClickListener != null) {
					// Passes the clicked position together with the item at that position;
					// select is updated first so the highlight follows the click.
					onItemClickListener.MusicScenesItemAdapterOnItemClickListener(position, musicScenesInfo);
				}
				notifyDataSetChanged();
			}
		});
		
		return customScenesView;
	}

	public static class ViewHolder {
		RelativeLayout rel_music_scenes;
		TextView tv_music_scenes;
	}
	
	public static abstract class MusicScenesItemAdapterOnItemClickListener {
		public abstract void MusicScenesItemAdapterOnItemClickListener(int position, MusicScenesData_0_0.MusicScenesInfo musicScenesInfo);
	}
}
