/*
 * Binds a list of category entries into RecyclerView rows and forwards taps to an optional
 * OnItemClickListener. The list is held by reference, not copied. Each entry is cast to
 * CategoryItem at bind time, so every element must be one.
 */
package com.dorretia.videostatus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.videostatus.R;
import com.dorretia.videostatus.listener.OnItemClickListener;
import com.dorretia.videostatus.model.CategoryItem;

import java.util.ArrayList;

/**
 * One row a category, showing its title; a tap hands the item and its position to the listener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<Object> categories;
    /**
     * Optional. It is read at tap time, so it can be set before or after rows are bound; taps do
     * nothing while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public CategoryAdapter(Context context, ArrayList<Object> categories) {
        this.context = context;
        this.categories = categories;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An element that is not a CategoryItem throws ClassCastException here, when its row is
        // bound.
        final CategoryItem item = (CategoryItem) categories.get(position);
        holder.title.setText(item.getTitle());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Uses getAdapterPosition at tap time rather than the bound position. A row moved
                // since binding reports its current index, and a removed row reports -1.
                onItemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvTitle);
        }
    }
}
