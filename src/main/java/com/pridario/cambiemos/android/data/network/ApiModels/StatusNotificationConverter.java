/*
 * Maps Constants.StatusNotification to and from its constant name for Room, with null passing
 * through as null. A stored name that is not one of the constants makes valueOf throw
 * IllegalArgumentException.
 */
package com.pridario.cambiemos.android.data.network.ApiModels;

import android.arch.persistence.room.TypeConverter;

import com.pridario.cambiemos.android.utils.Constants;

public class StatusNotificationConverter {
    @TypeConverter
    public static Constants.StatusNotification toStatusNotification(String value) {
        return value == null ? null : Constants.StatusNotification.valueOf(value);
    }

    @TypeConverter
    public static String toString(Constants.StatusNotification status) {
        return status == null ? null : status.name();
    }
}
