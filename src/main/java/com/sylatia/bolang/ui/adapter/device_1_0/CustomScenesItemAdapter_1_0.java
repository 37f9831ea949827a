/*
 * Shows the user's custom scenes in a RecyclerView, one circle per scene, and lets the user
 * select, modify or delete a scene. Selection is held in two fields: select is a row index and
 * sort names which list owns the selection. A row counts as selected only when sort is -1 and
 * select equals its position. setSelect lets outside code move the selection, and a circle tap
 * claims it for this list. Taps are passed to the abstract listener by adapter position, and
 * setData replaces the list and redraws every row.
 */
package com.sylatia.bolang.ui.adapter.device_1_0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.config.device_1_0.CommandConfig_1_0;
import com.sylatia.bolang.config.device_1_0.DefaultDataConfig_1_0;
import com.sylatia.bolang.domain.device_1_0.CustomizeScenes_1_0;
import com.sylatia.bolang.ui.view.device_1_0.CustomizeCircleView_1_0;
import com.sylatia.bolang.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomScenesItemAdapter_1_0 extends RecyclerView.Adapter<CustomScenesItemAdapter_1_0.ViewHolder>{
    private Context context;

    private LayoutInflater layoutInflater;

    private List<CustomizeScenes_1_0> customizeScenes2List = new ArrayList<>();

    private CustomScenesItemAdapterOnItemClickListener onItemClickListener;

    /**
     * Index of the selected scene, or -1 for none; it only counts while sort is -1.
     */
    private int select = -1;

    /**
     * Owner marker for the selection; starting at -2 means no row shows as selected until
     * setSelect or a circle tap sets it to -1.
     */
    private int sort = -2;

    public CustomScenesItemAdapter_1_0(Context context,CustomScenesItemAdapterOnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Sets both markers together and redraws every row; any sort other than -1 hides the checkmark
     * on all rows here, whatever select holds.
     */
    public void setSelect(int sort,int select){
        this.sort = sort;
        this.select = select;
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored and the previous rows stay; otherwise the caller's list object itself
     * is stored, so the caller must notify again after changing it.
     */
    public void setData(List<CustomizeScenes_1_0> customizeScenes2List){
        if(customizeScenes2List == null){
            return;
        }
        this.customizeScenes2List = customizeScenes2List;
        notifyDataSetChanged();
    }
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attach false gives the row the RecyclerView's layout
        // params; RecyclerView attaches the view itself.
        View view = layoutInflater.inflate(R.layout.adapter_item_custom_scenes_1_0, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.customizeCircleView = view.findViewById(R.id.customizeCircleView);
        viewHolder.iv_change = view.findViewById(R.id.iv_change);
        viewHolder.tv_delete = view.findViewById(R.id.tv_delete);
        viewHolder.scenes_name = view.findViewById(R.id.scenes_name);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        CustomizeScenes_1_0 customizeScenes = customizeScenes2List.get(position);

        // state is passed to the circle view so it can draw the selected look; it is true exactly
        // when the checkmark is visible.
        boolean state = false;

        if(sort == -1 && select == position){
            holder.iv_change.setVisibility(View.VISIBLE);
            state = true;
        }else {
            holder.iv_change.setVisibility(View.INVISIBLE);
        }

        // The IPL light takes precedence over the white light; getMusic_repertoire is an index
        // into the music icon list and must be in range or get throws. With both switches off, the
        // circle is not updated at all.
        if(customizeScenes.getDevice2BasicAttributes().isIpl_light_switch()){

            holder.customizeCircleView.setCircleColor(customizeScenes.getDevice2BasicAttributes().getIpl_light_color(),state, ImageUtil.getImages(DefaultDataConfig_1_0.getInstance().getMusicIcon2List().get(customizeScenes.getDevice2BasicAttributes().getMusic_repertoire())),0.6f);
        }else if(customizeScenes.getDevice2BasicAttributes().isWhite_light_switch()){

            holder.customizeCircleView.setCircleColor(CommandConfig_1_0.WHITE_COLOR,state,ImageUtil.getImages(DefaultDataConfig_1_0.getInstance().getMusicIcon2List().get(customizeScenes.getDevice2BasicAttributes().getMusic_repertoire())),0.42f);
        }

        holder.scenes_name.setText(customizeScenes.getName());

        // Records the position and asks for an edit but does not redraw, so the checkmark does not
        // move.
        holder.iv_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select = position;
                if(onItemClickListener != null){
                    onItemClickListener.OnItemClickModifyListener(position);
                }
            }
        });

        // Clears the selection before reporting the delete; removing the item and refreshing the
        // list is left to the listener.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select = -1;
                if(onItemClickListener != null){
                    onItemClickListener.OnItemClickDeleteListener(position);
                }
            }
        });

        // A second tap on the already selected circle does nothing. Otherwise this list claims the
        // selection, the listener is told, and every row is redrawn so the old checkmark hides.
        // For example, with sort -1 and select 2, tapping row 4 sets select to 4, and row 2 then
        // draws with state false.
        holder.customizeCircleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sort == -1 && select == position){
                    return;
                }
                select = position;
                sort = -1;
                if(onItemClickListener != null){
                    onItemClickListener.OnItemClickListener(position);
                }
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {

        // Treats a null list as empty.
        return customizeScenes2List == null ?0 :customizeScenes2List.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        CustomizeCircleView_1_0 customizeCircleView;

        ImageView iv_change;

        ImageView tv_delete;

        TextView scenes_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Callbacks receive the position that was captured when the row was last bound.
     */
    public static abstract class CustomScenesItemAdapterOnItemClickListener{

        public abstract void OnItemClickListener(int position);

        public abstract void OnItemClickModifyListener(int position);

        public abstract void OnItemClickDeleteListener(int position);
    }
}
