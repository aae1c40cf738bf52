/*
 * Room entity for the Product table, holding an auto-numbered int key plus nullable title and
 * description text.
 */
package com.pridario.cambiemos.android.data.db.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Row of the Product table.
 */
@Entity
public class Product {

    /**
     * Stays 0 on a new object so that the insert lets SQLite pick the key, and it remains 0 after
     * the insert unless set from the returned id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String description;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
