/*
 * Models a territory that can hold its parent territory, and passes between Android components as
 * a Parcelable whose constructor reads the four fields in the order writeToParcel writes them.
 */
package com.pridario.cambiemos.android.data.network.ApiModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A territory: {"@id": string, "id": int, "name": string, "parent": {"name": string}}. The "@id"
 * text is what registration sends as idLocalidad.
 */
public class HydraMember implements Parcelable {
    @SerializedName("@id")
    private String idString;
    public int id;
    private String name;
    private HydraMember parent;

    protected HydraMember(Parcel in) {
        idString = in.readString();
        id = in.readInt();
        name = in.readString();
        // The parent is read as a nested parcelable, so a whole chain of parents travels in one
        // parcel; a null parent is written as a null marker and reads back as null.
        parent = in.readParcelable(HydraMember.class.getClassLoader());
    }

    public static final Creator<HydraMember> CREATOR = new Creator<HydraMember>() {
        @Override
        public HydraMember createFromParcel(Parcel in) {
            return new HydraMember(in);
        }

        @Override
        public HydraMember[] newArray(int size) {
            return new HydraMember[size];
        }
    };

    public String getIdString() {
        return idString;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public HydraMember getParent() {
        return parent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idString);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeParcelable(parent, flags);
    }
}
