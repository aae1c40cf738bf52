/*
 * Lets Room store a SendContentType by its constant name and rebuild it with valueOf, keeping null
 * as null; an unknown stored name makes valueOf throw.
 */
package com.pridario.cambiemos.android.data.network.ApiModels;

import android.arch.persistence.room.TypeConverter;

import com.pridario.cambiemos.android.data.enums.SendContentType;

public class SendContentTypeConverter {

  @TypeConverter
  public static SendContentType toSendContentType(String value) {
    return value == null ? null : SendContentType.valueOf(value);
  }

  @TypeConverter
  public static String toString(SendContentType type) {
    return type == null ? null : type.name();
  }
}
