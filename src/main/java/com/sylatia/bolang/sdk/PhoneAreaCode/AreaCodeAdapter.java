/*
 * Supplies the row layout, view holder and binding that SimpleRecyclerViewAdapter uses for
 * area-code rows. Each AreaCodeItem's wrapped AreaCode fills the area and code text views.
 */
package com.sylatia.bolang.sdk.PhoneAreaCode;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylatia.bolang.R;

public class AreaCodeAdapter extends SimpleRecyclerViewAdapter<AreaCodeItem, AreaCodeAdapter.ViewHolder> {

    @Override
    public int getViewHolderLayoutResId() {
        return R.layout.adapter_item_area_code;
    }

    @Override
    public ViewHolder onCreateViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindView(ViewHolder viewHolder, AreaCodeItem item) {
        // Only the wrapped AreaCode is shown. The item's head flag and group name do not affect
        // this row.
        AreaCode areaCode = item.data;
        viewHolder.textArea.setText(areaCode.getArea());
        viewHolder.textCode.setText(areaCode.getCode());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rel;
        TextView textArea;
        TextView textCode;

        /**
         * Views are looked up once per holder, so bindView only has to set text on each rebind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            rel = itemView.findViewById(R.id.rel);
            textArea = (TextView) itemView.findViewById(R.id.text_area);
            textCode = (TextView) itemView.findViewById(R.id.text_code);
        }
    }
}
