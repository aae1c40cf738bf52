/*
 * Holds one pack's metadata as final strings plus a sticker list attached after construction. Both
 * StickerContentProvider and StickerPackLoader build the pack first and then set its stickers.
 */
package com.pridario.cambiemos.android.ui.stickers;

import java.util.List;

/**
 * A sticker pack as described in assets/contents.json and served by StickerContentProvider.
 */
public class StickerPack {
    public final String identifier;
    public final String name;
    public final String publisher;
    public final String trayImageFile;
    public final String publisherEmail;
    public final String publisherWebsite;
    public final String privacyPolicyWebsite;
    public final String licenseAgreementWebsite;
    public final String imageDataVersion;
    public final boolean avoidCache;
    /**
     * Null until setStickers runs, so getStickers, getTotalSize and any adapter over the pack need
     * it set first.
     */
    private List<Sticker> stickers;

    StickerPack(String identifier, String name, String publisher, String trayImageFile,
                String publisherEmail, String publisherWebsite, String privacyPolicyWebsite,
                String licenseAgreementWebsite, String imageDataVersion, boolean avoidCache) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.imageDataVersion = imageDataVersion;
        this.avoidCache = avoidCache;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    /**
     * Stores the given list itself, not a copy, so later changes by the caller show here.
     */
    void setStickers(List<Sticker> stickers) {
        this.stickers = stickers;
    }

    /**
     * The sum of the stickers' sizes in bytes.
     */
    public long getTotalSize() {
        // Sizes are zero until StickerPackLoader fills them in, so a pack built by the provider
        // sums to 0.
        long total = 0;
        for (Sticker sticker : stickers) {
            total += sticker.size;
        }
        return total;
    }
}
