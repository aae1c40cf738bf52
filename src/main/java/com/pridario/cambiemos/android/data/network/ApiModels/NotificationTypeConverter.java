package com.pridario.cambiemos.android.data.network.ApiModels;

import android.arch.persistence.room.TypeConverter;

import com.pridario.cambiemos.android.data.enums.NotificationType;

/**
 * Stores the constant name as text, and a missing type as NULL.
 */
public class NotificationTypeConverter {
    @TypeConverter
    public static NotificationType toNotificationType(String value) {
        return value == null ? null : NotificationType.valueOf(value);
    }

    @TypeConverter
    public static String toString(NotificationType type) {
        return type == null ? null : type.name();
    }
}
