/*
 * Stores, deletes and reads notification records in the SQLite table NOTIFICACION through Room,
 * flattening each NotificationData and its nested Notification and Links objects into one
 * 33-column row. The constructor prepares two reusable statements, an upsert adapter and a
 * delete-all statement, that the write methods run inside their own transactions. The two read
 * methods share the same column-to-object mapping: one returns a LiveData that re-queries whenever
 * the table changes, the other a Maybe that queries once per subscription. The column order in the
 * insert text, the bind positions and the column names looked up by the readers must stay in step
 * whenever a field is added or renamed.
 */
package com.pridario.cambiemos.android.data.db.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pridario.cambiemos.android.data.network.ApiModels.Links;
import com.pridario.cambiemos.android.data.network.ApiModels.MediaListConverter;
import com.pridario.cambiemos.android.data.network.ApiModels.Notification;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationTypeConverter;
import com.pridario.cambiemos.android.data.network.ApiModels.SendContentTypeConverter;
import com.pridario.cambiemos.android.data.network.ApiModels.StatusNotificationConverter;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Needed because the insertion adapter field is declared with the raw EntityInsertionAdapter type,
 * so its calls are unchecked.
 */
@SuppressWarnings("unchecked")
public class NotificationDao_Impl implements NotificationDao {
  /**
   * Database handle shared by every method. It supplies transactions, query execution and the
   * invalidation tracker that drives the LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods, so the INSERT text and the
   * bind logic live in one place.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNotificationData;

  /**
   * Shared DELETE statement. It is acquired and released around each call instead of being
   * compiled anew every time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;

  /**
   * Only builds the two statement holders; no SQL runs here, so constructing the DAO is cheap and
   * does not touch the database file.
   */
  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps one NotificationData to the 33 placeholders of the upsert. Positions 1 to 3 come from
    // the record itself, 4 to 28 from its nested notification, and 29 to 33 from its links.
    this.__insertionAdapterOfNotificationData = new EntityInsertionAdapter<NotificationData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key overwrite the stored one
        // instead of failing. The column list order fixes the meaning of each placeholder index
        // used in bind below.
        return "INSERT OR REPLACE INTO `NOTIFICACION`(`id`,`idUser`,`status`,`novedadId`,`title`,`message`,`push`,`actionType`,`notificationType`,`idAction`,`importanceLevel`,`all`,`shareable`,`creator`,`novedadStatus`,`mediaList`,`modified`,`created`,`published`,`publishedString`,`end`,`targetHeight`,`originHeight`,`visible`,`stock`,`sendContentType`,`guideOnMessage`,`numero`,`self`,`prev`,`next`,`total`,`pages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationData value) {
        // id is a boxed Integer, widened to long for bindLong; a null id is stored as NULL.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.idUser == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.idUser);
        }
        if (value.status == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.status);
        }
        // The nested notification has no table of its own. Its fields fill columns 4 to 28 of the
        // same row, and a null notification fills all of them with NULL.
        final Notification _noticia = value.noticia;
        if (_noticia != null) {
          // The notification's own id goes to the novedadId column, which keeps it apart from the
          // record id in column 1.
          if (_noticia.getId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindLong(4, _noticia.getId());
          }
          if (_noticia.getTitle() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _noticia.getTitle());
          }
          if (_noticia.getMessage() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _noticia.getMessage());
          }
          // SQLite has no boolean type, so primitive flags are stored as 1 or 0. For example, push
          // true binds 1 to column 7.
          final int _tmp;
          _tmp = _noticia.isPush() ? 1 : 0;
          stmt.bindLong(7, _tmp);
          if (_noticia.getActionType() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _noticia.getActionType());
          }
          // The notification type is stored as the text returned by NotificationTypeConverter; a
          // null result from the converter becomes NULL.
          final String _tmp_1;
          _tmp_1 = NotificationTypeConverter.toString(_noticia.getNotificationType());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
          if (_noticia.getIdAction() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _noticia.getIdAction());
          }
          if (_noticia.getImportanceLevel() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _noticia.getImportanceLevel());
          }
          final int _tmp_2;
          _tmp_2 = _noticia.isAll() ? 1 : 0;
          stmt.bindLong(12, _tmp_2);
          // shareable is a three-state Boolean, so the null case is kept apart from false. null
          // binds NULL, true binds 1 and false binds 0 to column 13.
          final Integer _tmp_3;
          final Boolean _tmp_4;
          _tmp_4 = _noticia.getShareable();
          if (_tmp_4 == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmp_4?1:0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmp_3);
          }
          if (_noticia.getCreator() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _noticia.getCreator());
          }
          // The notification status is written to the novedadStatus column, not to status, which
          // belongs to the outer record in column 3.
          final String _tmp_5;
          _tmp_5 = StatusNotificationConverter.toString(_noticia.getStatus());
          if (_tmp_5 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_5);
          }
          // The media list is packed into a single text column by MediaListConverter, because a
          // column can hold only one value.
          final String _tmp_6;
          _tmp_6 = MediaListConverter.toString(_noticia.getMediaList());
          if (_tmp_6 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_6);
          }
          if (_noticia.getModified() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _noticia.getModified());
          }
          if (_noticia.getCreated() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _noticia.getCreated());
          }
          if (_noticia.getPublished() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _noticia.getPublished());
          }
          if (_noticia.getPublishedString() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _noticia.getPublishedString());
          }
          if (_noticia.getEnd() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _noticia.getEnd());
          }
          // targetHeight and originHeight are primitives with no null case, so a non-null
          // notification always writes numbers to columns 22 and 23.
          stmt.bindLong(22, _noticia.getTargetHeight());
          stmt.bindLong(23, _noticia.getOriginHeight());
          // Because push, all, targetHeight, originHeight and visible are always bound as numbers
          // here, a stored non-null notification never has all 25 of its columns NULL. The readers
          // rely on that to rebuild it as non-null.
          final int _tmp_7;
          _tmp_7 = _noticia.isVisible() ? 1 : 0;
          stmt.bindLong(24, _tmp_7);
          if (_noticia.getStock() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _noticia.getStock());
          }
          final String _tmp_8;
          // Written with SendContentTypeConverter.toString and read back with
          // SendContentTypeConverter.toSendContentType. Those two must agree on the text form.
          _tmp_8 = SendContentTypeConverter.toString(_noticia.getSendContentType());
          if (_tmp_8 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_8);
          }
          if (_noticia.getGuideOnMessage() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _noticia.getGuideOnMessage());
          }
          // numero is the last nested field and goes to column 28, the end of the notification
          // block.
          if (_noticia.getNumero() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _noticia.getNumero());
          }
        } else {
          // Every notification column, including the flag and height columns, must be bound
          // explicitly. Otherwise a reused compiled statement could keep values from an earlier
          // row.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // The links object fills columns 29 to 33 in the same way. All five of its values are
        // strings, including total and pages.
        final Links _links = value.links;
        // A links object whose five getters all return null is written as five NULLs, and the
        // readers then return links as null rather than as an empty object.
        if (_links != null) {
          if (_links.getSelf() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _links.getSelf());
          }
          if (_links.getPrev() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _links.getPrev());
          }
          if (_links.getNext() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _links.getNext());
          }
          if (_links.getTotal() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _links.getTotal());
          }
          if (_links.getPages() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _links.getPages());
          }
        } else {
          // All five links columns are set to NULL for the same reason as the notification block:
          // so no earlier bindings leak into this row.
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
    // Deletes every row in NOTIFICACION with no condition; no arguments are bound.
    this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NOTIFICACION";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite rowid of the written row. The transaction makes the write atomic: if it
   * throws, setTransactionSuccessful is skipped and endTransaction rolls it back.
   */
  @Override
  public long insert(NotificationData notificationData) {
    __db.beginTransaction();
    try {
      // With OR REPLACE, a record whose key already exists replaces the earlier row, and the
      // returned id is the rowid of the new row.
      long _result = __insertionAdapterOfNotificationData.insertAndReturnId(notificationData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so either every element is stored or, if one throws,
   * none are. An empty list commits without writing anything.
   */
  @Override
  public void insertAllNotifications(List<NotificationData> notificationDataList) {
    __db.beginTransaction();
    try {
      // The adapter binds and runs the same prepared upsert once per element, in list order. A
      // later element with the same key overwrites an earlier one.
      __insertionAdapterOfNotificationData.insert(notificationDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in a transaction. Observers tracking NOTIFICACION, such as the LiveData from
   * findNotificationById, are told of the change and re-query.
   */
  @Override
  public void deleteAllNotifications() {
    // The statement is acquired before the transaction begins and given back only after it ends,
    // so it is never returned while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotifications.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally so the shared statement is handed back even when the delete
      // throws; otherwise later calls would have to compile a fresh one.
      __preparedStmtOfDeleteAllNotifications.release(_stmt);
    }
  }

  /**
   * Returns a LiveData holding the first row whose id matches, or null when none does. The value
   * is recomputed after every write to NOTIFICACION, not only after writes to that row.
   */
  @Override
  public LiveData<NotificationData> findNotificationById(int id) {
    final String _sql = "SELECT * FROM NOTIFICACION WHERE id=?";
    // The query holder comes from Room's pool with room for one argument. It is bound once here
    // and reused by every recompute below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long, the only integer binding SQLite offers.
    _statement.bindLong(_argIndex, id);
    // compute runs off the main thread while the LiveData has active observers, and runs again
    // after each invalidate call.
    return new ComputableLiveData<NotificationData>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected NotificationData compute() {        
        // The observer is created on the first compute only. Registering it again on each
        // recompute would add duplicate listeners.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("NOTIFICACION") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to NOTIFICACION marks the value stale, whichever rows changed, which
              // triggers a fresh compute.
              invalidate();
            }
          };
          // A weak registration lets this LiveData be garbage-collected without an explicit
          // unregister once nothing refers to it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Reruns the same bound statement on each compute, so every emission reflects the current
        // table contents.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query; getColumnIndexOrThrow fails
          // with an exception if a column is missing from the table.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIdUser = _cursor.getColumnIndexOrThrow("idUser");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          // novedadId is read into the nested notification's id. The _1 suffix only separates it
          // from the outer id column.
          final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("novedadId");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfPush = _cursor.getColumnIndexOrThrow("push");
          final int _cursorIndexOfActionType = _cursor.getColumnIndexOrThrow("actionType");
          final int _cursorIndexOfNotificationType = _cursor.getColumnIndexOrThrow("notificationType");
          final int _cursorIndexOfIdAction = _cursor.getColumnIndexOrThrow("idAction");
          final int _cursorIndexOfImportanceLevel = _cursor.getColumnIndexOrThrow("importanceLevel");
          final int _cursorIndexOfAll = _cursor.getColumnIndexOrThrow("all");
          final int _cursorIndexOfShareable = _cursor.getColumnIndexOrThrow("shareable");
          final int _cursorIndexOfCreator = _cursor.getColumnIndexOrThrow("creator");
          final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("novedadStatus");
          final int _cursorIndexOfMediaList = _cursor.getColumnIndexOrThrow("mediaList");
          final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
          final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
          final int _cursorIndexOfPublished = _cursor.getColumnIndexOrThrow("published");
          final int _cursorIndexOfPublishedString = _cursor.getColumnIndexOrThrow("publishedString");
          final int _cursorIndexOfEnd = _cursor.getColumnIndexOrThrow("end");
          final int _cursorIndexOfTargetHeight = _cursor.getColumnIndexOrThrow("targetHeight");
          final int _cursorIndexOfOriginHeight = _cursor.getColumnIndexOrThrow("originHeight");
          final int _cursorIndexOfVisible = _cursor.getColumnIndexOrThrow("visible");
          final int _cursorIndexOfStock = _cursor.getColumnIndexOrThrow("stock");
          final int _cursorIndexOfSendContentType = _cursor.getColumnIndexOrThrow("sendContentType");
          final int _cursorIndexOfGuideOnMessage = _cursor.getColumnIndexOrThrow("guideOnMessage");
          final int _cursorIndexOfNumero = _cursor.getColumnIndexOrThrow("numero");
          final int _cursorIndexOfSelf = _cursor.getColumnIndexOrThrow("self");
          final int _cursorIndexOfPrev = _cursor.getColumnIndexOrThrow("prev");
          final int _cursorIndexOfNext = _cursor.getColumnIndexOrThrow("next");
          final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
          final int _cursorIndexOfPages = _cursor.getColumnIndexOrThrow("pages");
          // A single object is returned even if more rows match: only the row that moveToFirst
          // lands on is mapped.
          final NotificationData _result;
          if(_cursor.moveToFirst()) {
            final Notification _tmpNoticia;
            // The nested notification is rebuilt only when at least one of its 25 columns holds a
            // value. A row stored with a null notification has all of them NULL and maps back to
            // null.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfPush) && _cursor.isNull(_cursorIndexOfActionType) && _cursor.isNull(_cursorIndexOfNotificationType) && _cursor.isNull(_cursorIndexOfIdAction) && _cursor.isNull(_cursorIndexOfImportanceLevel) && _cursor.isNull(_cursorIndexOfAll) && _cursor.isNull(_cursorIndexOfShareable) && _cursor.isNull(_cursorIndexOfCreator) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfMediaList) && _cursor.isNull(_cursorIndexOfModified) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfPublishedString) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTargetHeight) && _cursor.isNull(_cursorIndexOfOriginHeight) && _cursor.isNull(_cursorIndexOfVisible) && _cursor.isNull(_cursorIndexOfStock) && _cursor.isNull(_cursorIndexOfSendContentType) && _cursor.isNull(_cursorIndexOfGuideOnMessage) && _cursor.isNull(_cursorIndexOfNumero))) {
              _tmpNoticia = new Notification();
              final Integer _tmpId;
              // Nullable integers are checked with isNull first, because getInt would turn NULL
              // into 0 and lose the absent case.
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId_1);
              }
              _tmpNoticia.setId(_tmpId);
              final String _tmpTitle;
              // getString returns null for a NULL column, so string fields need no separate check.
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpNoticia.setTitle(_tmpTitle);
              final String _tmpMessage;
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              _tmpNoticia.setMessage(_tmpMessage);
              final boolean _tmpPush;
              final int _tmp;
              // Any non-zero value reads back as true; 1 becomes true and 0 becomes false,
              // matching how the writer stores flags.
              _tmp = _cursor.getInt(_cursorIndexOfPush);
              _tmpPush = _tmp != 0;
              _tmpNoticia.setPush(_tmpPush);
              final String _tmpActionType;
              _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
              _tmpNoticia.setActionType(_tmpActionType);
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfNotificationType);
              // The stored text is turned back into a notification type by the same converter
              // class that produced it on write.
              _tmpNoticia.setNotificationType(NotificationTypeConverter.toNotificationType(_tmp_1));
              final Integer _tmpIdAction;
              if (_cursor.isNull(_cursorIndexOfIdAction)) {
                _tmpIdAction = null;
              } else {
                _tmpIdAction = _cursor.getInt(_cursorIndexOfIdAction);
              }
              _tmpNoticia.setIdAction(_tmpIdAction);
              final Integer _tmpImportanceLevel;
              if (_cursor.isNull(_cursorIndexOfImportanceLevel)) {
                _tmpImportanceLevel = null;
              } else {
                _tmpImportanceLevel = _cursor.getInt(_cursorIndexOfImportanceLevel);
              }
              _tmpNoticia.setImportanceLevel(_tmpImportanceLevel);
              final boolean _tmpAll;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfAll);
              _tmpAll = _tmp_2 != 0;
              _tmpNoticia.setAll(_tmpAll);
              // Mirrors the three-state write: NULL becomes null, 0 becomes false and any other
              // number becomes true.
              final Boolean _tmpShareable;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShareable)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfShareable);
              }
              if (_tmp_3 == null) {
                _tmpShareable = null;
              } else {
                _tmpShareable = _tmp_3 != 0;
              }
              _tmpNoticia.setShareable(_tmpShareable);
              final Integer _tmpCreator;
              if (_cursor.isNull(_cursorIndexOfCreator)) {
                _tmpCreator = null;
              } else {
                _tmpCreator = _cursor.getInt(_cursorIndexOfCreator);
              }
              _tmpNoticia.setCreator(_tmpCreator);
              final String _tmp_4;
              // Read from novedadStatus so that it does not collide with the outer record's status
              // column.
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus_1);
              _tmpNoticia.setStatus(StatusNotificationConverter.toStatusNotification(_tmp_4));
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfMediaList);
              // The single text column is expanded back into a list by MediaListConverter.
              _tmpNoticia.setMediaList(MediaListConverter.toMediaList(_tmp_5));
              final String _tmpModified;
              _tmpModified = _cursor.getString(_cursorIndexOfModified);
              _tmpNoticia.setModified(_tmpModified);
              final String _tmpCreated;
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
              _tmpNoticia.setCreated(_tmpCreated);
              final String _tmpPublished;
              _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
              _tmpNoticia.setPublished(_tmpPublished);
              final String _tmpPublishedString;
              _tmpPublishedString = _cursor.getString(_cursorIndexOfPublishedString);
              _tmpNoticia.setPublishedString(_tmpPublishedString);
              final String _tmpEnd;
              _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
              _tmpNoticia.setEnd(_tmpEnd);
              // Heights are primitives, so they are read with getInt directly and are never null.
              final int _tmpTargetHeight;
              _tmpTargetHeight = _cursor.getInt(_cursorIndexOfTargetHeight);
              _tmpNoticia.setTargetHeight(_tmpTargetHeight);
              final int _tmpOriginHeight;
              _tmpOriginHeight = _cursor.getInt(_cursorIndexOfOriginHeight);
              _tmpNoticia.setOriginHeight(_tmpOriginHeight);
              final boolean _tmpVisible;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfVisible);
              _tmpVisible = _tmp_6 != 0;
              _tmpNoticia.setVisible(_tmpVisible);
              final Integer _tmpStock;
              if (_cursor.isNull(_cursorIndexOfStock)) {
                _tmpStock = null;
              } else {
                _tmpStock = _cursor.getInt(_cursorIndexOfStock);
              }
              _tmpNoticia.setStock(_tmpStock);
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfSendContentType);
              _tmpNoticia.setSendContentType(SendContentTypeConverter.toSendContentType(_tmp_7));
              final String _tmpGuideOnMessage;
              _tmpGuideOnMessage = _cursor.getString(_cursorIndexOfGuideOnMessage);
              _tmpNoticia.setGuideOnMessage(_tmpGuideOnMessage);
              final Integer _tmpNumero;
              if (_cursor.isNull(_cursorIndexOfNumero)) {
                _tmpNumero = null;
              } else {
                _tmpNumero = _cursor.getInt(_cursorIndexOfNumero);
              }
              _tmpNoticia.setNumero(_tmpNumero);
            }  else  {
              _tmpNoticia = null;
            }
            final Links _tmpLinks;
            // Same rule as for the notification: the links object exists only if at least one of
            // the five links columns is non-null.
            if (!(_cursor.isNull(_cursorIndexOfSelf) && _cursor.isNull(_cursorIndexOfPrev) && _cursor.isNull(_cursorIndexOfNext) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPages))) {
              _tmpLinks = new Links();
              final String _tmpSelf;
              _tmpSelf = _cursor.getString(_cursorIndexOfSelf);
              _tmpLinks.setSelf(_tmpSelf);
              final String _tmpPrev;
              _tmpPrev = _cursor.getString(_cursorIndexOfPrev);
              _tmpLinks.setPrev(_tmpPrev);
              final String _tmpNext;
              _tmpNext = _cursor.getString(_cursorIndexOfNext);
              _tmpLinks.setNext(_tmpNext);
              final String _tmpTotal;
              _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
              _tmpLinks.setTotal(_tmpTotal);
              final String _tmpPages;
              _tmpPages = _cursor.getString(_cursorIndexOfPages);
              _tmpLinks.setPages(_tmpPages);
            }  else  {
              _tmpLinks = null;
            }
            // The outer record is assembled last, once both nested objects, which may be null, are
            // ready.
            _result = new NotificationData();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getInt(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfIdUser)) {
              _result.idUser = null;
            } else {
              _result.idUser = _cursor.getInt(_cursorIndexOfIdUser);
            }
            // The outer status column holds plain text and is read without any converter.
            _result.status = _cursor.getString(_cursorIndexOfStatus);
            _result.noticia = _tmpNoticia;
            _result.links = _tmpLinks;
          } else {
            // No matching row yields a null value in the LiveData rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a lookup or converter throws partway
          // through.
          _cursor.close();
        }
      }

      // The pooled query holder is handed back only when this object is garbage-collected, because
      // each recompute still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns every row as a list. The query runs when the Maybe is subscribed to, and again on each
   * new subscription, not when this method is called.
   */
  @Override
  public Maybe<List<NotificationData>> findAllNotifications() {
    final String _sql = "SELECT * FROM NOTIFICACION";
    // No arguments are needed, so the pooled holder is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable always returns a list, empty when the table has no rows, so the Maybe emits a
    // value rather than completing empty.
    return Maybe.fromCallable(new Callable<List<NotificationData>>() {
      @Override
      public List<NotificationData> call() throws Exception {
        // The query runs on whatever thread subscribes, so callers choose the scheduler.
        final Cursor _cursor = __db.query(_statement);
        try {
          // These name lookups and the per-row mapping below repeat those of findNotificationById;
          // a schema change has to be applied to both.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfIdUser = _cursor.getColumnIndexOrThrow("idUser");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("novedadId");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfMessage = _cursor.getColumnIndexOrThrow("message");
          final int _cursorIndexOfPush = _cursor.getColumnIndexOrThrow("push");
          final int _cursorIndexOfActionType = _cursor.getColumnIndexOrThrow("actionType");
          final int _cursorIndexOfNotificationType = _cursor.getColumnIndexOrThrow("notificationType");
          final int _cursorIndexOfIdAction = _cursor.getColumnIndexOrThrow("idAction");
          final int _cursorIndexOfImportanceLevel = _cursor.getColumnIndexOrThrow("importanceLevel");
          final int _cursorIndexOfAll = _cursor.getColumnIndexOrThrow("all");
          final int _cursorIndexOfShareable = _cursor.getColumnIndexOrThrow("shareable");
          final int _cursorIndexOfCreator = _cursor.getColumnIndexOrThrow("creator");
          final int _cursorIndexOfStatus_1 = _cursor.getColumnIndexOrThrow("novedadStatus");
          final int _cursorIndexOfMediaList = _cursor.getColumnIndexOrThrow("mediaList");
          final int _cursorIndexOfModified = _cursor.getColumnIndexOrThrow("modified");
          final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
          final int _cursorIndexOfPublished = _cursor.getColumnIndexOrThrow("published");
          final int _cursorIndexOfPublishedString = _cursor.getColumnIndexOrThrow("publishedString");
          final int _cursorIndexOfEnd = _cursor.getColumnIndexOrThrow("end");
          final int _cursorIndexOfTargetHeight = _cursor.getColumnIndexOrThrow("targetHeight");
          final int _cursorIndexOfOriginHeight = _cursor.getColumnIndexOrThrow("originHeight");
          final int _cursorIndexOfVisible = _cursor.getColumnIndexOrThrow("visible");
          final int _cursorIndexOfStock = _cursor.getColumnIndexOrThrow("stock");
          final int _cursorIndexOfSendContentType = _cursor.getColumnIndexOrThrow("sendContentType");
          final int _cursorIndexOfGuideOnMessage = _cursor.getColumnIndexOrThrow("guideOnMessage");
          final int _cursorIndexOfNumero = _cursor.getColumnIndexOrThrow("numero");
          final int _cursorIndexOfSelf = _cursor.getColumnIndexOrThrow("self");
          final int _cursorIndexOfPrev = _cursor.getColumnIndexOrThrow("prev");
          final int _cursorIndexOfNext = _cursor.getColumnIndexOrThrow("next");
          final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
          final int _cursorIndexOfPages = _cursor.getColumnIndexOrThrow("pages");
          // Sized from the row count up front so the list does not grow while rows are added.
          final List<NotificationData> _result = new ArrayList<NotificationData>(_cursor.getCount());
          // moveToNext starts before the first row, so this visits every row once in cursor order
          // and skips the loop on an empty table.
          while(_cursor.moveToNext()) {
            final Notification _tmpNoticia;
            // As in the single-row reader, a row whose 25 notification columns are all NULL gives
            // an item with a null notification.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfMessage) && _cursor.isNull(_cursorIndexOfPush) && _cursor.isNull(_cursorIndexOfActionType) && _cursor.isNull(_cursorIndexOfNotificationType) && _cursor.isNull(_cursorIndexOfIdAction) && _cursor.isNull(_cursorIndexOfImportanceLevel) && _cursor.isNull(_cursorIndexOfAll) && _cursor.isNull(_cursorIndexOfShareable) && _cursor.isNull(_cursorIndexOfCreator) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfMediaList) && _cursor.isNull(_cursorIndexOfModified) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfPublishedString) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTargetHeight) && _cursor.isNull(_cursorIndexOfOriginHeight) && _cursor.isNull(_cursorIndexOfVisible) && _cursor.isNull(_cursorIndexOfStock) && _cursor.isNull(_cursorIndexOfSendContentType) && _cursor.isNull(_cursorIndexOfGuideOnMessage) && _cursor.isNull(_cursorIndexOfNumero))) {
              _tmpNoticia = new Notification();
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId_1);
              }
              _tmpNoticia.setId(_tmpId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              _tmpNoticia.setTitle(_tmpTitle);
              final String _tmpMessage;
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
              _tmpNoticia.setMessage(_tmpMessage);
              final boolean _tmpPush;
              final int _tmp;
              // A NULL push column, possible only when another notification column is set, reads
              // as 0 and so becomes false.
              _tmp = _cursor.getInt(_cursorIndexOfPush);
              _tmpPush = _tmp != 0;
              _tmpNoticia.setPush(_tmpPush);
              final String _tmpActionType;
              _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
              _tmpNoticia.setActionType(_tmpActionType);
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfNotificationType);
              _tmpNoticia.setNotificationType(NotificationTypeConverter.toNotificationType(_tmp_1));
              final Integer _tmpIdAction;
              if (_cursor.isNull(_cursorIndexOfIdAction)) {
                _tmpIdAction = null;
              } else {
                _tmpIdAction = _cursor.getInt(_cursorIndexOfIdAction);
              }
              _tmpNoticia.setIdAction(_tmpIdAction);
              final Integer _tmpImportanceLevel;
              if (_cursor.isNull(_cursorIndexOfImportanceLevel)) {
                _tmpImportanceLevel = null;
              } else {
                _tmpImportanceLevel = _cursor.getInt(_cursorIndexOfImportanceLevel);
              }
              _tmpNoticia.setImportanceLevel(_tmpImportanceLevel);
              final boolean _tmpAll;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfAll);
              _tmpAll = _tmp_2 != 0;
              _tmpNoticia.setAll(_tmpAll);
              final Boolean _tmpShareable;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShareable)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfShareable);
              }
              if (_tmp_3 == null) {
                _tmpShareable = null;
              } else {
                _tmpShareable = _tmp_3 != 0;
              }
              _tmpNoticia.setShareable(_tmpShareable);
              final Integer _tmpCreator;
              if (_cursor.isNull(_cursorIndexOfCreator)) {
                _tmpCreator = null;
              } else {
                _tmpCreator = _cursor.getInt(_cursorIndexOfCreator);
              }
              _tmpNoticia.setCreator(_tmpCreator);
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus_1);
              _tmpNoticia.setStatus(StatusNotificationConverter.toStatusNotification(_tmp_4));
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfMediaList);
              _tmpNoticia.setMediaList(MediaListConverter.toMediaList(_tmp_5));
              final String _tmpModified;
              _tmpModified = _cursor.getString(_cursorIndexOfModified);
              _tmpNoticia.setModified(_tmpModified);
              final String _tmpCreated;
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
              _tmpNoticia.setCreated(_tmpCreated);
              final String _tmpPublished;
              _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
              _tmpNoticia.setPublished(_tmpPublished);
              final String _tmpPublishedString;
              _tmpPublishedString = _cursor.getString(_cursorIndexOfPublishedString);
              _tmpNoticia.setPublishedString(_tmpPublishedString);
              final String _tmpEnd;
              _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
              _tmpNoticia.setEnd(_tmpEnd);
              final int _tmpTargetHeight;
              _tmpTargetHeight = _cursor.getInt(_cursorIndexOfTargetHeight);
              _tmpNoticia.setTargetHeight(_tmpTargetHeight);
              final int _tmpOriginHeight;
              _tmpOriginHeight = _cursor.getInt(_cursorIndexOfOriginHeight);
              _tmpNoticia.setOriginHeight(_tmpOriginHeight);
              final boolean _tmpVisible;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfVisible);
              _tmpVisible = _tmp_6 != 0;
              _tmpNoticia.setVisible(_tmpVisible);
              final Integer _tmpStock;
              if (_cursor.isNull(_cursorIndexOfStock)) {
                _tmpStock = null;
              } else {
                _tmpStock = _cursor.getInt(_cursorIndexOfStock);
              }
              _tmpNoticia.setStock(_tmpStock);
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfSendContentType);
              _tmpNoticia.setSendContentType(SendContentTypeConverter.toSendContentType(_tmp_7));
              final String _tmpGuideOnMessage;
              _tmpGuideOnMessage = _cursor.getString(_cursorIndexOfGuideOnMessage);
              _tmpNoticia.setGuideOnMessage(_tmpGuideOnMessage);
              final Integer _tmpNumero;
              if (_cursor.isNull(_cursorIndexOfNumero)) {
                _tmpNumero = null;
              } else {
                _tmpNumero = _cursor.getInt(_cursorIndexOfNumero);
              }
              _tmpNoticia.setNumero(_tmpNumero);
            }  else  {
              _tmpNoticia = null;
            }
            final Links _tmpLinks;
            // Each row gets its own links check, so items in one list can differ in whether links
            // is present.
            if (!(_cursor.isNull(_cursorIndexOfSelf) && _cursor.isNull(_cursorIndexOfPrev) && _cursor.isNull(_cursorIndexOfNext) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfPages))) {
              _tmpLinks = new Links();
              final String _tmpSelf;
              _tmpSelf = _cursor.getString(_cursorIndexOfSelf);
              _tmpLinks.setSelf(_tmpSelf);
              final String _tmpPrev;
              _tmpPrev = _cursor.getString(_cursorIndexOfPrev);
              _tmpLinks.setPrev(_tmpPrev);
              final String _tmpNext;
              _tmpNext = _cursor.getString(_cursorIndexOfNext);
              _tmpLinks.setNext(_tmpNext);
              final String _tmpTotal;
              _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
              _tmpLinks.setTotal(_tmpTotal);
              final String _tmpPages;
              _tmpPages = _cursor.getString(_cursorIndexOfPages);
              _tmpLinks.setPages(_tmpPages);
            }  else  {
              _tmpLinks = null;
            }
            // A new object is made per row, so no two items in the list share state.
            final NotificationData _item;
            _item = new NotificationData();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getInt(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfIdUser)) {
              _item.idUser = null;
            } else {
              _item.idUser = _cursor.getInt(_cursorIndexOfIdUser);
            }
            _item.status = _cursor.getString(_cursorIndexOfStatus);
            _item.noticia = _tmpNoticia;
            _item.links = _tmpLinks;
            _result.add(_item);
          }
          // Returned only after every row is mapped; the cursor is then closed by the finally
          // block.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is returned to the pool when the callable is collected, so a Maybe kept
        // alive can be subscribed to again and rerun the query.
        _statement.release();
      }
    });
  }
}
