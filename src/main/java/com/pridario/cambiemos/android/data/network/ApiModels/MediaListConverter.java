/*
 * Lets Room keep a List<Media> in one text column as Gson JSON and rebuild the list from that
 * text.
 */
package com.pridario.cambiemos.android.data.network.ApiModels;

import android.arch.persistence.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class MediaListConverter {

    @TypeConverter
    public static List<Media> toMediaList(String value) {
        // The anonymous TypeToken subclass keeps the List<Media> element type that erasure would
        // drop, so Gson builds Media objects rather than generic maps.
        Type listType = new TypeToken<List<Media>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String toString(List<Media> values) {
        return new Gson().toJson(values);
    }
}
