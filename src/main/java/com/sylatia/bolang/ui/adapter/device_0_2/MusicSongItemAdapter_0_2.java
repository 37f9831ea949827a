/*
 * Shows songs in a grid as image-only cells, each with a background picked by whether the cell is
 * the selected one. The selected index starts at 0, so the first song is highlighted until
 * setSelect is called. Tapping a cell stores its position as the selection, passes that position
 * to the listener and redraws. ImageUtil.getImages turns a song's image field into the resource id
 * the background needs.
 */
package com.sylatia.bolang.ui.adapter.device_0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_2.MusicSongData_0_2;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.util.ImageUtil;

public class MusicSongItemAdapter_0_2 extends BaseAdapter {

    private Context context;
    private MusicSongItemAdapterOnItemClickListener onItemClickListener;

    private MusicSongData_0_2 musicSong4Data = new MusicSongData_0_2();
    /**
     * An index matching no position leaves every cell on its unselected image.
     */
    private int select = 0;

    public MusicSongItemAdapter_0_2(Context context) {
        this.context = context;
    }

    /**
     * 设置默认选中的歌曲
     *
     * @param select
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    /**
     * 设置数据
     *
     * @param musicSong4Data
     */
    public void setData(MusicSongData_0_2 musicSong4Data) {
        // The selection survives a data swap, so the same index stays highlighted in the new list.
        this.musicSong4Data = musicSong4Data;
        notifyDataSetChanged();
    }

    /**
     * 被选中的歌曲项的监听
     *
     * @param onItemClickListener
     */
    public void setMusicScenesItemAdapterOnItemClickListener(MusicSongItemAdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return musicSong4Data.getMusicSongInfoList().size();
    }

    @Override
    public Object getItem(int i) {
        return musicSong4Data.getMusicSongInfoList().get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_item_music_song_0_2, null);
            viewHolder = new ViewHolder();
            // The cell has a single bound view, which serves as both the image holder and the tap
            // target.
            viewHolder.rel_music_song = view.findViewById(R.id.rel_music_song);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // During MyGridView's measuring pass the cell is returned without a background or click
        // listener.
        if (viewGroup instanceof MyGridView && ((MyGridView) viewGroup).isOnMeasure)
            return view;//测量时不重新设置数据
        MusicSongData_0_2.MusicSongInfo musicSongInfo = musicSong4Data.getMusicSongInfoList().get(position);
        // Both branches set a background so recycled cells never keep a stale image.
        if (select == position) {
            viewHolder.rel_music_song.setBackgroundResource(ImageUtil.getImages(musicSongInfo.getSelectedImg()));
        } else {
            viewHolder.rel_music_song.setBackgroundResource(ImageUtil.getImages(musicSongInfo.getUnSelectedImg()));
        }
        viewHolder.rel_music_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select = position;
                if (onItemClickListener != null) {
                    // select was just set to position, so the listener receives the tapped
                    // position.
                    onItemClickListener.musicSongItemAdapterOnClickListener(select);
                }
                // The redraw moves the selected image from the old cell to the tapped one.
                notifyDataSetChanged();
            }
        });

        return view;
    }

    public static class ViewHolder {
        RelativeLayout rel_music_song;
    }

    /**
     * 定义对外可触发的事件
     */
    public static abstract class MusicSongItemAdapterOnItemClickListener {
        /**
         * 对内可触发的事件对外的接口
         */
        public abstract void musicSongItemAdapterOnClickListener(int position);
    }
}
