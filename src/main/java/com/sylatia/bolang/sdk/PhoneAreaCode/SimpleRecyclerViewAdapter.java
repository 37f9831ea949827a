/*
 * Adapter that inflates one row layout named by the subclass, lets the subclass build and fill the
 * holder, and passes taps on to an optional listener along with that row's item.
 */
package com.sylatia.bolang.sdk.PhoneAreaCode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items with one row layout; a subclass names the layout,
 * makes its holder and fills it, and a tap on a row reports that row's item.
 */
public abstract class SimpleRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private List<T> mData = new ArrayList<>();
    private OnItemClickListener<T> mListener;

    public abstract int getViewHolderLayoutResId();

    public abstract VH onCreateViewHolder(View convertView);

    public abstract void bindView(VH viewHolder, T item);

    public void setData(List<T> data) {
        // The list is kept by reference and the whole list is redrawn, so later changes to it need
        // another setData or notify call.
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row takes the parent's layout
        // params; RecyclerView attaches it later.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(getViewHolderLayoutResId(), parent, false);
        return onCreateViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final T item = mData.get(position);
        bindView(holder, item);
        // Set again on each bind, so a recycled view reports the item it shows now and not an
        // earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }
}
