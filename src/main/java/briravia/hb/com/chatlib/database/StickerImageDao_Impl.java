/*
 * Stores and reads the STICKER_IMAGES rows behind StickerImageDao. Rows are found by their server
 * image id or by the parent id that groups them, while the local id serves only as the primary
 * key. The constructor compiles one insert adapter and two update statements that the write
 * methods reuse, each write binding its arguments first. Reads map cursor rows onto StickerImages,
 * whose field names differ from the column names: imageId is stickerImageId, parentId is
 * parentStickerId and localPath is localStickerImagePath.
 */
package briravia.hb.com.chatlib.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of StickerImageDao, generated from its annotations. Each write runs in its
 * own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StickerImageDao_Impl extends StickerImageDao {
  // The database each statement is compiled against and each transaction runs on.
  private final RoomDatabase __db;

  // Writes a whole StickerImages row with INSERT OR REPLACE, so a row with the same key is
  // replaced rather than rejected.
  private final EntityInsertionAdapter<StickerImages> __insertionAdapterOfStickerImages;

  // Compiled once and shared across calls; acquire takes it, and the release in each finally block
  // hands it back.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStickerLocalPath;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStickerLocalPathAndParent;

  public StickerImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerImages = new EntityInsertionAdapter<StickerImages>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new key: a sticker saved
        // with id 0 becomes a new row, while one read back with, say, id 12 replaces row 12.
        return "INSERT OR REPLACE INTO `STICKER_IMAGES` (`id`,`stickerImageId`,`parentStickerId`,`name`,`url`,`localStickerImagePath`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerImages value) {
        // Bind indexes 1 to 6 follow the column list in createQuery, each field going under its
        // own column, e.g. imageId into stickerImageId.
        stmt.bindLong(1, value.id);
        // Null strings are bound as SQL NULL.
        if (value.imageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageId);
        }
        if (value.parentId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.parentId);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url);
        }
        if (value.localPath == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.localPath);
        }
      }
    };
    this.__preparedStmtOfUpdateStickerLocalPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE STICKER_IMAGES SET localStickerImagePath = ? WHERE stickerImageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStickerLocalPathAndParent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE STICKER_IMAGES SET localStickerImagePath = ?,parentStickerId = ? WHERE stickerImageId = ?";
        return _query;
      }
    };
  }

  @Override
  public long save(final StickerImages sticker) {
    // Room's check that this blocking call is not made from inside a coroutine (suspending)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, so a caller learns the id assigned to a new sticker.
      long _result = __insertionAdapterOfStickerImages.insertAndReturnId(sticker);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even if the insert throws; without setTransactionSuccessful the transaction then
      // rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<StickerImages> stickerImages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so if any insert fails none of the list is kept; an
      // empty list commits with no change, and no ids are returned.
      __insertionAdapterOfStickerImages.insert(stickerImages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStickerLocalPath(final String stickerId, final String localStickerPath) {
    __db.assertNotSuspendingTransaction();
    // Binding follows the SQL's ? order, path first and stickerId second, which is the reverse of
    // the method's parameters.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStickerLocalPath.acquire();
    int _argIndex = 1;
    if (localStickerPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localStickerPath);
    }
    _argIndex = 2;
    // A null stickerId becomes stickerImageId = NULL, which matches no row, so nothing changes.
    if (stickerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stickerId);
    }
    __db.beginTransaction();
    try {
      // The changed-row count is dropped: every row sharing this stickerImageId gets the new path,
      // and an unknown id changes nothing without an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStickerLocalPath.release(_stmt);
    }
  }

  @Override
  public void updateStickerLocalPathAndParent(final String stickerId, final String localStickerPath,
      final String parentId) {
    __db.assertNotSuspendingTransaction();
    // Same steps as updateStickerLocalPath, with the parent id bound between the path and
    // stickerId to match the SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStickerLocalPathAndParent.acquire();
    int _argIndex = 1;
    if (localStickerPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localStickerPath);
    }
    _argIndex = 2;
    if (parentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentId);
    }
    _argIndex = 3;
    if (stickerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stickerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handed back after the transaction ends so the statement is free for the next call.
      __preparedStmtOfUpdateStickerLocalPathAndParent.release(_stmt);
    }
  }

  @Override
  public List<StickerImages> getAllStickers() {
    final String _sql = "SELECT * FROM STICKER_IMAGES";
    // The query takes no arguments, so the pooled query object is acquired with a bind count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up by name first; a missing column throws here rather than being
      // read wrongly.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerImageId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentStickerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localStickerImagePath");
      // Sized to the row count up front; an empty table gives an empty list, not null.
      final List<StickerImages> _result = new ArrayList<StickerImages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerImages _item;
        _item = new StickerImages();
        // id is read without a null check; String columns stay null when stored as NULL.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _item.imageId = null;
        } else {
          _item.imageId = _cursor.getString(_cursorIndexOfImageId);
        }
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _item.parentId = null;
        } else {
          _item.parentId = _cursor.getString(_cursorIndexOfParentId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StickerImages getStickerByImageId(final String stickerId) {
    // There is no LIMIT: if several rows share the stickerImageId, moveToFirst below takes
    // whichever one SQLite returns first.
    final String _sql = "SELECT * FROM STICKER_IMAGES WHERE stickerImageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stickerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stickerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerImageId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentStickerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localStickerImagePath");
      final StickerImages _result;
      if(_cursor.moveToFirst()) {
        _result = new StickerImages();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _result.imageId = null;
        } else {
          _result.imageId = _cursor.getString(_cursorIndexOfImageId);
        }
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _result.parentId = null;
        } else {
          _result.parentId = _cursor.getString(_cursorIndexOfParentId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _result.url = null;
        } else {
          _result.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _result.localPath = null;
        } else {
          _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
      } else {
        // No matching row gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StickerImages> getStickerByParentId(final String parentId) {
    final String _sql = "SELECT * FROM STICKER_IMAGES WHERE parentStickerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null parentId binds NULL, which = never matches, so the list comes back empty.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerImageId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentStickerId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localStickerImagePath");
      final List<StickerImages> _result = new ArrayList<StickerImages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerImages _item;
        _item = new StickerImages();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _item.imageId = null;
        } else {
          _item.imageId = _cursor.getString(_cursorIndexOfImageId);
        }
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _item.parentId = null;
        } else {
          _item.parentId = _cursor.getString(_cursorIndexOfParentId);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumberOfRows() {
    // COUNT(*) always yields exactly one row, with 0 for an empty table, so the first branch is
    // the one taken.
    final String _sql = "SELECT COUNT(*) FROM STICKER_IMAGES";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every StickerImages field is a long or a String, which Room stores without a
  // TypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
