/*
 * Adapts a mixed list to item_img rows. SimpleRecycleItemModel items go through the binding's
 * variable, and String items are treated as file paths that Glide loads into ivImg. A click
 * reports the holder's current adapter position to the OnItemClick callback, which maps it back
 * into the same list.
 */
package com.dalletor.basics.ui.main.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalletor.basics.R;
import com.dalletor.basics.bean.SimpleRecycleItemModel;
import com.dalletor.basics.databinding.ItemImgBinding;

import java.io.File;
import java.util.List;

/**
 * Shows SimpleRecycleItemModel resources or image file paths through item_img.
 */
public class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.Holder> {

    public interface OnItemClick {
        void onItemClick(int position);
    }

    /**
     * Elements of any type are accepted; only the two handled types give a row content.
     */
    private final List<?> items;
    private final OnItemClick onItemClick;

    public ImgAdapter(List<?> items, OnItemClick onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Object item = items.get(position);
        if (item instanceof SimpleRecycleItemModel) {
            holder.binding.setSimpleRecycleItemModel((SimpleRecycleItemModel) item);
        }
        // Applies pending bindings now instead of on the next frame, so the row is settled before
        // it is drawn.
        holder.binding.executePendingBindings();
        if (item instanceof String) {
            Glide.with(holder.binding.ivImg).load(new File((String) item)).into(holder.binding.ivImg);
        }
        // The position is read at click time, not captured at bind time, so it stays right after
        // items move; it is NO_POSITION while the row is being removed.
        holder.itemView.setOnClickListener(v -> onItemClick.onItemClick(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemImgBinding binding;

        Holder(ItemImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
