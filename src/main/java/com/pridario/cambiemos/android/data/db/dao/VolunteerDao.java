/*
 * Room DAO for the Volunteer table: single-row insert and delete by key, a per-id LiveData, a
 * one-shot Maybe read of every row, and a bulk delete.
 */
package com.pridario.cambiemos.android.data.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.pridario.cambiemos.android.data.db.model.Volunteer;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Volunteers queued locally until the server accepts them.
 */
@Dao
public interface VolunteerDao {

    @Insert
    long insert(Volunteer volunteer);

    @Delete
    int delete(Volunteer volunteer);

    @Query("SELECT * FROM Volunteer WHERE id = :id")
    LiveData<Volunteer> findById(int id);

    @Query("SELECT * FROM Volunteer")
    Maybe<List<Volunteer>> findAll();

    /**
     * Removes every row at once, after which an active findById LiveData receives null.
     */
    @Query("DELETE FROM Volunteer")
    void deleteAllVolunteers();
}
