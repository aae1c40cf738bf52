/*
 * Binds one fixed pack to square image cells. Size and padding are applied once per inflated
 * holder. Each bind points the cell at the sticker's provider URI and wires a click that reports
 * the sticker, its position and the cell view to the listener.
 */
package com.pridario.cambiemos.android.ui.stickers;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridario.cambiemos.android.R;

/**
 * The grid of a pack's stickers: square cells of cellSize with cellPadding, each loading its
 * sticker from the sticker provider (errorResource when it cannot). A tapped cell carries the
 * transition name "transition" + position, the name StickerDetailActivity gives its image.
 */
class StickerPreviewAdapter extends RecyclerView.Adapter<StickerPreviewViewHolder> {

    private final LayoutInflater layoutInflater;
    private final int errorResource;
    private final int cellSize;
    private final int cellPadding;
    /**
     * Its sticker list must already be set, since getItemCount and onBindViewHolder read it
     * directly.
     */
    private final StickerPack stickerPack;
    private final OnStickerClikListener listener;

    StickerPreviewAdapter(LayoutInflater layoutInflater, int errorResource, int cellSize, int cellPadding,
                          StickerPack stickerPack, OnStickerClikListener listener) {
        this.layoutInflater = layoutInflater;
        this.errorResource = errorResource;
        this.cellSize = cellSize;
        this.cellPadding = cellPadding;
        this.stickerPack = stickerPack;
        this.listener = listener;
    }

    @NonNull
    @Override
    public StickerPreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.sticker_image_item, parent, false);
        StickerPreviewViewHolder holder = new StickerPreviewViewHolder(itemView);
        // The width and height go into the layout params the inflater created for this parent,
        // which are then set back on the view.
        ViewGroup.LayoutParams params = holder.stickerPreviewView.getLayoutParams();
        params.width = cellSize;
        params.height = cellSize;
        holder.stickerPreviewView.setLayoutParams(params);
        holder.stickerPreviewView.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull StickerPreviewViewHolder holder, int position) {
        Sticker sticker = stickerPack.getStickers().get(position);
        // Reset on every bind because holders are reused across positions.
        holder.stickerPreviewView.getHierarchy().setFailureImage(errorResource);
        holder.stickerPreviewView.setImageURI(
                StickerPackLoader.getStickerAssetUri(stickerPack.identifier, sticker.imageFileName));
        // Set on each bind, since a reused holder would otherwise keep the name of its old
        // position, such as transition0 on a cell now showing position 5.
        ViewCompat.setTransitionName(holder.stickerPreviewView, "transition" + position);
        // The lambda captures this bind's sticker and position; a later rebind of the holder
        // replaces the listener with a new one.
        holder.stickerPreviewView.setOnClickListener(
                v -> listener.onStickerClickListener(sticker, position, holder.stickerPreviewView));
    }

    @Override
    public int getItemCount() {
        return stickerPack.getStickers().size();
    }
}
