/*
 * Shows the songs of a MusicSongData_0_1 as image cells in a grid and marks one selected cell with
 * a marker view. The selected index is kept in select and is set either by setSelect or by tapping
 * an image. A tap also reports the new index to the registered listener and redraws all cells, so
 * only one marker stays visible.
 */
package com.sylatia.bolang.ui.adapter.device_1_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_1.MusicSongData_0_1;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.util.ImageUtil;

public class MusicSongItemAdapter_1_2 extends BaseAdapter {
    private Context context;
    private MusicSongData_0_1 musicSongData = new MusicSongData_0_1();

    private MusicSongItemAdapterOnItemClickListener onItemClickListener;
    /**
     * Defaults to 0, so the first cell is marked before any selection is made. setSelect does not
     * check the value against the list size.
     */
    private int select = 0;

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    public void setData(MusicSongData_0_1 musicSongData) {
        this.musicSongData = musicSongData;
        notifyDataSetChanged();
    }

    public MusicSongItemAdapter_1_2(Context context) {
        this.context = context;
    }

    /**
     * Registers the tap callback. Without it, taps still move the marker but nobody is notified.
     */
    public void setMusicScenesItemAdapterOnItemClickListener(MusicSongItemAdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    public int getCount() {
        return musicSongData.getMusicSongInfoList().size();
    }

    @Override
    public Object getItem(int position) {
        return musicSongData.getMusicSongInfoList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_item_music_song_1_2, null);
            holder = new ViewHolder();
            holder.view_select = view.findViewById(R.id.view_select);
            holder.iv_music_scenes = (ImageView) view.findViewById(R.id.iv_music_scenes);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Skip binding while the grid is only measuring
        if (parent instanceof MyGridView && ((MyGridView) parent).isOnMeasure) {
            // A view returned here keeps whatever a recycled cell last showed, or nothing if it
            // was just inflated, and it has no click listener yet.
            return view;
        }
        MusicSongData_0_1.MusicSongInfo musicSongInfo = musicSongData.getMusicSongInfoList().get(position);
        // getSelectedImg is turned into a drawable resource id by ImageUtil.getImages.
        holder.iv_music_scenes.setImageResource(ImageUtil.getImages(musicSongInfo.getSelectedImg()));

        // INVISIBLE rather than GONE keeps the marker's layout space, so a cell has the same size
        // whether it is selected or not.
        if (select == position) {
            holder.view_select.setVisibility(View.VISIBLE);
        } else {
            holder.view_select.setVisibility(View.INVISIBLE);
        }

        // Each bind replaces the click listener so it captures this cell's position. select is
        // updated before the callback so the listener sees the new index, and notifyDataSetChanged
        // then redraws every cell, which moves the marker.
        holder.iv_music_scenes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select = position;
                if (onItemClickListener != null) {
                    onItemClickListener.musicSongItemAdapterOnClickListener(select);
                }
                notifyDataSetChanged();
            }
        });
        return view;
    }

    public static class ViewHolder {
        ImageView iv_music_scenes;
        View view_select;

    }

    /**
     * Callback that receives the tapped position, which is also the new selection.
     */
    public abstract static class MusicSongItemAdapterOnItemClickListener {
        public abstract void musicSongItemAdapterOnClickListener(int position);
    }
}
