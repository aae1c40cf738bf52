/*
 * Room DAO for Product rows: LiveData reads by id or of the whole table, plus plain insert and
 * delete that return the new row id and the deleted row count.
 */
package com.pridario.cambiemos.android.data.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.pridario.cambiemos.android.data.db.model.Product;

import java.util.List;

@Dao
public interface ProductDao {

    @Query("SELECT * FROM Product WHERE id = :id")
    LiveData<Product> findById(int id);

    @Query("SELECT * FROM Product")
    LiveData<List<Product>> findAll();

    @Insert
    long insert(Product product);

    @Delete
    int delete(Product product);
}
