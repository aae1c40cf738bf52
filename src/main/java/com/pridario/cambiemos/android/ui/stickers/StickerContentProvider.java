/*
 * Loads the pack list from the JSON asset on first use, caches it, and answers three cursor
 * queries and one file request from that cache. The store links that packsCursor writes are filled
 * by the same load, and that load has always run before packsCursor reads them, because each
 * caller reaches getStickerPacks first. Unmatched URIs throw IllegalArgumentException from query
 * and getType, and FileNotFoundException from openAssetFile. Rows are built in MatrixCursors whose
 * column names are the constants StickerPackLoader reads back. Insert, delete and update always
 * throw.
 */
package com.pridario.cambiemos.android.ui.stickers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pridario.cambiemos.android.BuildConfig;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves the sticker packs of assets/contents.json, and their images from assets/&lt;identifier&gt;/,
 * on BuildConfig.CONTENT_PROVIDER_AUTHORITY in the shape WhatsApp reads:
 * metadata (every pack), metadata/&lt;identifier&gt;, stickers/&lt;identifier&gt; and
 * stickers_asset/&lt;identifier&gt;/&lt;file&gt;. Read only.
 */
public class StickerContentProvider extends ContentProvider {

    /**
     * Path segments registered in onCreate; StickerPackLoader builds its URIs from the same
     * constants, so both sides stay equal.
     */
    static final String METADATA = "metadata";
    static final String STICKERS = "stickers";
    static final String STICKERS_ASSET = "stickers_asset";

    /**
     * Column names of the metadata and stickers cursors, shared with StickerPackLoader; readers
     * look columns up by name, so their order here does not matter to them.
     */
    static final String STICKER_PACK_IDENTIFIER_IN_QUERY = "sticker_pack_identifier";
    static final String STICKER_PACK_NAME_IN_QUERY = "sticker_pack_name";
    static final String STICKER_PACK_PUBLISHER_IN_QUERY = "sticker_pack_publisher";
    static final String STICKER_PACK_ICON_IN_QUERY = "sticker_pack_icon";
    static final String ANDROID_APP_DOWNLOAD_LINK_IN_QUERY = "android_play_store_link";
    static final String IOS_APP_DOWNLOAD_LINK_IN_QUERY = "ios_app_download_link";
    static final String PUBLISHER_EMAIL = "sticker_pack_publisher_email";
    static final String PUBLISHER_WEBSITE = "sticker_pack_publisher_website";
    static final String PRIVACY_POLICY_WEBSITE = "sticker_pack_privacy_policy_website";
    static final String LICENSE_AGREEMENT_WEBSITE = "sticker_pack_license_agreement_website";
    static final String IMAGE_DATA_VERSION = "image_data_version";
    static final String AVOID_CACHE = "whatsapp_will_not_cache_stickers";
    static final String STICKER_FILE_NAME_IN_QUERY = "sticker_file_name";
    static final String STICKER_FILE_EMOJI_IN_QUERY = "sticker_emoji";

    /**
     * Match codes returned by matcher; any other URI gets UriMatcher.NO_MATCH and falls to the
     * default branches.
     */
    private static final int METADATA_CODE = 1;
    private static final int METADATA_SINGLE_PACK_CODE = 2;
    private static final int STICKERS_CODE = 3;
    private static final int STICKERS_ASSET_CODE = 4;

    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Null until the first successful load of contents.json; written only inside the synchronized
     * getStickerPacks.
     */
    private List<StickerPack> stickerPacks;
    /**
     * App-wide store links from the top level of the JSON, set in the same load and repeated on
     * every metadata row.
     */
    private String androidPlayStoreLink;
    private String iosAppStoreLink;

    @Override
    public boolean onCreate() {
        String authority = BuildConfig.CONTENT_PROVIDER_AUTHORITY;
        // Each '*' matches exactly one segment, so metadata/abc gets code 2 but metadata/abc/def
        // matches nothing; stickers_asset needs both an identifier and a file name.
        matcher.addURI(authority, METADATA, METADATA_CODE);
        matcher.addURI(authority, METADATA + "/*", METADATA_SINGLE_PACK_CODE);
        matcher.addURI(authority, STICKERS + "/*", STICKERS_CODE);
        matcher.addURI(authority, STICKERS_ASSET + "/*/*", STICKERS_ASSET_CODE);
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        switch (matcher.match(uri)) {
            case METADATA_CODE:
                return packsCursor(getStickerPacks());
            case METADATA_SINGLE_PACK_CODE:
                // An unknown identifier yields a cursor that has the columns but zero rows, not an
                // error.
                List<StickerPack> packs = new ArrayList<>();
                StickerPack pack = findPack(uri.getLastPathSegment());
                if (pack != null) {
                    packs.add(pack);
                }
                return packsCursor(packs);
            case STICKERS_CODE:
                MatrixCursor cursor = new MatrixCursor(
                        new String[]{STICKER_FILE_NAME_IN_QUERY, STICKER_FILE_EMOJI_IN_QUERY});
                StickerPack stickerPack = findPack(uri.getLastPathSegment());
                if (stickerPack != null) {
                    for (Sticker sticker : stickerPack.getStickers()) {
                        // Emojis travel as one comma-joined string: a list of two emojis e1 and e2
                        // becomes "e1,e2", which StickerPackLoader splits on commas; an empty list
                        // gives an empty string.
                        cursor.addRow(new Object[]{sticker.imageFileName, TextUtils.join(",", sticker.emojis)});
                    }
                }
                return cursor;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public AssetFileDescriptor openAssetFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        // Three segments: stickers_asset, the pack identifier and the file name, read below at
        // index 1 and 2.
        if (matcher.match(uri) != STICKERS_ASSET_CODE || segments.size() != 3) {
            throw new FileNotFoundException("Unknown URI: " + uri);
        }
        String identifier = segments.get(1);
        String fileName = segments.get(2);
        StickerPack pack = findPack(identifier);
        // Only the tray image or a file listed among the pack's stickers can be opened, so other
        // assets in the identifier's folder are refused even when they exist.
        if (pack == null || !isPackFile(pack, fileName)) {
            throw new FileNotFoundException("No file " + fileName + " in pack " + identifier);
        }
        try {
            // AssetManager.openFd fails with an IOException for assets stored compressed in the
            // APK; the exception is rethrown as FileNotFoundException, the only checked exception
            // this override declares.
            return getContext().getAssets().openFd(identifier + "/" + fileName);
        } catch (IOException e) {
            throw new FileNotFoundException("Cannot open " + identifier + "/" + fileName + ": " + e.getMessage());
        }
    }

    @Override
    public String getType(@NonNull Uri uri) {
        String authority = BuildConfig.CONTENT_PROVIDER_AUTHORITY;
        switch (matcher.match(uri)) {
            case METADATA_CODE:
                return "vnd.android.cursor.dir/vnd." + authority + "." + METADATA;
            case METADATA_SINGLE_PACK_CODE:
                return "vnd.android.cursor.item/vnd." + authority + "." + METADATA;
            case STICKERS_CODE:
                return "vnd.android.cursor.dir/vnd." + authority + "." + STICKERS;
            case STICKERS_ASSET_CODE:
                // Chosen from the file name alone: tray.png gives image/png, and any other ending,
                // such as 01.webp, gives image/webp.
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    private Cursor packsCursor(List<StickerPack> packs) {
        // Column order must match the value order in addRow below, since MatrixCursor assigns
        // values by position.
        MatrixCursor cursor = new MatrixCursor(new String[]{
                STICKER_PACK_IDENTIFIER_IN_QUERY, STICKER_PACK_NAME_IN_QUERY,
                STICKER_PACK_PUBLISHER_IN_QUERY, STICKER_PACK_ICON_IN_QUERY,
                ANDROID_APP_DOWNLOAD_LINK_IN_QUERY, IOS_APP_DOWNLOAD_LINK_IN_QUERY,
                PUBLISHER_EMAIL, PUBLISHER_WEBSITE, PRIVACY_POLICY_WEBSITE, LICENSE_AGREEMENT_WEBSITE,
                IMAGE_DATA_VERSION, AVOID_CACHE});
        for (StickerPack pack : packs) {
            // The boolean is stored as 1 or 0, which StickerPackLoader turns back with getInt !=
            // 0.
            cursor.addRow(new Object[]{pack.identifier, pack.name, pack.publisher, pack.trayImageFile,
                    androidPlayStoreLink, iosAppStoreLink, pack.publisherEmail, pack.publisherWebsite,
                    pack.privacyPolicyWebsite, pack.licenseAgreementWebsite, pack.imageDataVersion,
                    pack.avoidCache ? 1 : 0});
        }
        return cursor;
    }

    private StickerPack findPack(String identifier) {
        // Linear search by exact, case-sensitive identifier; if contents.json repeats an
        // identifier, the first pack wins.
        for (StickerPack pack : getStickerPacks()) {
            if (pack.identifier.equals(identifier)) {
                return pack;
            }
        }
        return null;
    }

    private static boolean isPackFile(StickerPack pack, String fileName) {
        // The comparison is exact, so a name differing only in letter case is refused.
        if (fileName.equals(pack.trayImageFile)) {
            return true;
        }
        for (Sticker sticker : pack.getStickers()) {
            if (fileName.equals(sticker.imageFileName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads assets/contents.json once.
     */
    private synchronized List<StickerPack> getStickerPacks() {
        // synchronized makes concurrent first calls load once; stickerPacks is assigned only after
        // every pack has parsed, so a failed load leaves it null and the next call tries again.
        if (stickerPacks == null) {
            try (Reader reader = new InputStreamReader(getContext().getAssets().open("contents.json"), "UTF-8")) {
                JsonObject contents = new JsonParser().parse(reader).getAsJsonObject();
                // A missing or null key becomes an empty string through string(), not an error.
                androidPlayStoreLink = string(contents, "android_play_store_link");
                iosAppStoreLink = string(contents, "ios_app_store_link");
                List<StickerPack> packs = new ArrayList<>();
                // A missing sticker_packs or stickers array makes getAsJsonArray return null and
                // the loop throw; the catch below turns that into an IllegalStateException for the
                // whole load.
                for (JsonElement element : contents.getAsJsonArray("sticker_packs")) {
                    JsonObject json = element.getAsJsonObject();
                    // avoid_cache is false when absent; missing text fields become empty strings,
                    // which StickerPackValidator later rejects for identifier, name and publisher.
                    StickerPack pack = new StickerPack(string(json, "identifier"), string(json, "name"),
                            string(json, "publisher"), string(json, "tray_image_file"),
                            string(json, "publisher_email"), string(json, "publisher_website"),
                            string(json, "privacy_policy_website"), string(json, "license_agreement_website"),
                            string(json, "image_data_version"),
                            json.has("avoid_cache") && json.get("avoid_cache").getAsBoolean());
                    List<Sticker> stickers = new ArrayList<>();
                    for (JsonElement stickerElement : json.getAsJsonArray("stickers")) {
                        JsonObject stickerJson = stickerElement.getAsJsonObject();
                        List<String> emojis = new ArrayList<>();
                        JsonArray emojiArray = stickerJson.getAsJsonArray("emojis");
                        // A sticker without an emojis array gets an empty list.
                        if (emojiArray != null) {
                            for (JsonElement emoji : emojiArray) {
                                emojis.add(emoji.getAsString());
                            }
                        }
                        stickers.add(new Sticker(string(stickerJson, "image_file"), emojis));
                    }
                    pack.setStickers(stickers);
                    packs.add(pack);
                }
                stickerPacks = packs;
            } catch (IOException | RuntimeException e) {
                // Both I/O errors and parse errors, such as malformed JSON or wrong element types,
                // reach the caller of query or openAssetFile as IllegalStateException.
                throw new IllegalStateException("No se pudo leer contents.json: " + e.getMessage(), e);
            }
        }
        return stickerPacks;
    }

    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        // getAsString on a number or boolean returns its text form; an object value throws, which
        // fails the load.
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
