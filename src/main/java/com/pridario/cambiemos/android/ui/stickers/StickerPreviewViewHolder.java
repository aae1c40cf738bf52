/*
 * Holds a RecyclerView row's sticker preview image and its root view, looking the image up once
 * when the holder is built.
 */
package com.pridario.cambiemos.android.ui.stickers;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pridario.cambiemos.android.R;

public class StickerPreviewViewHolder extends RecyclerView.ViewHolder {
    public SimpleDraweeView stickerPreviewView;
    public View itemView;

    StickerPreviewViewHolder(View v) {
        super(v);
        stickerPreviewView = v.findViewById(R.id.sticker_preview);
        itemView = v;
    }
}
