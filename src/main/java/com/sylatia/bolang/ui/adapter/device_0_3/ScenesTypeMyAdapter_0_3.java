/*
 * Shows the same kind of category labels as ScenesTypeAdapter_0_3, but in a RecyclerView. The
 * label at currentCategory gets white text on a selected background, and the others get blue text
 * on an unselected one. Tapping a label only reports its position to the listener and leaves the
 * adapter's currentCategory unchanged, so the highlight moves only when the caller answers with
 * setCurrentCategory. Each holder records its position and the current category at bind time, and
 * its click handler works from those saved values.
 */
package com.sylatia.bolang.ui.adapter.device_0_3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylatia.bolang.R;
import com.sylatia.bolang.domain.device_0_3.ScenesInfo_0_3;

import java.util.ArrayList;
import java.util.List;

public class ScenesTypeMyAdapter_0_3 extends RecyclerView.Adapter<ScenesTypeMyAdapter_0_3.ViewHolder> {
    private Context context;
    private List<ScenesInfo_0_3> scenesType4List = new ArrayList<>();
    /**
     * Only setCurrentCategory changes this; clicks leave it alone.
     */
    private int currentCategory = 0;

    private ScenesType4AdapterOnItemClickListener onItemClickListener;

    /**
     * Rebinds every row, which also refreshes the category each holder keeps for its click check.
     */
    public void setCurrentCategory(int currentCategory) {
        this.currentCategory = currentCategory;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list by reference instead of appending to it.
     */
    public void addDeviceType4List(List<ScenesInfo_0_3> scenesType4List) {
        this.scenesType4List = scenesType4List;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ScenesType4AdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Takes an Activity but only uses it as a Context for inflating and reading resources.
     */
    public ScenesTypeMyAdapter_0_3(Activity context) {
        this.context = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the item's XML layout parameters apply
        // and RecyclerView adds the view itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_scenes_type_0_3, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        // The click listener is bound once per holder with the listener as it is now, so a later
        // call to setOnItemClickListener does not reach holders already made.
        viewHolder.initData(view, onItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Both values are saved for the click handler, which never asks the adapter. Without a
        // rebind after a category change, a holder would compare against an old category.
        viewHolder.mPosition = position;
        viewHolder.mCurrentCategory = currentCategory;
        viewHolder.scenes_type_name.setText(scenesType4List.get(position).getName());

        if (currentCategory == position) {
            viewHolder.scenes_type_name.setTextColor(context.getResources().getColor(R.color.text_white_ff));
            viewHolder.scenes_type_name.setBackgroundResource(R.mipmap.selected_box_0_3);
        } else {
            // The unselected text color is a fixed value here, while the selected color comes from
            // resources.
            viewHolder.scenes_type_name.setTextColor(Color.parseColor("#2556F7"));
            viewHolder.scenes_type_name.setBackgroundResource(R.mipmap.unselected_box_0_3);
        }

    }

    @Override
    public int getItemCount() {
        return scenesType4List.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView scenes_type_name;
        /**
         * Position from the latest bind, used by the click handler as the reported index.
         */
        int mPosition;
        int mCurrentCategory;

        public ViewHolder(View view) {
            super(view);
            scenes_type_name = (TextView) view.findViewById(R.id.scenes_type_name);
        }

        public void initData(View view, final ScenesTypeMyAdapter_0_3.ScenesType4AdapterOnItemClickListener onItemClickListener) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares against the category saved at the last bind, so a tap on the
                    // current category gets no callback.
                    if (mCurrentCategory == mPosition) {
                        return;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.ScenesType4AdapterOnItemClickListener(mPosition);
                    }
                }
            });

        }
    }

    public static abstract class ScenesType4AdapterOnItemClickListener {
        public abstract void ScenesType4AdapterOnItemClickListener(int position);
    }
}
