package com.pridario.cambiemos.android.data.network.ApiModels;

import android.arch.persistence.room.TypeConverter;

import com.pridario.cambiemos.android.data.enums.NotificationType;

/**
 * Stores the constant name as text.
 */
public class NotificationTypeConverter {
    @TypeConverter
    public static NotificationType toNotificationType(String value) {
        return NotificationType.valueOf(value);
    }

    @TypeConverter
    public static String toString(NotificationType status) {
        return status.name();
    }
}
