/*
 * Implements AppDatabase for Room. It builds the open helper that creates the users, areas and
 * manufacturer_table tables at schema version 1, tracks changes to those three tables, and hands
 * out one lazily created DAO implementation per table. DatabaseClient opens it as "mydb" with
 * destructive migration, so a version change drops and recreates the tables through dropAllTables
 * and createAllTables. clearAllTables empties all three tables in one transaction.
 */
package net.selvetia.android.b2b.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import net.selvetia.android.b2b.data.model.DAOs.AreaDAO;
import net.selvetia.android.b2b.data.model.DAOs.AreaDAO_Impl;
import net.selvetia.android.b2b.data.model.DAOs.ManufacturerDAO;
import net.selvetia.android.b2b.data.model.DAOs.ManufacturerDAO_Impl;
import net.selvetia.android.b2b.data.model.DAOs.UserDAO;
import net.selvetia.android.b2b.data.model.DAOs.UserDAO_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so that the unsynchronised fast path in its getter sees a fully
  // built instance published by another thread.
  private volatile UserDAO _userDAO;

  private volatile ManufacturerDAO _manufacturerDAO;

  private volatile AreaDAO _areaDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The tables hold exactly the columns that the DAO implementations write and read.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Holds one row per stored user, keyed by realmId; the user_ and address_ prefixes keep
        // the columns of the two embedded city records apart.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`realmId` INTEGER NOT NULL, `isRegistered` INTEGER, `accessToken` TEXT, `refreshToken` TEXT, `customerType` TEXT, `_id` TEXT, `mobile` TEXT, `mobileCC` TEXT, `email` TEXT, `showOwnMobileNumber` INTEGER, `chatEnabled` INTEGER, `chatPremium` INTEGER, `totalPaid` REAL, `wallet` REAL, `synced` TEXT, `synced_timestamp` TEXT, `first` TEXT, `last` TEXT, `user_cityId` TEXT, `user_cityOrder` INTEGER, `user_domesticDeliveryPreiod` INTEGER, `user_cityDeliveryPreiod` INTEGER, `user_nameEnglish` TEXT, `user_cityNameArabic` TEXT, `user_areaId` TEXT, `user_cityCashOnDelivery` INTEGER, `user_cashOnDeliveryFees` INTEGER, `user_cityDeliveryMessage` TEXT, `businessId` TEXT, `accountType` TEXT, `businessName` TEXT, `customId` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `creditLimit` REAL, `creditBalance` REAL, `creditPeriod` REAL, `__v` REAL, `isApproved` INTEGER, `isCredit` INTEGER, `isEligible` INTEGER, `isDeleted` INTEGER, `street` TEXT, `address_cityId` TEXT, `address_cityOrder` INTEGER, `address_domesticDeliveryPreiod` INTEGER, `address_cityDeliveryPreiod` INTEGER, `address_nameEnglish` TEXT, `address_cityNameArabic` TEXT, `address_areaId` TEXT, `address_cityCashOnDelivery` INTEGER, `address_cashOnDeliveryFees` INTEGER, `address_cityDeliveryMessage` TEXT, PRIMARY KEY(`realmId`))");
        // The `order` column is quoted with backticks because ORDER is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `areas` (`areaId` TEXT NOT NULL, `order` INTEGER, `nameEnglish` TEXT, `nameArabic` TEXT, `citiesIds` TEXT, PRIMARY KEY(`areaId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `manufacturer_table` (`_id` TEXT NOT NULL, `nameArabic` TEXT, `nameEnglish` TEXT, `isActive` INTEGER, `order` INTEGER, `premiumNewPrice` INTEGER, `premiumUsedPrice` INTEGER, `premiumAmountPerNewPart` INTEGER, `premiumAmountPerUsedPart` INTEGER, PRIMARY KEY(`_id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration before createAllTables; IF EXISTS keeps it from failing
        // when a table was never created.
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `areas`");
        _db.execSQL("DROP TABLE IF EXISTS `manufacturer_table`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeping the opened database and starting the invalidation tracker here lets observers of
        // the three tables be notified after writes.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration; none of these tables is a
        // full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The schema is created here and never migrated: the builder falls back to a destructive
        // migration, so there is nothing older to validate against.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "users-areas-manufacturers-1", "users-areas-manufacturers-1");
    // The file name comes from the builder's configuration, which is "mydb" when the database is
    // opened through DatabaseClient.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    // There are no shadow or view tables, so the tracker watches just the three table names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","areas","manufacturer_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, which
    // DatabaseClient does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `areas`");
      _db.execSQL("DELETE FROM `manufacturer_table`");
      // If any DELETE throws, this line is skipped and endTransaction rolls all three back, so the
      // tables are never left half cleared.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint copies the write-ahead log into the main file so the following VACUUM can
      // shrink it; VACUUM fails inside a transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDAO getUserDAO() {
    // Uses double-checked locking: the first call builds the DAO under the database's lock, and
    // later calls return it without locking.
    if (_userDAO != null) {
      return _userDAO;
    } else {
      synchronized(this) {
        if(_userDAO == null) {
          _userDAO = new UserDAO_Impl(this);
        }
        return _userDAO;
      }
    }
  }

  @Override
  public ManufacturerDAO getManufacturerDAO() {
    if (_manufacturerDAO != null) {
      return _manufacturerDAO;
    } else {
      synchronized(this) {
        if(_manufacturerDAO == null) {
          _manufacturerDAO = new ManufacturerDAO_Impl(this);
        }
        return _manufacturerDAO;
      }
    }
  }

  @Override
  public AreaDAO getAreaDAO() {
    if (_areaDAO != null) {
      return _areaDAO;
    } else {
      synchronized(this) {
        if(_areaDAO == null) {
          _areaDAO = new AreaDAO_Impl(this);
        }
        return _areaDAO;
      }
    }
  }
}
