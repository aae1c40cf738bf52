/*
 * Reads and writes queued Volunteer rows through Room. Single-row insert and delete run in a
 * transaction and return the new row id or the deleted count, and deleteAllVolunteers clears the
 * table with one reusable statement. findById is a LiveData that requeries after each change to
 * the Volunteer table, while findAll is a Maybe that reads the table once per subscription and
 * does not follow later writes.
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
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pridario.cambiemos.android.data.db.model.Volunteer;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room implementation of VolunteerDao. An id of 0 is bound as NULL through nullif, so SQLite
 * assigns a new row id on insert.
 */
@SuppressWarnings("unchecked")
public class VolunteerDao_Impl implements VolunteerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfVolunteer;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVolunteer;

  /**
   * A compiled DELETE shared between calls; every acquire must be paired with a release so the
   * cached statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVolunteers;

  public VolunteerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVolunteer = new EntityInsertionAdapter<Volunteer>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, inserting a Volunteer whose non-zero id already exists throws a
        // constraint error instead of overwriting the queued row.
        return "INSERT OR ABORT INTO `Volunteer`(`id`,`name`,`lastName`,`dni`,`email`,`phone`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Volunteer value) {
        // An unset id is 0 on the Java side, which nullif maps to NULL, so a new Volunteer()
        // inserted three times gets three different row ids.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getDni() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDni());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
      }
    };
    this.__deletionAdapterOfVolunteer = new EntityDeletionOrUpdateAdapter<Volunteer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Volunteer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Volunteer value) {
        // Only the id is bound, so a Volunteer read from findAll with id 4 removes row 4 whatever
        // its other fields hold.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllVolunteers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Volunteer";
        return _query;
      }
    };
  }

  @Override
  public long insert(Volunteer volunteer) {
    __db.beginTransaction();
    try {
      // Returns the id SQLite assigned; the passed object is not updated, so its id stays 0 unless
      // the caller sets it from this value.
      long _result = __insertionAdapterOfVolunteer.insertAndReturnId(volunteer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(Volunteer volunteer) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when the row existed and 0 when it did not, for example when deleteAllVolunteers
      // has already cleared the table.
      _total +=__deletionAdapterOfVolunteer.handle(volunteer);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllVolunteers() {
    // The statement is acquired before the transaction and released in the finally block after the
    // transaction ends, so it goes back to the shared slot even if the DELETE throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVolunteers.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVolunteers.release(_stmt);
    }
  }

  @Override
  public LiveData<Volunteer> findById(int id) {
    final String _sql = "SELECT * FROM Volunteer WHERE id = ?";
    // The id is bound once at call time, and every recompute reuses that binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<Volunteer>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Volunteer compute() {
        if (_observer == null) {
          // Any write to the Volunteer table, deleteAllVolunteers included, marks this LiveData
          // invalid and reruns compute.
          _observer = new InvalidationTracker.Observer("Volunteer") {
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
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
          final int _cursorIndexOfDni = _cursor.getColumnIndexOrThrow("dni");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final Volunteer _result;
          // At most one row can match the primary key, so only the first is read.
          if(_cursor.moveToFirst()) {
            _result = new Volunteer();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _result.setLastName(_tmpLastName);
            final String _tmpDni;
            _tmpDni = _cursor.getString(_cursorIndexOfDni);
            _result.setDni(_tmpDni);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
          } else {
            // Null is delivered when no row has this id, including after that row has been
            // deleted.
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
  public Maybe<List<Volunteer>> findAll() {
    final String _sql = "SELECT * FROM Volunteer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription and runs it on the subscribing thread,
    // again for each subscription. The returned list is never null, so an empty table emits an
    // empty list instead of completing without a value.
    return Maybe.fromCallable(new Callable<List<Volunteer>>() {
      @Override
      public List<Volunteer> call() throws Exception {
        // No invalidation observer is attached, so writes made after this read are not reflected
        // in the emitted list.
        final Cursor _cursor = __db.query(_statement);
        try {
          // A missing column makes getColumnIndexOrThrow throw, and fromCallable passes that
          // exception to the subscriber's onError.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
          final int _cursorIndexOfDni = _cursor.getColumnIndexOrThrow("dni");
          final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final List<Volunteer> _result = new ArrayList<Volunteer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Volunteer _item;
            _item = new Volunteer();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpDni;
            _tmpDni = _cursor.getString(_cursorIndexOfDni);
            _item.setDni(_tmpDni);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the Callable is garbage collected, not after the first
      // call, because a later subscription runs the query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
