package com.pridario.cambiemos.android.data.network.ApiModels;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One delivered notification: the delivery id, its user and READ/UNREAD status, the news item
 * (noticia) and the paging links. Stored in the NOTIFICACION table with noticia and links embedded
 * as plain columns. The fields are public because NotificationDao_Impl reads and writes them
 * directly.
 */
@Entity(tableName = "NOTIFICACION")
public class NotificationData implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    public Integer id;
    public Integer idUser;
    public String status;

    @Embedded
    public Notification noticia;

    @Embedded
    public Links links;

    public NotificationData() {
    }

    /**
     * Reads in the order writeToParcel writes: id and idUser with a presence byte each, status,
     * then noticia and links as nested parcelables.
     */
    protected NotificationData(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            idUser = null;
        } else {
            idUser = in.readInt();
        }
        status = in.readString();
        noticia = in.readParcelable(Notification.class.getClassLoader());
        links = in.readParcelable(Links.class.getClassLoader());
    }

    public static final Creator<NotificationData> CREATOR = new Creator<NotificationData>() {
        @Override
        public NotificationData createFromParcel(Parcel in) {
            return new NotificationData(in);
        }

        @Override
        public NotificationData[] newArray(int size) {
            return new NotificationData[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Notification getNoticia() {
        return noticia;
    }

    public void setNoticia(Notification noticia) {
        this.noticia = noticia;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (idUser == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(idUser);
        }
        dest.writeString(status);
        dest.writeParcelable(noticia, flags);
        dest.writeParcelable(links, flags);
    }
}
