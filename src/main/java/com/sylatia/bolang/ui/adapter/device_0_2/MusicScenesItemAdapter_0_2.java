/*
 * Shows music scenes in a grid, each cell with the scene name over a background image. The image
 * is chosen by whether the cell is the selected one. The selected index starts at 0, so the first
 * scene is highlighted before any setSelect call. Tapping a cell moves the selection, reports the
 * position and scene to the listener and redraws. ImageUtil.getImages turns each scene's image
 * field into the int resource id that setBackgroundResource takes.
 */
package com.sylatia.bolang.ui.adapter.device_0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_2.MusicScenesData_0_2;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.util.ImageUtil;

public class MusicScenesItemAdapter_0_2 extends BaseAdapter {

    private Context context;
    private MusicScenesItem4AdapterOnItemClickListener onItemClickListener;

    private MusicScenesData_0_2 musicScenes4Data = new MusicScenesData_0_2();
    /**
     * An index matching no position, such as a negative one, leaves every cell showing its
     * unselected image.
     */
    private int select = 0;

    public MusicScenesItemAdapter_0_2(Context context) {
        this.context = context;
    }

    /**
     * 设置默认选中的音乐场景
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
     * @param musicScenes4Data
     */
    public void setData(MusicScenesData_0_2 musicScenes4Data) {
        // The selection is kept when data is replaced, so the same index stays highlighted in the
        // new list, or none if the list is shorter.
        this.musicScenes4Data = musicScenes4Data;
        notifyDataSetChanged();
    }

    /**
     * 音乐场景项点击的监听
     *
     * @param onItemClickListener
     */
    public void setMusicScenesItem4AdapterOnItemClickListener(MusicScenesItem4AdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return musicScenes4Data.getMusicScenesInfo4List().size();
    }

    @Override
    public Object getItem(int i) {
        return musicScenes4Data.getMusicScenesInfo4List().get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only new cells inflate and look up views; recycled ones reuse the holder from their tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_item_music_scenes_0_2, null);
            viewHolder = new ViewHolder();
            viewHolder.rel_music_scenes = view.findViewById(R.id.rel_music_scenes);
            viewHolder.tv_music_scenes = view.findViewById(R.id.tv_music_scenes);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // During MyGridView's measuring pass the cell is returned without binding name, background
        // or click listener.
        if (viewGroup instanceof MyGridView && ((MyGridView) viewGroup).isOnMeasure)
            return view;//测量时不重新设置数据
        MusicScenesData_0_2.MusicScenesInfo musicScenesInfo = musicScenes4Data.getMusicScenesInfo4List().get(position);
        viewHolder.tv_music_scenes.setText(musicScenesInfo.getScenesName());
        // Both branches set a background so a recycled cell never keeps the image of its previous
        // position.
        if (select == position) {
            viewHolder.rel_music_scenes.setBackgroundResource(ImageUtil.getImages(musicScenesInfo.getSelectedImg()));
        } else {
            viewHolder.rel_music_scenes.setBackgroundResource(ImageUtil.getImages(musicScenesInfo.getUnSelectedImg()));
        }
        viewHolder.rel_music_scenes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select = position;
                if (onItemClickListener != null) {
                    // Passes the clicked position together with the item at that position;
                    // select is updated first so the highlight follows the click.
                    onItemClickListener.MusicScenesItem4AdapterOnItemClickListener(position, musicScenesInfo);
                }
                // The redraw switches the previously selected cell back to its unselected image.
                notifyDataSetChanged();
            }
        });

        return view;
    }

    public static class ViewHolder {
        RelativeLayout rel_music_scenes;
        TextView tv_music_scenes;
    }

    /**
     * 定义对外可触发的事件
     */
    public static abstract class MusicScenesItem4AdapterOnItemClickListener {
        /**
         * 对内可触发的事件对外的接口
         */
        public abstract void MusicScenesItem4AdapterOnItemClickListener(int position, MusicScenesData_0_2.MusicScenesInfo musicScenesInfo);
    }
}
