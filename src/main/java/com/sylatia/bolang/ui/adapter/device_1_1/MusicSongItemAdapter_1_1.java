/*
 * Shows the songs of a MusicSongData_0_1 as a grid of images, with a view_select marker visible
 * under the selected position. Tapping an image makes it selected, passes its position to the
 * listener, and redraws. setSelect changes the selection from outside without calling the
 * listener.
 */
package com.sylatia.bolang.ui.adapter.device_1_1;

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

public class MusicSongItemAdapter_1_1 extends BaseAdapter {

    /**
     * Starts empty; setData replaces it with the caller's object without a null check.
     */
    private MusicSongData_0_1 musicSongData = new MusicSongData_0_1();

    private Context context;

    private MusicSongItemAdapterOnItemClickListener onItemClickListener;

    /**
     * Defaults to 0, so the first song is marked before any selection is made.
     */
    private int select = 0;

    public MusicSongItemAdapter_1_1(Context context) {
        this.context = context;
    }

    /**
     * There is no check against the current value, so every call redraws.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    public void setData(MusicSongData_0_1 musicSongData) {
        this.musicSongData = musicSongData;
        notifyDataSetChanged();
    }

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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_music_song_1_1, null);
            viewHolder = new ViewHolder();
            viewHolder.view_select = convertView.findViewById(R.id.view_select);
            viewHolder.iv_music_scenes = (ImageView) convertView.findViewById(R.id.iv_music_scenes);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // While MyGridView is measuring, the cell is returned unbound.
        if (parent instanceof MyGridView) {
            boolean isOnMeasure = ((MyGridView)parent).isOnMeasure;
            if (isOnMeasure) {
                return convertView;
            }
        }
        MusicSongData_0_1.MusicSongInfo musicSongInfo = musicSongData.getMusicSongInfoList().get(position);
        // Every cell uses the getSelectedImg image name, whether selected or not; only the marker
        // shows the selection.
        viewHolder.iv_music_scenes.setImageResource(ImageUtil.getImages(musicSongInfo.getSelectedImg()));

        // INVISIBLE rather than GONE keeps the marker's space, so cell size does not change with
        // the selection.
        viewHolder.view_select.setVisibility(select == position ? View.VISIBLE : View.INVISIBLE);

        viewHolder.iv_music_scenes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // select is updated before the callback and the redraw, so both see the tapped
                // position.
                select = position;
                if (onItemClickListener != null) {
                    onItemClickListener.musicSongItemAdapterOnClickListener(select);
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public static class ViewHolder {
        ImageView iv_music_scenes;
        View view_select;
    }

    /**
     * The callback receives the newly selected position.
     */
    public static abstract class MusicSongItemAdapterOnItemClickListener {
        public abstract void musicSongItemAdapterOnClickListener(int select);
    }
}
