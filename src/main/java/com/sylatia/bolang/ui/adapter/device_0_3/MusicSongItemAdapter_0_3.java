/*
 * Shows music songs as image-only grid cells, each with a background picked by whether it is the
 * selected position. The background comes from ImageUtil.getImages, applied to the item's selected
 * or unselected image value. select starts at 0 and moves on each tap. The listener is told the
 * new position, and the grid is refreshed so the highlight follows.
 */
package com.sylatia.bolang.ui.adapter.device_0_3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_3.MusicSongData_0_3;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.util.ImageUtil;

/**
 * 名称：0.3版本音乐适配器
 */

public class MusicSongItemAdapter_0_3 extends BaseAdapter {
    private Context context;
    private MusicSongItemAdapterOnItemClickListener onItemClickListener;

    /**
     * A default instance for getCount and getView to read before setData is called.
     */
    private MusicSongData_0_3 musicSong4Data = new MusicSongData_0_3();
    /**
     * Starting at 0 highlights the first song before any choice, as long as the list is not empty.
     */
    private int select = 0;

    public MusicSongItemAdapter_0_3(Context context) {
        this.context = context;
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    /**
     * Expects a non-null value, because getCount and getView read the field without checks.
     */
    public void setData(MusicSongData_0_3 musicSongData_0_3) {
        this.musicSong4Data = musicSongData_0_3;
        notifyDataSetChanged();
    }

    public void setMusicScenesItemAdapterOnItemClickListener(MusicSongItemAdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return musicSong4Data.getMusicSongInfoList().size();
    }

    @Override
    public Object getItem(int position) {
        return musicSong4Data.getMusicSongInfoList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_music_song_0_3, null);
            holder = new ViewHolder();
            holder.rel_music_song = (RelativeLayout) convertView.findViewById(R.id.rel_music_song);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // During a measure pass the view comes back without a background or click listener being
        // set.
        if (parent instanceof MyGridView) {
            MyGridView gv_device = (MyGridView) parent;
            if (gv_device.isOnMeasure) {
                return convertView;
            }
        }

        MusicSongData_0_3.MusicSongInfo iplMusicSong4Info = musicSong4Data.getMusicSongInfoList().get(position);

        // Both branches set a background, so a recycled cell never keeps the image of its previous
        // position.
        if (select == position) {
            holder.rel_music_song.setBackgroundResource(ImageUtil.getImages(iplMusicSong4Info.getSelectedImg()));
        } else {
            holder.rel_music_song.setBackgroundResource(ImageUtil.getImages(iplMusicSong4Info.getUnSelectedImg()));
        }

        // Set on every bind so a recycled cell reports its current position.
        holder.rel_music_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select = position;
                if (onItemClickListener != null) {
                    // select has just been set to position, so the listener receives the tapped
                    // cell's position.
                    onItemClickListener.musicSongItemAdapterOnClickListener(select);
                }
                // The refresh rebinds every cell so only the newly tapped one shows the selected
                // background.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public static class ViewHolder {
        RelativeLayout rel_music_song;
    }

    public static abstract class MusicSongItemAdapterOnItemClickListener {

        /**
         * Receives the newly selected position.
         */
        public abstract void musicSongItemAdapterOnClickListener(int select);
    }
}
