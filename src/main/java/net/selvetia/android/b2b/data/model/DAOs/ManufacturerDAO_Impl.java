/*
 * Implements ManufacturerDAO on a Room database with one insert adapter and one observable query.
 * insertManufacturers binds each Manufacturer to nine placeholders and writes the whole list in
 * one transaction. With INSERT OR REPLACE, a row that conflicts on a unique column overwrites the
 * existing row instead of failing. getManufacturerById returns LiveData whose query runs when it
 * is observed and again after writes to manufacturer_table. Columns are mapped back into a new
 * Manufacturer by name.
 */
package net.selvetia.android.b2b.data.model.DAOs;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import net.selvetia.android.b2b.data.model.Manufacturer;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ManufacturerDAO_Impl implements ManufacturerDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Manufacturer> __insertionAdapterOfManufacturer;

  public ManufacturerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfManufacturer = new EntityInsertionAdapter<Manufacturer>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order 1 to 9 must match this column list. Both bind and the read mapping
        // below depend on these column names.
        return "INSERT OR REPLACE INTO `manufacturer_table` (`_id`,`nameArabic`,`nameEnglish`,`isActive`,`order`,`premiumNewPrice`,`premiumUsedPrice`,`premiumAmountPerNewPart`,`premiumAmountPerUsedPart`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Manufacturer value) {
        // Null strings are bound as SQL NULL because bindString rejects null.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getNameArabic() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameArabic());
        }
        if (value.getNameEnglish() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameEnglish());
        }
        final int _tmp;
        // SQLite has no boolean type, so isActive is stored as 1 or 0. On reading it back, any
        // nonzero value counts as true.
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The numeric fields from order through premiumAmountPerUsedPart go into placeholders 5 to
        // 9 with no null checks.
        stmt.bindLong(5, value.getOrder());
        stmt.bindLong(6, value.getPremiumNewPrice());
        stmt.bindLong(7, value.getPremiumUsedPrice());
        stmt.bindLong(8, value.getPremiumAmountPerNewPart());
        stmt.bindLong(9, value.getPremiumAmountPerUsedPart());
      }
    };
  }

  @Override
  public void insertManufacturers(final List<Manufacturer> manufacturers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each list element in turn, all within one transaction. An empty list writes
      // nothing but still commits. A failure skips setTransactionSuccessful, so every row in the
      // batch rolls back.
      __insertionAdapterOfManufacturer.insert(manufacturers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Manufacturer> getManufacturerById(final String manufacturerId) {
    final String _sql = "SELECT * FROM manufacturer_table WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because NULL never equals any value in SQL, the LiveData then emits
    // null.
    if (manufacturerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, manufacturerId);
    }
    // LiveData runs the callable when it becomes active and again after each write to
    // manufacturer_table. false means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"manufacturer_table"}, false, new Callable<Manufacturer>() {
      @Override
      public Manufacturer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order of
          // SELECT *. A missing column throws an exception.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "nameArabic");
          final int _cursorIndexOfNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEnglish");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfPremiumNewPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumNewPrice");
          final int _cursorIndexOfPremiumUsedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumUsedPrice");
          final int _cursorIndexOfPremiumAmountPerNewPart = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumAmountPerNewPart");
          final int _cursorIndexOfPremiumAmountPerUsedPart = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumAmountPerUsedPart");
          final Manufacturer _result;
          // An empty result gives null. Only the first row is mapped.
          if(_cursor.moveToFirst()) {
            _result = new Manufacturer();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfId);
            _result.set_id(_tmp);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfNameArabic);
            _result.setNameArabic(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfNameEnglish);
            _result.setNameEnglish(_tmp_2);
            final boolean _tmp_3;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
            // For example, a stored 1 reads as true and a stored 0 reads as false.
            _tmp_3 = _tmp_4 != 0;
            _result.setActive(_tmp_3);
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfOrder);
            _result.setOrder(_tmp_5);
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPremiumNewPrice);
            _result.setPremiumNewPrice(_tmp_6);
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfPremiumUsedPrice);
            _result.setPremiumUsedPrice(_tmp_7);
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPremiumAmountPerNewPart);
            _result.setPremiumAmountPerNewPart(_tmp_8);
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfPremiumAmountPerUsedPart);
            _result.setPremiumAmountPerUsedPart(_tmp_9);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The bound statement is kept for reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared statement to the pool once the callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
