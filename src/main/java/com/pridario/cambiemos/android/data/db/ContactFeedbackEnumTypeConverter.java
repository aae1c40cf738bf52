/*
 * Converts ContactFeedbackEnum values to and from their constant names so Room can keep the enum
 * in a TEXT column; null maps to null in both directions.
 */
package com.pridario.cambiemos.android.data.db;

import android.arch.persistence.room.TypeConverter;

import com.pridario.cambiemos.android.data.enums.ContactFeedbackEnum;

public class ContactFeedbackEnumTypeConverter {

    @TypeConverter
    public static ContactFeedbackEnum toContactFeedbackEnum(String value) {
        // A stored name that matches no constant makes valueOf throw IllegalArgumentException.
        return value == null ? null : ContactFeedbackEnum.valueOf(value);
    }

    @TypeConverter
    public static String toString(ContactFeedbackEnum contactFeedbackEnum) {
        return contactFeedbackEnum == null ? null : contactFeedbackEnum.name();
    }
}
