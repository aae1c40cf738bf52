/*
 * Holds a notification's content, timing, media and state for Room storage and for passing between
 * Android components as a Parcelable. Room stores status, notificationType and sendContentType as
 * enum constant names and mediaList as JSON through the named converters, and it skips shares. The
 * Parcel constructor and writeToParcel walk one fixed field sequence and must change together. In
 * that sequence nullable Integers are a flag byte plus an int, the Boolean shareable is one
 * three-state byte, and Strings are written directly. Fields outside the sequence (status,
 * mediaList, publishedString, notificationType, shares, sendContentType) come back null from a
 * parcel.
 */
package com.pridario.cambiemos.android.data.network.ApiModels;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.TypeConverters;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pridario.cambiemos.android.data.enums.NotificationType;
import com.pridario.cambiemos.android.data.enums.SendContentType;
import com.pridario.cambiemos.android.utils.Constants;

import java.util.List;

public class Notification implements Parcelable {
    /**
     * Room names this column novedadId rather than id.
     */
    @ColumnInfo(name = "novedadId")
    private Integer id;
    private String title;
    private String message;
    private boolean push;
    private String actionType;
    private Integer idAction;
    private Integer importanceLevel;
    private boolean all;
    /**
     * Boxed, so an unknown value stays distinct from false; the parcel keeps that distinction with
     * a three-state byte.
     */
    private Boolean shareable;

    /**
     * Room names this column novedadStatus and stores the enum by its constant name through
     * StatusNotificationConverter.
     */
    @ColumnInfo(name = "novedadStatus")
    @TypeConverters({StatusNotificationConverter.class})
    private Constants.StatusNotification status;
    private Integer creator;
    private String modified;
    private String created;
    private String published;
    private String end;

    /**
     * Gson fills this from the "media" key, and Room stores the whole list as one JSON text column
     * through MediaListConverter.
     */
    @TypeConverters({MediaListConverter.class})
    @SerializedName("media")
    private List<Media> mediaList;

    private int targetHeight;
    private int originHeight;
    private boolean visible;
    private Integer stock;
    private String publishedString;
    private String guideOnMessage;
    private Integer numero;

    /**
     * Room persists this through NotificationTypeConverter, which throws on a stored name that is
     * no longer one of the enum constants.
     */
    @TypeConverters({NotificationTypeConverter.class})
    private NotificationType notificationType;

    /**
     * Room does not persist this list and writeToParcel does not write it, so it exists only on
     * the instance it was set on.
     */
    @Ignore
    private List<ShareChallenge> shares;

    /**
     * Room keeps this by constant name; an unknown stored name makes valueOf in the converter
     * throw.
     */
    @TypeConverters({SendContentTypeConverter.class})
    private SendContentType sendContentType;

    /**
     * Public no-argument constructor; the Parcel constructor is protected, so code outside the
     * package and its subclasses creates empty instances here.
     */
    public Notification() {
    }

    protected Notification(Parcel in) {
        // Each nullable Integer is preceded by a flag byte. A 0 flag means null and no int
        // follows, so skipping the read keeps the later fields aligned.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // Strings need no flag, because readString and writeString carry null through directly.
        title = in.readString();
        message = in.readString();
        push = in.readByte() != 0;
        actionType = in.readString();
        if (in.readByte() == 0) {
            idAction = null;
        } else {
            idAction = in.readInt();
        }
        if (in.readByte() == 0) {
            importanceLevel = null;
        } else {
            importanceLevel = in.readInt();
        }
        all = in.readByte() != 0;
        // shareable has three states: 0 is null, 1 is true and 2 is false. E.g. false is written
        // as 2, read back as nonzero and not equal to 1, which gives false.
        byte tmpShareable = in.readByte();
        shareable = tmpShareable == 0 ? null : tmpShareable == 1;
        if (in.readByte() == 0) {
            creator = null;
        } else {
            creator = in.readInt();
        }
        modified = in.readString();
        created = in.readString();
        published = in.readString();
        end = in.readString();
        // Primitive ints and booleans carry no null flag and are always present in the stream.
        targetHeight = in.readInt();
        originHeight = in.readInt();
        visible = in.readByte() != 0;
        if (in.readByte() == 0) {
            stock = null;
        } else {
            stock = in.readInt();
        }
        guideOnMessage = in.readString();
        if (in.readByte() == 0) {
            numero = null;
        } else {
            numero = in.readInt();
        }
    }

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getOriginHeight() {
        return originHeight;
    }

    public void setOriginHeight(int originHeight) {
        this.originHeight = originHeight;
    }

    public int getTargetHeight() {
        return targetHeight;
    }

    public void setTargetHeight(int targetHeight) {
        this.targetHeight = targetHeight;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public Integer getIdAction() {
        return idAction;
    }

    public void setIdAction(Integer idAction) {
        this.idAction = idAction;
    }

    public Integer getImportanceLevel() {
        return importanceLevel;
    }

    public void setImportanceLevel(Integer importanceLevel) {
        this.importanceLevel = importanceLevel;
    }

    public Boolean getShareable() {
        return shareable;
    }

    public void setShareable(Boolean shareable) {
        this.shareable = shareable;
    }

    public Constants.StatusNotification getStatus() {
        return status;
    }

    public void setStatus(Constants.StatusNotification status) {
        this.status = status;
    }

    public String getPublished() {
        return published;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public List<Media> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<Media> mediaList) {
        this.mediaList = mediaList;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isPush() {
        return push;
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public Integer getCreator() {
        return creator;
    }

    public void setCreator(Integer creator) {
        this.creator = creator;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public NotificationType getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public List<ShareChallenge> getShares() {
        return shares;
    }

    public void setShares(List<ShareChallenge> shares) {
        this.shares = shares;
    }

    public SendContentType getSendContentType() {
        return sendContentType;
    }

    public void setSendContentType(SendContentType sendContentType) {
        this.sendContentType = sendContentType;
    }

    public String getGuideOnMessage() {
        return guideOnMessage;
    }

    public void setGuideOnMessage(String guideOnMessage) {
        this.guideOnMessage = guideOnMessage;
    }

    public Integer getNumero() {
        return numero;
    }

    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    public String getPublishedString() {
        return publishedString;
    }

    public void setPublishedString(String publishedString) {
        this.publishedString = publishedString;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor field for field. E.g. id 7 writes 1 then 7, while a
        // null id writes only 0.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(title);
        dest.writeString(message);
        dest.writeByte((byte) (push ? 1 : 0));
        dest.writeString(actionType);
        if (idAction == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(idAction);
        }
        if (importanceLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(importanceLevel);
        }
        dest.writeByte((byte) (all ? 1 : 0));
        // The nested ternary maps null to 0, true to 1 and false to 2, matching the three-state
        // read in the constructor.
        dest.writeByte((byte) (shareable == null ? 0 : shareable ? 1 : 2));
        if (creator == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(creator);
        }
        dest.writeString(modified);
        dest.writeString(created);
        dest.writeString(published);
        dest.writeString(end);
        dest.writeInt(targetHeight);
        dest.writeInt(originHeight);
        dest.writeByte((byte) (visible ? 1 : 0));
        if (stock == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(stock);
        }
        dest.writeString(guideOnMessage);
        // Uses the same flag-then-value layout as the other nullable Integers; the branches are in
        // the opposite order, but the bytes written are the same.
        if (numero != null) {
            dest.writeByte((byte) 1);
            dest.writeInt(numero);
        } else {
            dest.writeByte((byte) 0);
        }

    }
}
