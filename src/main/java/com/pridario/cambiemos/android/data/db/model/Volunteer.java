/*
 * Room entity with an auto-numbered int key and five nullable text columns. The text fields map by
 * name to the table columns and, through Gson, to the JSON keys.
 */
package com.pridario.cambiemos.android.data.db.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.pridario.cambiemos.android.data.network.Exclude;

/**
 * A referred volunteer, queued in the Volunteer table while offline and sent as JSON to
 * v1/voluntarios. The local id is left out of the JSON.
 */
@Entity
public class Volunteer {

    /**
     * Exclude takes effect through AnnotationExclusionStrategy, which makes Gson skip this field;
     * Room still stores it as the key. A value of 0 lets the insert have SQLite assign the key.
     */
    @Exclude
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String lastName;
    private String dni;
    private String email;
    private String phone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDni() {
        return dni;
    }

    public void setDni(String dni) {
        this.dni = dni;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
