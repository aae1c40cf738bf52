/*
 * Rebuilds the pack list by querying the app's own provider. One metadata query returns all packs;
 * then, for each pack, a stickers query runs and each sticker file is read in full to record its
 * byte length. Every cursor and stream is closed in a finally block, and a null cursor or stream
 * becomes an exception, so the list is returned whole or not at all. StickerPreviewAdapter and
 * StickerPackValidator also use getStickerAssetUri and readAsset.
 */
package com.pridario.cambiemos.android.ui.stickers;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.pridario.cambiemos.android.BuildConfig;
import com.pridario.cambiemos.android.utils.CommonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the app's sticker packs back through its own StickerContentProvider, as WhatsApp does,
 * including each sticker's size in bytes.
 */
class StickerPackLoader {

    private StickerPackLoader() {
    }

    static ArrayList<StickerPack> fetchStickerPacks(Context context) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        ArrayList<StickerPack> packs = new ArrayList<>();
        // A null cursor is reported as IllegalStateException rather than IOException.
        Cursor cursor = resolver.query(providerUri(StickerContentProvider.METADATA), null, null, null, null);
        if (cursor == null) {
            throw new IllegalStateException("No se pudo leer el proveedor de stickers " + BuildConfig.CONTENT_PROVIDER_AUTHORITY);
        }
        try {
            while (cursor.moveToNext()) {
                // The store-link columns are left unread, since StickerPack has no fields for
                // them.
                packs.add(new StickerPack(
                        text(cursor, StickerContentProvider.STICKER_PACK_IDENTIFIER_IN_QUERY),
                        text(cursor, StickerContentProvider.STICKER_PACK_NAME_IN_QUERY),
                        text(cursor, StickerContentProvider.STICKER_PACK_PUBLISHER_IN_QUERY),
                        text(cursor, StickerContentProvider.STICKER_PACK_ICON_IN_QUERY),
                        text(cursor, StickerContentProvider.PUBLISHER_EMAIL),
                        text(cursor, StickerContentProvider.PUBLISHER_WEBSITE),
                        text(cursor, StickerContentProvider.PRIVACY_POLICY_WEBSITE),
                        text(cursor, StickerContentProvider.LICENSE_AGREEMENT_WEBSITE),
                        text(cursor, StickerContentProvider.IMAGE_DATA_VERSION),
                        cursor.getInt(cursor.getColumnIndexOrThrow(StickerContentProvider.AVOID_CACHE)) != 0));
            }
        } finally {
            cursor.close();
        }
        // Stickers are fetched only after the metadata cursor is closed, so at most one provider
        // cursor is open at a time.
        for (StickerPack pack : packs) {
            pack.setStickers(fetchStickers(context, pack.identifier));
        }
        return packs;
    }

    private static List<Sticker> fetchStickers(Context context, String identifier) throws IOException {
        List<Sticker> stickers = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(
                providerUri(StickerContentProvider.STICKERS).buildUpon().appendPath(identifier).build(),
                null, null, null, null);
        if (cursor == null) {
            throw new IllegalStateException("No se pudieron leer los stickers del paquete " + identifier);
        }
        try {
            while (cursor.moveToNext()) {
                String emojis = text(cursor, StickerContentProvider.STICKER_FILE_EMOJI_IN_QUERY);
                // An empty emoji string gives an empty list; otherwise split reverses the
                // provider's comma join, so "e1,e2" gives two entries. Arrays.asList returns a
                // fixed-size list.
                stickers.add(new Sticker(text(cursor, StickerContentProvider.STICKER_FILE_NAME_IN_QUERY),
                        TextUtils.isEmpty(emojis) ? new ArrayList<>() : Arrays.asList(emojis.split(","))));
            }
        } finally {
            cursor.close();
        }
        for (Sticker sticker : stickers) {
            // Each file is read in full just to take its length, so a pack of 30 stickers costs 30
            // reads through the provider.
            sticker.size = readAsset(context, identifier, sticker.imageFileName).length;
        }
        return stickers;
    }

    /**
     * The bytes of one of a pack's files, read through the provider.
     */
    static byte[] readAsset(Context context, String identifier, String fileName) throws IOException {
        // Goes through the provider's openAssetFile, so only files the pack lists can be read; any
        // other file throws FileNotFoundException.
        InputStream input = context.getContentResolver().openInputStream(getStickerAssetUri(identifier, fileName));
        if (input == null) {
            throw new IOException("No se pudo abrir " + fileName);
        }
        try {
            return CommonUtils.getBytes(input);
        } finally {
            input.close();
        }
    }

    /**
     * Builds a content URI of the authority followed by stickers_asset, the identifier and the
     * name. appendPath encodes each part, so the provider sees exactly two segments after
     * stickers_asset.
     */
    static Uri getStickerAssetUri(String identifier, String stickerName) {
        return providerUri(StickerContentProvider.STICKERS_ASSET).buildUpon()
                .appendPath(identifier).appendPath(stickerName).build();
    }

    private static Uri providerUri(String path) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(BuildConfig.CONTENT_PROVIDER_AUTHORITY).appendPath(path).build();
    }

    private static String text(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the provider's cursor lacks
        // the column.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
