/*
 * Lists the preset scenes held in a ScenesInfo_2_0, each shown as an icon, a name and a halo view
 * that appears on the selected one. Selection is the pair (sort, select). A row shows its halo
 * only when sort is 0 and select equals its position, the counterpart of the -1 value used by
 * CustomScenesAdapter_2_0. Tapping a different icon selects it, reports the position through
 * OnItemClickListener and redraws. setSelect lets callers set both values; for example, sort -1
 * clears every halo here.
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
import com.sylatia.bolang.domain.device_2_0.ScenesInfo_2_0;
import com.sylatia.bolang.domain.device_2_0.ScenesInfo_2_0.ScenesPropertyInfo3;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_2_0.HaloView_2_0;
import com.sylatia.bolang.util.ImageUtil;

public class DefaultScenesItemAdapter_2_0 extends BaseAdapter {


	private DefaultScenesItemAdapterOnItemClickListener onItemClickListener;
	private Context context;
	private ScenesInfo_2_0 scenesInfo3s = new ScenesInfo_2_0();
	/**
	 * -1 means no preset is highlighted at the start.
	 */
	private int select = -1;
	private int sort = 0;

	public DefaultScenesItemAdapter_2_0(Context context,
			DefaultScenesItemAdapterOnItemClickListener onItemClickListener) {
		this.context = context;
		this.onItemClickListener = onItemClickListener;

	}

	public void setSelect(int sort, int select) {
		this.sort = sort;
		this.select = select;
		notifyDataSetChanged();
	}

	/**
	 * Null data is ignored, and the current list stays on screen.
	 */
	public void setData(ScenesInfo_2_0 scenesInfo3s) {
		if (scenesInfo3s == null) {
			return;
		}

		this.scenesInfo3s = scenesInfo3s;

		notifyDataSetChanged();
	}

	public static abstract class DefaultScenesItemAdapterOnItemClickListener {
		public abstract void OnItemClickListener(int position);
	}

	@Override
	public int getCount() {
		return scenesInfo3s.getData().size();
	}

	@Override
	public Object getItem(int position) {
		return scenesInfo3s.getData().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_scenes_item_2_0, null);
			holder = new ViewHolder();
			holder.haloView = (HaloView_2_0) convertView.findViewById(R.id.haloView);
			holder.iv_scenes_icon = (ImageView) convertView.findViewById(R.id.iv_scenes_icon);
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
        
        // Elements are cast to ScenesPropertyInfo3, and ImageUtil turns the icon name into the
        // drawable used as the background.
        ScenesPropertyInfo3 scenesPropertyInfo = (ScenesPropertyInfo3) scenesInfo3s.getData().get(position);
        
        holder.scenes_name.setText(scenesPropertyInfo.getName());
        holder.iv_scenes_icon.setBackgroundResource(ImageUtil.getImages(scenesPropertyInfo.getIcon()));

		if (sort == 0 && select == position) {
			holder.haloView.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the halo's space, so the row's layout does not
			// shift when the halo toggles.
			holder.haloView.setVisibility(View.INVISIBLE);
		}
		

		holder.iv_scenes_icon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A tap on the preset that is already selected returns early, so the listener
				// fires only when the selection changes.
				if(sort == 0 && select == position) {
					return;
				}
				select = position;
				sort = 0;
				if(onItemClickListener != null) {
					onItemClickListener.OnItemClickListener(position);
				}
				notifyDataSetChanged();
			}
		});

		return convertView;
	}

	public static class ViewHolder {
		HaloView_2_0 haloView;
		ImageView iv_scenes_icon;
		TextView scenes_name;
	}
}
