/*
 * Two gender constants, each with a descriptive label returned by getSex(). @SerializedName tells
 * Gson to map the JSON strings "F" and "M" to these constants. Parcelable support lets a constant
 * travel in an Android Parcel as its ordinal number.
 */
package com.pridario.cambiemos.android.data.enums;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public enum GenderEnum implements Parcelable{
    @SerializedName("F")
    F("Femenino"),
    @SerializedName("M")
    M("Masculino");

    GenderEnum(String sex){
        this.sex = sex;
    }

    private String sex;

    public String getSex(){
        return sex;
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        // Only the ordinal is written, and createFromParcel reverses this by indexing values(), so
        // writer and reader must agree on the constant order.
        dest.writeInt(ordinal());
    }

    public static final Parcelable.Creator<GenderEnum> CREATOR = new Parcelable.Creator<GenderEnum>() {
        public GenderEnum createFromParcel(Parcel source)
        {
            // An int outside 0..1 makes the array index throw ArrayIndexOutOfBoundsException.
            return GenderEnum.values()[source.readInt()];
        }

        public GenderEnum[] newArray(int size)
        {
            return new GenderEnum[size];
        }
    };


    private static GenderEnum findByAbbr(int type)
    {
        return null;
    }

    private static class ObjectTypeDeserializer implements JsonDeserializer<GenderEnum>{
        public GenderEnum deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException{
            return GenderEnum.findByAbbr(json.getAsInt());
        }
    }
}
