/*
 * Parcelable holder for one phone contact: id, name, phone, a checked flag, a selection state and
 * a raw id. writeToParcel and the Parcel constructor must handle the fields in the same order, and
 * Android rebuilds instances through CREATOR. Two contacts are equal when their ids are equal, and
 * hashCode depends on id alone to match.
 */
package com.pridario.cambiemos.android.ui.contactList;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridario.cambiemos.android.data.enums.ContactStateEnum;

public class PhoneContact implements Parcelable {
    private String id;
    private String name;
    private String phone;
    /**
     * Starts false; as a Boolean it can also hold null, which survives a trip through a parcel.
     */
    private Boolean isChecked = false;
    /**
     * New contacts start UNSELECTED; a parcel carrying no state leaves this default in place.
     */
    private ContactStateEnum contactStateEnum = ContactStateEnum.UNSELECTED;
    private long rawId;


    public PhoneContact() {
    }

    public PhoneContact(String id) {
        this.id = id;
    }

    protected PhoneContact(Parcel in) {
        id = in.readString();
        name = in.readString();
        phone = in.readString();

        // The flag takes one byte: 0 stands for null, 1 for true and 2 for false, matching the
        // encoding in writeToParcel.
        byte tmpIsChecked = in.readByte();
        isChecked = tmpIsChecked == 0 ? null : tmpIsChecked == 1;

        // rawId is written before the state, so it must be read before the state here too.
        rawId = in.readLong();

        String state = in.readString();
        // A null string keeps the UNSELECTED default; otherwise the constant name written by
        // writeToParcel is turned back into the enum value.
        if (state != null && ContactStateEnum.valueOf(state) != null) {
            contactStateEnum = ContactStateEnum.valueOf(state);
        }
    }

    public static final Creator<PhoneContact> CREATOR = new Creator<PhoneContact>() {
        @Override
        public PhoneContact createFromParcel(Parcel in) {
            return new PhoneContact(in);
        }

        @Override
        public PhoneContact[] newArray(int size) {
            return new PhoneContact[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public long getRawId() {
        return rawId;
    }

    public void setRawId(long rawId) {
        this.rawId = rawId;
    }

    public ContactStateEnum getContactStateEnum() {
        return contactStateEnum;
    }

    public void setContactStateEnum(ContactStateEnum contactStateEnum) {
        this.contactStateEnum = contactStateEnum;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(phone);
        parcel.writeByte((byte) (isChecked == null ? 0 : isChecked ? 1 : 2));
        parcel.writeLong(rawId);
        // A null state is written as a null string, which the reader turns back into UNSELECTED.
        parcel.writeString(contactStateEnum != null ? contactStateEnum.name() : null);
    }

    @Override
    public boolean equals(Object obj) {
        // Only the ids are compared; name, phone and state are ignored. A contact whose name
        // changed still equals its older copy.
        if (obj instanceof PhoneContact) {
            PhoneContact other = (PhoneContact) obj;
            if (other.getId().equals(getId())) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal contacts share an id, so they share this hash.
        return id != null ? id.hashCode() : 0;
    }
}
