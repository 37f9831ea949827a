/*
 * Shows music scenes as grid cells, each with the scene name and a background chosen by whether it
 * is the selected position. The background comes from ImageUtil.getImages, applied to the item's
 * selected or unselected image value. select starts at the first position. A tap on a cell moves
 * the selection, passes the position and item to the listener, and refreshes the grid.
 */
package com.sylatia.bolang.ui.adapter.device_0_3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_3.MusicScenesData_0_3;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.util.ImageUtil;

/**
 * 名称：0.3版本音乐场景适配器
 */

public class MusicScenesItemAdapter_0_3 extends BaseAdapter {
    private Context context;
    private MusicScenesItem4AdapterOnItemClickListener onItemClickListener;

    private MusicScenesData_0_3 musicScenes4Data = new MusicScenesData_0_3();
    /**
     * Starting at 0 highlights the first item before any choice, as long as the list is not empty.
     */
    private int select = 0;

    public MusicScenesItemAdapter_0_3(Context context) {
        this.context = context;
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    /**
     * Expects a non-null value, because getCount and getView read the field without checks.
     */
    public void setData(MusicScenesData_0_3 musicScenesData_0_3) {
        this.musicScenes4Data = musicScenesData_0_3;
        notifyDataSetChanged();
    }

    public void setMusicScenesItem4AdapterOnItemClickListener(MusicScenesItem4AdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return musicScenes4Data.getMusicScenesInfo4List().size();
    }

    @Override
    public Object getItem(int position) {
        return musicScenes4Data.getMusicScenesInfo4List().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_music_scenes_0_3, null);
            holder = new ViewHolder();
            holder.rel_music_scenes = (RelativeLayout) convertView.findViewById(R.id.rel_music_scenes);
            holder.tv_music_scenes = (TextView) convertView.findViewById(R.id.tv_music_scenes);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // During a measure pass the view comes back without text, background or click listener
        // being set.
        if (parent instanceof MyGridView) {
            MyGridView gv_device = (MyGridView) parent;
            if (gv_device.isOnMeasure) {
                return convertView;
            }
        }

        // The click listener captures this item, so it sends the data bound to the cell that was
        // tapped.
        MusicScenesData_0_3.MusicScenesInfo iplMusicScenes4Info = musicScenes4Data.getMusicScenesInfo4List().get(position);

        holder.tv_music_scenes.setText(iplMusicScenes4Info.getScenesName());
        if (select == position) {
            // Whatever ImageUtil.getImages returns is used directly as a drawable resource id.
            holder.rel_music_scenes.setBackgroundResource(ImageUtil.getImages(iplMusicScenes4Info.getSelectedImg()));
        } else {
            holder.rel_music_scenes.setBackgroundResource(ImageUtil.getImages(iplMusicScenes4Info.getUnSelectedImg()));
        }

        // Unlike a re-tap guard, tapping the cell that is already selected still fires the
        // callback and refreshes.
        holder.rel_music_scenes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select = position;
                if (onItemClickListener != null) {
                    // Passes the clicked position together with the item at that position;
                    // select is updated first so the highlight follows the click.
                    onItemClickListener.MusicScenesItem4AdapterOnItemClickListener(position, iplMusicScenes4Info);
                }
                // Rebinding every cell gives the old selection its unselected background and this
                // one the selected background.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Caches the cell's background container and name label between binds.
     */
    public static class ViewHolder {
        RelativeLayout rel_music_scenes;
        TextView tv_music_scenes;
    }

    /**
     * 音乐场景条目回调
     */
    public static abstract class MusicScenesItem4AdapterOnItemClickListener {

        /**
         * Receives the tapped position and the scene item shown at it.
         */
        public abstract void MusicScenesItem4AdapterOnItemClickListener(int position, MusicScenesData_0_3.MusicScenesInfo iplMusicScenes4Info);
    }
}
