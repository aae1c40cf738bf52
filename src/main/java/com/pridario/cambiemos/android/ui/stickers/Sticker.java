package com.pridario.cambiemos.android.ui.stickers;

import java.util.List;

/**
 * One sticker of a pack: its file in the pack's asset folder, its emojis and its size in bytes
 * (filled in by StickerPackLoader).
 */
public class Sticker {
    public final String imageFileName;
    public final List<String> emojis;
    long size;

    Sticker(String imageFileName, List<String> emojis) {
        this.imageFileName = imageFileName;
        this.emojis = emojis;
    }
}
