/*
 * Room queries over the NOTIFICACION table. Both inserts replace any row that shares a primary
 * key, and reads come back either as LiveData for one id or as a Maybe of all rows.
 */
package com.pridario.cambiemos.android.data.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Offline cache of notifications, implemented by NotificationDao_Impl.
 */
@Dao
public interface NotificationDao {

    /**
     * Returns the SQLite row id of the row that was written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(NotificationData notificationData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllNotifications(List<NotificationData> notificationDataList);

    @Query("DELETE FROM NOTIFICACION")
    void deleteAllNotifications();

    @Query("SELECT * FROM NOTIFICACION WHERE id=:id")
    LiveData<NotificationData> findNotificationById(int id);

    /**
     * Each subscription reads the table once, and later writes are not pushed to it.
     */
    @Query("SELECT * FROM NOTIFICACION")
    Maybe<List<NotificationData>> findAllNotifications();
}
