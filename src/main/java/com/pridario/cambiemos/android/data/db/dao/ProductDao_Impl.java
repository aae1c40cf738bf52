/*
 * Stores and reads Product rows through Room. insert and delete each run one statement inside a
 * transaction and return its outcome, the new row id or the number of rows deleted. The two reads
 * build a ComputableLiveData that queries when first observed and again after each invalidation of
 * the Product table; findById yields null when no row matches, and findAll yields an empty list.
 */
package com.pridario.cambiemos.android.data.db.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pridario.cambiemos.android.data.db.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room implementation of ProductDao. Both queries are LiveData that recompute on any write to the
 * Product table.
 */
@SuppressWarnings("unchecked")
public class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfProduct;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProduct;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh key, for example 8
        // when the largest id so far is 7, while an id of 5 is stored as 5. OR ABORT makes an
        // insert with an id already present fail with a constraint error instead of replacing the
        // row.
        return "INSERT OR ABORT INTO `Product`(`id`,`title`,`description`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // The int id is bound as a long and can never be null, so unlike the text columns it needs
        // no null check.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Product` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insert(Product product) {
    __db.beginTransaction();
    try {
      // Returns SQLite's row id for the inserted row, which for this integer primary key equals
      // the Product id.
      long _result = __insertionAdapterOfProduct.insertAndReturnId(product);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If the insert threw, the success flag was never set, so ending the transaction rolls it
      // back and the exception still reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public int delete(Product product) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE removed: 1 when a row has this id, 0 when
      // none does.
      _total +=__deletionAdapterOfProduct.handle(product);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Product> findById(int id) {
    final String _sql = "SELECT * FROM Product WHERE id = ?";
    // One bind slot for the id; it is bound once here and reused unchanged by every recompute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<Product>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Product compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Product") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final Product _result;
          // Only the first row is read; since id is the primary key, at most one row can match.
          if(_cursor.moveToFirst()) {
            _result = new Product();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
          } else {
            // With no matching row, observers receive null as the value, for example after that
            // product is deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Product>> findAll() {
    final String _sql = "SELECT * FROM Product";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Product>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Product> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Product") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          // Each recompute builds a new list, so a list already handed to observers is never
          // changed afterwards.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            _item = new Product();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
