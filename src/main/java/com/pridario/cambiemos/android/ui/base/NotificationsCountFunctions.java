package com.pridario.cambiemos.android.ui.base;

import android.content.Context;

import com.pridario.cambiemos.android.utils.AppConstants;

/**
 * Stores the unread notification count (decimal text, as the push payload's badge) that the
 * notification bell shows.
 */
public class NotificationsCountFunctions {

    private static final String KEY_COUNT = "notification_count";

    public static void setNotifCountShared(Context context, String count) {
        context.getSharedPreferences(AppConstants.PREF_NAME, Context.MODE_PRIVATE).edit().putString(KEY_COUNT, count).apply();
    }

    public static String getNotifCountShared(Context context) {
        return context.getSharedPreferences(AppConstants.PREF_NAME, Context.MODE_PRIVATE).getString(KEY_COUNT, "0");
    }
}
