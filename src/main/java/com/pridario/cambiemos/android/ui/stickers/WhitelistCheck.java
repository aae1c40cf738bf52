/*
 * Checks two package names in turn: is that app installed and enabled, and if so, does the sticker
 * check provider it exports report this app's pack as present. The query passes this app's
 * authority and a pack identifier. isWhitelisted combines the answers; the other static methods
 * are the single-app steps and can be called on their own.
 */
package com.pridario.cambiemos.android.ui.stickers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.pridario.cambiemos.android.BuildConfig;

/**
 * Asks the installed WhatsApp apps (consumer and business) whether they already hold a pack of
 * this app, through their sticker whitelist providers.
 */
class WhitelistCheck {
    /**
     * Package names of the consumer and business apps; each provider authority is formed by
     * appending the suffix below.
     */
    static final String CONSUMER_WHATSAPP_PACKAGE_NAME = "com.whatsapp";
    static final String SMB_WHATSAPP_PACKAGE_NAME = "com.whatsapp.w4b";
    private static final String WHITELIST_PROVIDER_SUFFIX = ".provider.sticker_whitelist_check";
    private static final String IS_WHITELISTED_PATH = "is_whitelisted";
    private static final String QUERY_AUTHORITY = "authority";
    private static final String QUERY_IDENTIFIER = "identifier";
    private static final String QUERY_RESULT_COLUMN = "result";

    private WhitelistCheck() {
    }

    /**
     * True when at least one WhatsApp app is installed and every installed one holds the pack.
     */
    static boolean isWhitelisted(Context context, String identifier) {
        PackageManager packageManager = context.getPackageManager();
        boolean consumerInstalled = isWhatsAppConsumerAppInstalled(packageManager);
        boolean smbInstalled = isWhatsAppSmbAppInstalled(packageManager);
        if (!consumerInstalled && !smbInstalled) {
            // With neither app present the result is false, not vacuously true.
            return false;
        }
        // Each installed app must answer yes, and an absent one is skipped: consumer installed and
        // saying yes with business absent gives true, while both installed with one saying no
        // gives false.
        return (!consumerInstalled || isStickerPackWhitelistedInWhatsAppConsumer(context, identifier))
                && (!smbInstalled || isStickerPackWhitelistedInWhatsAppSmb(context, identifier));
    }

    static boolean isWhatsAppConsumerAppInstalled(PackageManager packageManager) {
        return isPackageInstalled(CONSUMER_WHATSAPP_PACKAGE_NAME, packageManager);
    }

    static boolean isWhatsAppSmbAppInstalled(PackageManager packageManager) {
        return isPackageInstalled(SMB_WHATSAPP_PACKAGE_NAME, packageManager);
    }

    static boolean isStickerPackWhitelistedInWhatsAppConsumer(Context context, String identifier) {
        return isWhitelistedIn(context, identifier, CONSUMER_WHATSAPP_PACKAGE_NAME);
    }

    static boolean isStickerPackWhitelistedInWhatsAppSmb(Context context, String identifier) {
        return isWhitelistedIn(context, identifier, SMB_WHATSAPP_PACKAGE_NAME);
    }

    static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            // An app that is installed but disabled counts as not installed.
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * False when the app has no whitelist provider or it cannot answer.
     */
    private static boolean isWhitelistedIn(Context context, String identifier, String whatsappPackageName) {
        String authority = whatsappPackageName + WHITELIST_PROVIDER_SUFFIX;
        // A provider that does not resolve gives false without any query being made.
        if (context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA) == null) {
            return false;
        }
        // The provider learns which app and which pack are being asked about from the two query
        // parameters, not from the path.
        Uri uri = new Uri.Builder().scheme("content").authority(authority).appendPath(IS_WHITELISTED_PATH)
                .appendQueryParameter(QUERY_AUTHORITY, BuildConfig.CONTENT_PROVIDER_AUTHORITY)
                .appendQueryParameter(QUERY_IDENTIFIER, identifier).build();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            // Only a first row whose result column is exactly 1 counts; a null cursor, zero rows
            // or any other value gives false. try-with-resources skips close when the cursor is
            // null.
            return cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(QUERY_RESULT_COLUMN)) == 1;
        } catch (RuntimeException e) {
            // A SecurityException from the query, or an IllegalArgumentException for a missing
            // result column, is logged here and becomes false instead of being thrown.
            Log.e("WhitelistCheck", "whitelist check failed in " + whatsappPackageName, e);
            return false;
        }
    }
}
