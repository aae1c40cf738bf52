package com.pridario.cambiemos.android.data.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.pridario.cambiemos.android.data.db.model.Contact;

import java.util.List;

/**
 * My list contacts. Saving a contact whose id is already stored replaces that row, which is how a
 * new feedback state is kept.
 */
@Dao
public interface ContactDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAll(List<Contact> contacts);

    @Query("SELECT * FROM Contact")
    LiveData<List<Contact>> findAll();

    @Delete
    void delete(Contact contact);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Contact contact);
}
