/*
 * Implements JoinHelpDatabase on a SupportSQLiteOpenHelper. createOpenHelper wires a
 * RoomOpenHelper whose delegate creates, drops and validates the four tables and forwards create
 * and open events to registered callbacks. The invalidation tracker watches the same four tables,
 * so observers learn of writes to them. Each DAO getter builds its implementation on first use and
 * caches it. clearAllTables empties every table in one transaction and then checkpoints and
 * compacts the file.
 */
package com.pridario.cambiemos.android.data.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.pridario.cambiemos.android.data.db.dao.ContactDao;
import com.pridario.cambiemos.android.data.db.dao.ContactDao_Impl;
import com.pridario.cambiemos.android.data.db.dao.NotificationDao;
import com.pridario.cambiemos.android.data.db.dao.NotificationDao_Impl;
import com.pridario.cambiemos.android.data.db.dao.ProductDao;
import com.pridario.cambiemos.android.data.db.dao.ProductDao_Impl;
import com.pridario.cambiemos.android.data.db.dao.VolunteerDao;
import com.pridario.cambiemos.android.data.db.dao.VolunteerDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class JoinHelpDatabase_Impl extends JoinHelpDatabase {
  /**
   * Cached DAO, null until first requested; volatile so a thread reading it outside the lock sees
   * a fully built object. The three fields below work the same way.
   */
  private volatile ProductDao _productDao;

  private volatile VolunteerDao _volunteerDao;

  private volatile NotificationDao _notificationDao;

  private volatile ContactDao _contactDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(8) carries the schema version. RoomOpenHelper calls these methods on create,
    // upgrade and open, and compares the identity hash stored in the file with the hash passed
    // after the delegate to detect a schema that does not match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run over a file where some tables already exist without failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Volunteer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `lastName` TEXT, `dni` TEXT, `email` TEXT, `phone` TEXT)");
        // Unlike the other tables, the NOTIFICACION id has no NOT NULL, so an insert with a null
        // id gets a key assigned by SQLite; validateMigration mirrors this with notNull false for
        // id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NOTIFICACION` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idUser` INTEGER, `status` TEXT, `novedadId` INTEGER, `title` TEXT, `message` TEXT, `push` INTEGER, `actionType` TEXT, `notificationType` TEXT, `idAction` INTEGER, `importanceLevel` INTEGER, `all` INTEGER, `shareable` INTEGER, `creator` INTEGER, `novedadStatus` TEXT, `mediaList` TEXT, `modified` TEXT, `created` TEXT, `published` TEXT, `publishedString` TEXT, `end` TEXT, `targetHeight` INTEGER, `originHeight` INTEGER, `visible` INTEGER, `stock` INTEGER, `sendContentType` TEXT, `guideOnMessage` TEXT, `numero` INTEGER, `self` TEXT, `prev` TEXT, `next` TEXT, `total` TEXT, `pages` TEXT)");
        // Contact uses a caller-supplied TEXT primary key instead of an autoincrement integer;
        // contactFeedbackEnum holds the constant name written by ContactFeedbackEnumTypeConverter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` TEXT NOT NULL, `name` TEXT, `phone` TEXT, `rawId` TEXT, `contactFeedbackEnum` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table keeps one row, id 42, holding the schema identity hash; INSERT
        // OR REPLACE keeps it to a single row when creation repeats.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"65311e38b7da3fa013d1cc72011fe562\")");
      }

      // Used when a destructive fallback applies, such as the upgrade from versions 1 to 7 set in
      // RoomModule; every stored row is lost and createAllTables rebuilds the empty tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `Volunteer`");
        _db.execSQL("DROP TABLE IF EXISTS `NOTIFICACION`");
        _db.execSQL("DROP TABLE IF EXISTS `Contact`");
      }

      // Runs only when the database file is first created, calling each callback registered on the
      // builder in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker initializes, because the tracker sets
        // itself up on this connection; user callbacks run last and so see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after a migration. It builds the expected shape of each table and compares it with
      // what TableInfo.read finds in the file. At the first table that differs it throws
      // IllegalStateException with both descriptions, so a migration that leaves a column missing
      // or mistyped fails at open rather than at a later query.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, SQL type, whether NOT NULL, and position in the primary key;
        // 1 marks the only key column and 0 a non-key column.
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProduct.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        // The expected foreign-key and index sets are empty for every table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        if (! _infoProduct.equals(_existingProduct)) {
          throw new IllegalStateException("Migration didn't properly handle Product(com.pridario.cambiemos.android.data.db.model.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsVolunteer = new HashMap<String, TableInfo.Column>(6);
        _columnsVolunteer.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVolunteer.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsVolunteer.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        _columnsVolunteer.put("dni", new TableInfo.Column("dni", "TEXT", false, 0));
        _columnsVolunteer.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsVolunteer.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVolunteer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVolunteer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVolunteer = new TableInfo("Volunteer", _columnsVolunteer, _foreignKeysVolunteer, _indicesVolunteer);
        final TableInfo _existingVolunteer = TableInfo.read(_db, "Volunteer");
        if (! _infoVolunteer.equals(_existingVolunteer)) {
          throw new IllegalStateException("Migration didn't properly handle Volunteer(com.pridario.cambiemos.android.data.db.model.Volunteer).\n"
                  + " Expected:\n" + _infoVolunteer + "\n"
                  + " Found:\n" + _existingVolunteer);
        }
        final HashMap<String, TableInfo.Column> _columnsNOTIFICACION = new HashMap<String, TableInfo.Column>(33);
        // notNull is false here because the CREATE statement for NOTIFICACION leaves id nullable.
        _columnsNOTIFICACION.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsNOTIFICACION.put("idUser", new TableInfo.Column("idUser", "INTEGER", false, 0));
        _columnsNOTIFICACION.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsNOTIFICACION.put("novedadId", new TableInfo.Column("novedadId", "INTEGER", false, 0));
        _columnsNOTIFICACION.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsNOTIFICACION.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsNOTIFICACION.put("push", new TableInfo.Column("push", "INTEGER", false, 0));
        _columnsNOTIFICACION.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0));
        _columnsNOTIFICACION.put("notificationType", new TableInfo.Column("notificationType", "TEXT", false, 0));
        _columnsNOTIFICACION.put("idAction", new TableInfo.Column("idAction", "INTEGER", false, 0));
        _columnsNOTIFICACION.put("importanceLevel", new TableInfo.Column("importanceLevel", "INTEGER", false, 0));
        _columnsNOTIFICACION.put("all", new TableInfo.Column("all", "INTEGER", false, 0));
        _columnsNOTIFICACION.put("shareable", new TableInfo.Column("shareable", "INTEGER", false, 0));
        _columnsNOTIFICACION.put("creator", new TableInfo.Column("creator", "INTEGER", false, 0));
        _columnsNOTIFICACION.put("novedadStatus", new TableInfo.Column("novedadStatus", "TEXT", false, 0));
        _columnsNOTIFICACION.put("mediaList", new TableInfo.Column("mediaList", "TEXT", false, 0));
        _columnsNOTIFICACION.put("modified", new TableInfo.Column("modified", "TEXT", false, 0));
        _columnsNOTIFICACION.put("created", new TableInfo.Column("created", "TEXT", false, 0));
        _columnsNOTIFICACION.put("published", new TableInfo.Column("published", "TEXT", false, 0));
        _columnsNOTIFICACION.put("publishedString", new TableInfo.Column("publishedString", "TEXT", false, 0));
        _columnsNOTIFICACION.put("end", new TableInfo.Column("end", "TEXT", false, 0));
        _columnsNOTIFICACION.put("targetHeight", new TableInfo.Column("targetHeight", "INTEGER", false, 0));
        _columnsNOTIFICACION.put("originHeight", new TableInfo.Column("originHeight", "INTEGER", false, 0));
        _columnsNOTIFICACION.put("visible", new TableInfo.Column("visible", "INTEGER", false, 0));
        _columnsNOTIFICACION.put("stock", new TableInfo.Column("stock", "INTEGER", false, 0));
        _columnsNOTIFICACION.put("sendContentType", new TableInfo.Column("sendContentType", "TEXT", false, 0));
        _columnsNOTIFICACION.put("guideOnMessage", new TableInfo.Column("guideOnMessage", "TEXT", false, 0));
        _columnsNOTIFICACION.put("numero", new TableInfo.Column("numero", "INTEGER", false, 0));
        _columnsNOTIFICACION.put("self", new TableInfo.Column("self", "TEXT", false, 0));
        _columnsNOTIFICACION.put("prev", new TableInfo.Column("prev", "TEXT", false, 0));
        _columnsNOTIFICACION.put("next", new TableInfo.Column("next", "TEXT", false, 0));
        _columnsNOTIFICACION.put("total", new TableInfo.Column("total", "TEXT", false, 0));
        _columnsNOTIFICACION.put("pages", new TableInfo.Column("pages", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNOTIFICACION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNOTIFICACION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNOTIFICACION = new TableInfo("NOTIFICACION", _columnsNOTIFICACION, _foreignKeysNOTIFICACION, _indicesNOTIFICACION);
        final TableInfo _existingNOTIFICACION = TableInfo.read(_db, "NOTIFICACION");
        if (! _infoNOTIFICACION.equals(_existingNOTIFICACION)) {
          throw new IllegalStateException("Migration didn't properly handle NOTIFICACION(com.pridario.cambiemos.android.data.network.ApiModels.NotificationData).\n"
                  + " Expected:\n" + _infoNOTIFICACION + "\n"
                  + " Found:\n" + _existingNOTIFICACION);
        }
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(5);
        // The Contact key is TEXT and NOT NULL, matching PRIMARY KEY(`id`) in its CREATE
        // statement.
        _columnsContact.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsContact.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsContact.put("rawId", new TableInfo.Column("rawId", "TEXT", false, 0));
        _columnsContact.put("contactFeedbackEnum", new TableInfo.Column("contactFeedbackEnum", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "Contact");
        if (! _infoContact.equals(_existingContact)) {
          throw new IllegalStateException("Migration didn't properly handle Contact(com.pridario.cambiemos.android.data.db.model.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
      }
    }, "65311e38b7da3fa013d1cc72011fe562", "835946dab30afffc04d44440c150ca6a");
    // Uses the database name from the builder configuration ("JoinHelp-db" when built through
    // RoomModule), with the callback above as the lifecycle hook.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the real helper; the file opens only when a
    // readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only these four table names are observed, so tracked queries are notified of writes to these
    // tables alone.
    return new InvalidationTracker(this, "Product","Volunteer","NOTIFICACION","Contact");
  }

  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless the builder allowed main-thread
    // queries, since the deletes and VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so if any statement throws, none of the tables is
      // emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `Volunteer`");
      _db.execSQL("DELETE FROM `NOTIFICACION`");
      _db.execSQL("DELETE FROM `Contact`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so a failed delete rolls back instead of leaving the
      // transaction open.
      super.endTransaction();
      // The full checkpoint moves write-ahead-log content into the main file before compacting;
      // the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open, and the freed space is then not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ProductDao getProductDao() {
    // Double-checked creation: the unlocked read serves the usual case, and the second null check
    // inside the lock stops two threads from each building a DAO.
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public VolunteerDao getVolunteerDao() {
    // Same locked, on-demand creation as the Product DAO, cached in _volunteerDao.
    if (_volunteerDao != null) {
      return _volunteerDao;
    } else {
      synchronized(this) {
        if(_volunteerDao == null) {
          _volunteerDao = new VolunteerDao_Impl(this);
        }
        return _volunteerDao;
      }
    }
  }

  @Override
  public NotificationDao getNotificationDao() {
    // Same locked, on-demand creation, cached in _notificationDao.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public ContactDao getContactDao() {
    // Same locked, on-demand creation, cached in _contactDao.
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }
}
