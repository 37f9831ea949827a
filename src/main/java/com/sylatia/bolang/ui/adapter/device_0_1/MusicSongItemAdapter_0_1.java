/*
 * Binds each song entry of a MusicSongData_0_1 to a grid tile whose background is the entry's
 * selected or unselected image, depending on whether its index equals select. A tap on a tile
 * makes that index the selection, passes it to the registered listener and redraws every tile, so
 * the old highlight clears. setSelect and setData change the state from outside and also redraw,
 * but neither calls the listener.
 */
package com.sylatia.bolang.ui.adapter.device_0_1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_1.MusicSongData_0_1;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.util.ImageUtil;

public class MusicSongItemAdapter_0_1 extends BaseAdapter {
    private Context context;
    private MusicSongData_0_1 musicSong4Data = new MusicSongData_0_1();
    /**
     * Index of the highlighted entry; it starts at 0, so the first entry is highlighted before any
     * tap, and an index outside the list highlights none.
     */
    private int select = 0;

    public MusicSongItemAdapter_0_1(Context context) {
        this.context = context;
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    public void setData(MusicSongData_0_1 musicSong4Data) {
        this.musicSong4Data = musicSong4Data;
        notifyDataSetChanged();
    }

    private MusicSongItemAdapterOnItemClickListener onItemClickListener;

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
        // The id is just the position, so it names a different entry after setData replaces the
        // list.
        return position;
    }

    public static class ViewHolder {
        RelativeLayout rel_music_song;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        MusicSongItemAdapter_0_1.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_music_song_0_1, null);
            holder = new MusicSongItemAdapter_0_1.ViewHolder();
            holder.rel_music_song = (RelativeLayout) convertView.findViewById(R.id.rel_music_song);
            convertView.setTag(holder);
        } else {
            holder = (MusicSongItemAdapter_0_1.ViewHolder) convertView.getTag();
        }

        // While the parent MyGridView has isOnMeasure set, the row is returned with its holder
        // attached but no image or click listener bound.
        if (viewGroup != null && viewGroup instanceof MyGridView) {
            if (((MyGridView) viewGroup).isOnMeasure) {
                return convertView;
            }
        }

        MusicSongData_0_1.MusicSongInfo musicSongInfo = musicSong4Data.getMusicSongInfoList().get(i);
        // Both branches set a background, so a recycled row never keeps a previous highlight; with
        // select 2, row 2 shows the selected image and every other row the unselected one.
        if (select == i) {
            holder.rel_music_song.setBackgroundResource(ImageUtil.getImages(musicSongInfo.getSelectedImg()));
        } else {
            holder.rel_music_song.setBackgroundResource(ImageUtil.getImages(musicSongInfo.getUnSelectedImg()));
        }
        holder.rel_music_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // select changes before the listener runs, so the listener sees the new index; the
                // redraw then repaints the old and new tiles.
                select = i;
                if (onItemClickListener != null) {
                    onItemClickListener.musicSongItemAdapterOnClickListener(select);
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public static abstract class MusicSongItemAdapterOnItemClickListener {
        public abstract void musicSongItemAdapterOnClickListener(int position);
    }
}
