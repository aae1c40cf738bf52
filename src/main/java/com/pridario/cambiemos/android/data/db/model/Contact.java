package com.pridario.cambiemos.android.data.db.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.pridario.cambiemos.android.data.enums.ContactFeedbackEnum;

/**
 * A phone contact kept in My list. The id is the phone's contact id; the feedback state is stored
 * as its enum name through the database's ContactFeedbackEnumTypeConverter.
 */
@Entity
public class Contact {

    @PrimaryKey
    @NonNull
    private String id;
    private String name;
    private String phone;
    private String rawId;
    private ContactFeedbackEnum contactFeedbackEnum;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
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

    public String getRawId() {
        return rawId;
    }

    public void setRawId(String rawId) {
        this.rawId = rawId;
    }

    public ContactFeedbackEnum getContactFeedbackEnum() {
        return contactFeedbackEnum;
    }

    public void setContactFeedbackEnum(ContactFeedbackEnum contactFeedbackEnum) {
        this.contactFeedbackEnum = contactFeedbackEnum;
    }
}
