/*
 * Shows music song tiles in a grid, with one tile highlighted as the selected song. The highlight
 * is the index select, which starts at 0 so the first tile begins highlighted. The index changes
 * through setSelect or a tile tap. Each tile's background is looked up by the selected-image or
 * unselected-image name from the song entry. A tap also reports the new index to an optional
 * listener that is set after construction.
 */
package com.sylatia.bolang.ui.adapter.device_1_0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_1_0.MusicSongData_1_0;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.util.ImageUtil;

public class MusicSongItemAdapter_1_0 extends BaseAdapter {
    private Context context;

    /**
     * Empty until setData; setData must not be given null because getCount reads from it.
     */
    private MusicSongData_1_0 musicSongData = new MusicSongData_1_0();

    private MusicSongItemAdapterOnItemClickListener onItemClickListener;

    /**
     * Index of the highlighted tile; an index outside the list highlights none.
     */
    private int select = 0;

    public MusicSongItemAdapter_1_0(Context context) {
        this.context = context;
    }

    public void setSelect(int select){
        this.select = select;
        notifyDataSetChanged();
    }

    public void setData(MusicSongData_1_0 musicSongData){
        this.musicSongData = musicSongData;
        notifyDataSetChanged();
    }

    /**
     * The listener is optional; without one, taps still move the highlight.
     */
    public void setMusicScenesItemAdapterOnItemClickListener(MusicSongItemAdapterOnItemClickListener onItemClickListener){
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
        ViewHolder holder;
        if (convertView == null){

            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_music_song_0_0,null);

            holder = new ViewHolder();

            holder.rel_music_song = convertView.findViewById(R.id.rel_music_song);


            convertView.setTag(holder);

        }else {

            holder = (ViewHolder) convertView.getTag();

        }
        // While the MyGridView parent has isOnMeasure set, the tile is returned unbound.
        if((parent instanceof MyGridView) && (((MyGridView) parent).isOnMeasure)){
            return convertView;
        }

        MusicSongData_1_0.MusicSongInfo musicSongInfo = musicSongData.getMusicSongInfoList().get(position);

        // Image names are turned into resources by ImageUtil.getImages, using the selected or
        // unselected name depending on whether this is the highlighted tile.
        if(select == position){
            holder.rel_music_song.setBackgroundResource(ImageUtil.getImages(musicSongInfo.getSelectedImg()));
        }else {
            holder.rel_music_song.setBackgroundResource(ImageUtil.getImages(musicSongInfo.getUnSelectedImg()));
        }

        // Tapping moves the highlight, reports the new index, and redraws every tile so the old
        // one shows its unselected image; tapping the current tile reports it again.
        holder.rel_music_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select = position;
                if(onItemClickListener != null){
                    onItemClickListener.musicSongItemAdapterOnClickListener(select);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public static class ViewHolder{
        RelativeLayout rel_music_song;
    }

    public static abstract class MusicSongItemAdapterOnItemClickListener{

        public abstract void musicSongItemAdapterOnClickListener(int select);
    }
}
