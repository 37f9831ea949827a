/*
 * Shows music scenes as named tiles whose background marks one tile as selected. setData replaces
 * the data and setSelect moves the selection. Both redraw the grid. A tap makes the tile selected,
 * reports its position and item to the listener, and redraws. The select field is shared by
 * setSelect and the click handler.
 */
package com.sylatia.bolang.ui.adapter.device_0_1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_1.MusicScenesData_0_1;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.util.ImageUtil;

/**
 * 功能描述: 音乐场景项
 */
public class MusicScenesItemAdapter_0_1 extends BaseAdapter {

    /**
     * Starts with an empty data object, so getCount can run before setData. Passing null to
     * setData would make getCount throw a NullPointerException.
     */
    private MusicScenesData_0_1 musicScenes4Data = new MusicScenesData_0_1();
    private Context context;
    /**
     * Starts at 0, so the first tile is shown as selected before any tap or setSelect call.
     */
    private int select = 0;

    public MusicScenesItemAdapter_0_1(Context context) {
        this.context = context;
    }


    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }


    public void setData(MusicScenesData_0_1 musicScenes4Data) {
        this.musicScenes4Data = musicScenes4Data;

        notifyDataSetChanged();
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
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_music_scenes_0_1, null);

            holder = new ViewHolder();

            holder.rel_music_scenes = convertView.findViewById(R.id.rel_music_scenes);
            holder.tv_music_scenes = convertView.findViewById(R.id.tv_music_scenes);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // While the parent grid reports it is measuring, the tile is returned before its name,
        // background or click listener are set.
        if (parent instanceof MyGridView && ((MyGridView) parent).isOnMeasure) {
            return convertView;
        }


        final MusicScenesData_0_1.MusicScenes4Info musicScenes4Info = musicScenes4Data.getMusicScenesInfo4List().get(position);

        holder.tv_music_scenes.setText(musicScenes4Info.getScenesName());


        // Each item names both its selected and its unselected image. ImageUtil turns the chosen
        // name into the background resource, and both branches set it so recycled tiles are
        // redrawn correctly.
        if (select == position) {
            holder.rel_music_scenes.setBackgroundResource(ImageUtil.getImages(musicScenes4Info.getSelectedImg()));
        } else {
            holder.rel_music_scenes.setBackgroundResource(ImageUtil.getImages(musicScenes4Info.getUnSelectedImg()));
        }


        holder.rel_music_scenes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored before the listener runs and before the redraw, so the
                // old tile shows its unselected image in the same pass.
                select = position;
                if (onItemClickListener != null) {
                    // Passes the tapped position together with the item at that position.
                    onItemClickListener.MusicScenesItem4AdapterOnItemClickListener(position, musicScenes4Info);
                }

                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public static class ViewHolder {
        RelativeLayout rel_music_scenes;
        TextView tv_music_scenes;
    }

    private MusicScenesItem4AdapterOnItemClickListener onItemClickListener;

    /**
     * Single callback that receives the tapped position and the item at that position.
     */
    public static abstract class MusicScenesItem4AdapterOnItemClickListener {
        public abstract void MusicScenesItem4AdapterOnItemClickListener(int position, MusicScenesData_0_1.MusicScenes4Info musicScenes4Info);
    }

    public void setMusicScenesItem4AdapterOnItemClickListener(MusicScenesItem4AdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
