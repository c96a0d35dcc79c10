/*
 * Implements AreaDAO on a Room database. The constructor builds three statement adapters that copy
 * an Area's fields into numbered placeholders, and each write method runs its adapter inside a
 * single transaction. The read methods bind the query argument, open a cursor and find each
 * column's index by name. They then copy each row into a new Area, turning the stored cities text
 * back into a City list through CityConverter. Writes use CityConverter in the other direction, so
 * both directions must agree on the text form. The observable lookup leaves its query to LiveData,
 * which runs it again whenever the areas table changes.
 */
package net.selvetia.android.b2b.data.model.DAOs;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import net.selvetia.android.b2b.data.model.Area;
import net.selvetia.android.b2b.data.model.City;
import net.selvetia.android.b2b.data.model.converters.CityConverter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaDAO_Impl implements AreaDAO {
  // Every adapter and query in this class runs against this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Area> __insertionAdapterOfArea;

  private final EntityDeletionOrUpdateAdapter<Area> __deletionAdapterOfArea;

  private final EntityDeletionOrUpdateAdapter<Area> __updateAdapterOfArea;

  public AreaDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. Placeholders 1 to 5 follow the column list in the SQL, so the bind order
    // must change together with that list. With OR ABORT, a row that breaks a constraint throws an
    // exception, and insertArea then rolls back the whole batch.
    this.__insertionAdapterOfArea = new EntityInsertionAdapter<Area>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `areas` (`areaId`,`order`,`nameEnglish`,`nameArabic`,`citiesIds`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Area value) {
        // A null field is bound as SQL NULL because SQLite statements reject a null string in
        // bindString.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        stmt.bindLong(2, value.getOrder());
        if (value.getNameEnglish() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameEnglish());
        }
        if (value.getNameArabic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameArabic());
        }
        final String _tmp;
        // The city list is flattened into one text value. If the converter returns null, the
        // citiesIds column stores NULL.
        _tmp = CityConverter.someObjectListToString(value.getCitiesIds());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    // The delete matches on areaId only, so the other fields of the passed Area play no part.
    this.__deletionAdapterOfArea = new EntityDeletionOrUpdateAdapter<Area>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `areas` WHERE `areaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Area value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
    // The update binds the area's id twice. Slot 1 rewrites areaId and slot 6 selects the row in
    // the WHERE clause, so the row is found by the id the object already holds.
    this.__updateAdapterOfArea = new EntityDeletionOrUpdateAdapter<Area>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `areas` SET `areaId` = ?,`order` = ?,`nameEnglish` = ?,`nameArabic` = ?,`citiesIds` = ? WHERE `areaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Area value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        stmt.bindLong(2, value.getOrder());
        if (value.getNameEnglish() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameEnglish());
        }
        if (value.getNameArabic() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameArabic());
        }
        final String _tmp;
        _tmp = CityConverter.someObjectListToString(value.getCitiesIds());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.get_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.get_id());
        }
      }
    };
  }

  @Override
  public void insertArea(final Area... areas) {
    // Room check that fails if this is called inside a suspending transaction. The begin, success
    // and end sequence that follows then commits all the inserts together or none of them.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts each element of the varargs array in turn. An empty array inserts nothing and
      // still commits.
      __insertionAdapterOfArea.insert(areas);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. An exception skips
      // that call, so the transaction rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Area area) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose areaId matches. If no row matches, no row is removed and no error is
      // raised.
      __deletionAdapterOfArea.handle(area);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Area... areas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once for each area, all within the same transaction.
      __updateAdapterOfArea.handleMultiple(areas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Area getAreaById(final String areaId) {
    // Returns the first matching row, or null when none matches. A null areaId binds NULL, and
    // because NULL = NULL is not true in SQL, that case also returns null.
    final String _sql = "SELECT * FROM areas WHERE areaId = ?";
    // The statement is taken from RoomSQLiteQuery's shared pool and sized for one argument. The
    // finally block releases it so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (areaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on the column order of
      // SELECT *. A missing column throws an exception.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEnglish");
      final int _cursorIndexOfNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "nameArabic");
      final int _cursorIndexOfCitiesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "citiesIds");
      final Area _result;
      // moveToFirst is false on an empty result, which gives null. Any rows after the first are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new Area();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfId);
        _result.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrder);
        _result.setOrder(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfNameEnglish);
        _result.setNameEnglish(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfNameArabic);
        _result.setNameArabic(_tmp_3);
        final List<City> _tmp_4;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfCitiesIds);
        // Reverses the someObjectListToString conversion that the write adapters use.
        _tmp_4 = CityConverter.stringToSomeObjectList(_tmp_5);
        _result.setCitiesIds(_tmp_4);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Area> getAreas(int areaId) {
    final String _sql = "SELECT * FROM areas WHERE areaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, areaId);
    // The table array tells the invalidation tracker what to watch. false means the callable is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"areas"}, false, new Callable<Area>() {
      @Override
      public Area call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEnglish");
          final int _cursorIndexOfNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "nameArabic");
          final int _cursorIndexOfCitiesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "citiesIds");
          final Area _result;
          if(_cursor.moveToFirst()) {
            _result = new Area();
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfId);
            _result.set_id(_tmp);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOrder);
            _result.setOrder(_tmp_1);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfNameEnglish);
            _result.setNameEnglish(_tmp_2);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfNameArabic);
            _result.setNameArabic(_tmp_3);
            final List<City> _tmp_4;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfCitiesIds);
            _tmp_4 = CityConverter.stringToSomeObjectList(_tmp_5);
            _result.setCitiesIds(_tmp_4);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool once the callable is garbage-collected, since reruns
        // share the statement until then.
        _statement.release();
      }
    });
  }

  @Override
  public List<Area> getAreas() {
    final String _sql = "SELECT * FROM areas";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfNameEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEnglish");
      final int _cursorIndexOfNameArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "nameArabic");
      final int _cursorIndexOfCitiesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "citiesIds");
      // The list is presized to the row count. The cursor starts before the first row, so
      // moveToNext visits each row exactly once.
      final List<Area> _result = new ArrayList<Area>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Area _item;
        _item = new Area();
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfId);
        _item.set_id(_tmp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfNameEnglish);
        _item.setNameEnglish(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfNameArabic);
        _item.setNameArabic(_tmp_3);
        final List<City> _tmp_4;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfCitiesIds);
        _tmp_4 = CityConverter.stringToSomeObjectList(_tmp_5);
        _item.setCitiesIds(_tmp_4);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
