/*
 * Maps Contact rows to and from SQLite through Room. Each write runs inside a transaction that
 * commits only once setTransactionSuccessful is reached, so an exception inside an adapter rolls
 * the write back. findAll returns LiveData that reruns the SELECT whenever the invalidation
 * tracker reports a change to the Contact table and builds a fresh list from the cursor each time.
 * The feedback column passes through ContactFeedbackEnumTypeConverter in both directions.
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

import com.pridario.cambiemos.android.data.db.ContactFeedbackEnumTypeConverter;
import com.pridario.cambiemos.android.data.db.model.Contact;
import com.pridario.cambiemos.android.data.enums.ContactFeedbackEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room implementation of ContactDao. save and saveAll share one OR REPLACE insertion adapter, so a
 * contact saved again under the same id overwrites its row.
 */
@SuppressWarnings("unchecked")
public class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  /**
   * One compiled insert statement reused by both save and saveAll; the field is a raw type, hence
   * the unchecked suppression on the class.
   */
  private final EntityInsertionAdapter __insertionAdapterOfContact;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfContact;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Contact`(`id`,`name`,`phone`,`rawId`,`contactFeedbackEnum`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // The five placeholders are filled in column order, and each null field is bound as SQL
        // NULL because bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        if (value.getRawId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRawId());
        }
        final String _tmp;
        // The enum is converted to text before binding, and a null result from the converter is
        // stored as NULL.
        _tmp = ContactFeedbackEnumTypeConverter.toString(value.getContactFeedbackEnum());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    // Deletion matches on the primary key alone, so the other fields of the passed Contact are
    // ignored, and an id with no row deletes nothing.
    this.__deletionAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Contact` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void saveAll(List<Contact> contacts) {
    __db.beginTransaction();
    try {
      // insert on a list executes the same statement once per contact inside this single
      // transaction, so either every contact is stored or, after an exception, none is.
      __insertionAdapterOfContact.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in every case; without the success flag the writes are rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void save(Contact contact) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfContact.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Contact contact) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfContact.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Contact>> findAll() {
    final String _sql = "SELECT * FROM Contact";
    // The query has no arguments, hence 0 bind slots; the same statement object serves every
    // recompute and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Contact>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Contact> compute() {
        // The table observer is registered on the first compute, which runs when the LiveData
        // first becomes active; each invalidate() schedules another compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("Contact") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly, so the tracker does not keep this LiveData alive; the _observer
          // field holds the strong reference.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per query, and a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
          final int _cursorIndexOfRawId = _cursor.getColumnIndexOrThrow("rawId");
          final int _cursorIndexOfContactFeedbackEnum = _cursor.getColumnIndexOrThrow("contactFeedbackEnum");
          // Sized to the row count, so an empty table gives an empty list, never null.
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact _item;
            _item = new Contact();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpRawId;
            _tmpRawId = _cursor.getString(_cursorIndexOfRawId);
            _item.setRawId(_tmpRawId);
            final ContactFeedbackEnum _tmpContactFeedbackEnum;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfContactFeedbackEnum);
            _tmpContactFeedbackEnum = ContactFeedbackEnumTypeConverter.toContactFeedbackEnum(_tmp);
            _item.setContactFeedbackEnum(_tmpContactFeedbackEnum);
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
