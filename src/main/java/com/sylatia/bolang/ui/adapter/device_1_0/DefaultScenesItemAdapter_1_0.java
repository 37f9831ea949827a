/*
 * Shows the built-in scenes in a list or grid of circles, using the same row layout as the custom
 * scene list. Each scene's name is a code from "1" to "6" that is mapped to a localized string.
 * The selection model matches the custom scene adapter, except that this list owns the selection
 * when sort is 0. The starting state (sort 0, select -1) therefore marks no row. Rows are reused
 * through a ViewHolder stored as the view tag, and circle and change-icon taps are passed to the
 * abstract listener.
 */
package com.sylatia.bolang.ui.adapter.device_1_0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylatia.bolang.MyApplication;
import com.sylatia.bolang.R;
import com.sylatia.bolang.config.device_1_0.CommandConfig_1_0;
import com.sylatia.bolang.config.device_1_0.DefaultDataConfig_1_0;
import com.sylatia.bolang.domain.device_1_0.CustomizeScenes_1_0;
import com.sylatia.bolang.ui.view.MyGridView;
import com.sylatia.bolang.ui.view.device_1_0.CustomizeCircleView_1_0;
import com.sylatia.bolang.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class DefaultScenesItemAdapter_1_0 extends BaseAdapter {
    private Context context;

    private List<CustomizeScenes_1_0> customizeScenes2List = new ArrayList<>();

    private DefaultScenesItemAdapterOnItemClickListener onItemClickListener;

    /**
     * Index of the selected default scene, or -1 for none.
     */
    private int select = -1;

    /**
     * Selection owner marker; rows count as selected only while this is 0.
     */
    private int sort = 0;

    public DefaultScenesItemAdapter_1_0(Context context, DefaultScenesItemAdapterOnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Moves the selection from outside; a sort other than 0 hides the checkmark on every row here.
     */
    public void setSelect(int sort,int select){
        this.sort = sort;
        this.select = select;
        notifyDataSetChanged();
    }

    /**
     * Null is ignored; otherwise the caller's list is stored as given and all rows redraw.
     */
    public void setData(List<CustomizeScenes_1_0> customizeScenes2List){
        if(customizeScenes2List == null){
            return;
        }
        this.customizeScenes2List = customizeScenes2List;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return customizeScenes2List.size();
    }

    @Override
    public Object getItem(int position) {
        return customizeScenes2List.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // On first use of a row, the child views are looked up once and kept in the tag; reused
        // rows read them back instead of searching again.
        if (convertView == null){

            // Inflated with no parent, so the layout params of the row's root come from the
            // AdapterView rather than the XML.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_item_custom_scenes_1_0,null);

            holder = new ViewHolder();

            holder.customizeCircleView = convertView.findViewById(R.id.customizeCircleView);

            holder.iv_change = convertView.findViewById(R.id.iv_change);

            holder.tv_delete = convertView.findViewById(R.id.tv_delete);

            holder.scenes_name = convertView.findViewById(R.id.scenes_name);

            convertView.setTag(holder);

        }else {

            holder = (ViewHolder) convertView.getTag();

        }
        // While the MyGridView parent has isOnMeasure set, the row is returned without binding
        // data or click listeners.
        if((parent instanceof MyGridView) && (((MyGridView) parent).isOnMeasure)){
            return convertView;
        }

        final CustomizeScenes_1_0 customizeScenes = customizeScenes2List.get(position);

        // Starts from the bonfire string, so any name outside "1"–"6" also shows as bonfire.
        String  scenes_name = MyApplication.getInstance().getResources().getString(R.string.bonfire);


        // The scene name is a code, not display text. For example, a scene named "3" shows the
        // ocean string and "6" shows lakeside.
        switch (customizeScenes.getName()){
            case "1":
                scenes_name = MyApplication.getInstance().getResources().getString(R.string.bonfire);
                break;

            case "2":
                scenes_name = MyApplication.getInstance().getResources().getString(R.string.forest);
                break;

            case "3":
                scenes_name = MyApplication.getInstance().getResources().getString(R.string.ocean);
                break;

            case "4":
                scenes_name = MyApplication.getInstance().getResources().getString(R.string.peaceful);
                break;

            case "5":
                scenes_name = MyApplication.getInstance().getResources().getString(R.string.sunset_glow);
                break;

            case "6":
                scenes_name = MyApplication.getInstance().getResources().getString(R.string.lakeside);
                break;

        }

        holder.scenes_name.setText(scenes_name);

        boolean state = false;

        // The checkmark and the selected circle state follow the same condition: this list owns
        // the selection (sort 0) and the row is the selected one.
        if(sort == 0 && select == position){
            holder.iv_change.setVisibility(View.VISIBLE);
            state = true;
        }else {
            holder.iv_change.setVisibility(View.INVISIBLE);
        }

        // IPL light takes precedence over white; the music repertoire value must be a valid index
        // into the icon list.
        if(customizeScenes.getDevice2BasicAttributes().isIpl_light_switch()){

            holder.customizeCircleView.setCircleColor(customizeScenes.getDevice2BasicAttributes().getIpl_light_color(),state, ImageUtil.getImages(DefaultDataConfig_1_0.getInstance().getMusicIcon2List().get(customizeScenes.getDevice2BasicAttributes().getMusic_repertoire())),0.6f);
        }else if(customizeScenes.getDevice2BasicAttributes().isWhite_light_switch()){

            holder.customizeCircleView.setCircleColor(CommandConfig_1_0.WHITE_COLOR,state,ImageUtil.getImages(DefaultDataConfig_1_0.getInstance().getMusicIcon2List().get(customizeScenes.getDevice2BasicAttributes().getMusic_repertoire())),0.42f);
        }

        // Stores the position and asks for an edit without redrawing any rows.
        holder.iv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select = position;
                if(onItemClickListener != null){
                    onItemClickListener.OnItemClickModifyListener(position);
                }
            }
        });

        // Tapping the already selected circle does nothing. Otherwise this list takes the
        // selection (sort 0), the listener is told, and all rows redraw so only the tapped row
        // shows the checkmark.
        holder.customizeCircleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sort == 0 && select == position){
                    return;
                }
                select = position;
                sort = 0;
                if(onItemClickListener != null){
                    onItemClickListener.OnItemClickListener(position);
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    public static class ViewHolder{

        CustomizeCircleView_1_0 customizeCircleView;

        ImageView iv_change;

        ImageView tv_delete;

        TextView scenes_name;
    }

    /**
     * Delete is part of the contract, but getView attaches no delete handler, so it is never
     * called from here.
     */
    public static abstract class DefaultScenesItemAdapterOnItemClickListener{

        public abstract void OnItemClickListener(int position);

        public abstract void OnItemClickModifyListener(int position);

        public abstract void OnItemClickDeleteListener(int position);
    }
}
