package com.pridario.cambiemos.android.ui.base;

import android.content.Context;

/**
 * Stores the unread notification count (decimal text, as the push payload's badge) that the
 * notification bell shows.
 */
public class NotificationsCountFunctions {

    private static final String PREF_FILE = "voluntarios_pref";
    private static final String KEY_COUNT = "notification_count";

    public static void setNotifCountShared(Context context, String count) {
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit().putString(KEY_COUNT, count).apply();
    }

    public static String getNotifCountShared(Context context) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).getString(KEY_COUNT, "0");
    }
}
