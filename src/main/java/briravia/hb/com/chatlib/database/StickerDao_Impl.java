/*
 * Stores and reads rows of the Stickers table through Room, moving each of its fourteen columns to
 * or from the field of the same name on a Stickers object. The constructor prepares one insert
 * adapter and two reusable update statements on the shared database handle, and each write runs
 * through one of them inside its own transaction. Each read other than the row count runs a
 * select, looks up column positions by name and copies every column of each row into a new
 * Stickers object. The list queries return those objects in a list; the single lookup returns one
 * object or null. Updates and the single lookup find rows by the text column stickerId, not by the
 * numeric id.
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
 * Implements the abstract StickerDao operations with fixed SQL strings. Its only state is the four
 * final fields set once in the constructor, so a caller needs no setup or call order beyond
 * constructing it with a database.
 */
@SuppressWarnings("unchecked")
public final class StickerDao_Impl extends StickerDao {
  /**
   * Database handle supplied by the caller; every transaction, query and prepared statement below
   * runs against it.
   */
  private final RoomDatabase __db;

  /**
   * Binds a Stickers object to the INSERT OR REPLACE statement that save runs and returns the new
   * row id.
   */
  private final EntityInsertionAdapter<Stickers> __insertionAdapterOfStickers;

  /**
   * Reusable update that writes localPath into the rows whose stickerId matches.
   * updateStickerLocalPath takes it with acquire and hands it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStickerLocalPath;

  /**
   * Reusable update that writes downloadStatus into the rows whose stickerId matches. It is
   * acquired and released the same way by updateStickerDownloadStatus.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStickerDownloadStatus;

  public StickerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickers = new EntityInsertionAdapter<Stickers>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing with an existing key is replaced instead of making
        // the insert fail. nullif(?, 0) stores NULL in id when the bound id is 0 and keeps any
        // other id. A Stickers object left at id 0 therefore reaches the table with a NULL id. A
        // nonzero id such as 7 is written as 7 and replaces any row that already holds that key.
        return "INSERT OR REPLACE INTO `Stickers` (`id`,`name`,`base64`,`url`,`localPath`,`packageDescription`,`stickerId`,`packageAppleProductId`,`packageGoogleProductId`,`packagePrice`,`isPurchased`,`purchasedPackageAppleProductId`,`purchasedPackageGoogleProductId`,`downloadStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stickers value) {
        // The id goes to parameter 1, inside nullif. Parameters 1 to 14 follow the column list of
        // the query above in order, so adding or moving a column means changing both the list and
        // these positions.
        stmt.bindLong(1, value.id);
        // Each String field follows this pattern: a null field binds SQL NULL and any other value
        // binds as text. For example, a null name leaves column 2 NULL instead of storing the word
        // null.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.base64 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.base64);
        }
        if (value.url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.url);
        }
        if (value.localPath == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.localPath);
        }
        if (value.packageDescription == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.packageDescription);
        }
        if (value.stickerId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.stickerId);
        }
        if (value.packageAppleProductId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.packageAppleProductId);
        }
        if (value.packageGoogleProductId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.packageGoogleProductId);
        }
        if (value.packagePrice == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.packagePrice);
        }
        // isPurchased is a String field, so it is stored as text with the same null handling as
        // the other strings, not as a number.
        if (value.isPurchased == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.isPurchased);
        }
        if (value.purchasedPackageAppleProductId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.purchasedPackageAppleProductId);
        }
        if (value.purchasedPackageGoogleProductId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.purchasedPackageGoogleProductId);
        }
        // downloadStatus is a primitive int, so it is always bound as a number and never as NULL.
        stmt.bindLong(14, value.downloadStatus);
      }
    };
    this.__preparedStmtOfUpdateStickerLocalPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL stickerId bound here makes the WHERE test unknown for every row, so no row is
        // updated.
        final String _query = "update Stickers set localPath = ? where stickerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStickerDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same matching rule as the localPath update applies: only rows whose stickerId equals
        // the bound text change.
        final String _query = "update Stickers set downloadStatus = ? where stickerId = ?";
        return _query;
      }
    };
  }

  @Override
  public long save(final Stickers stickers) {
    // Throws if the current thread is inside one of Room's suspending transactions, before any
    // database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row. Android's SQLite insert yields -1
      // when the insert fails without throwing.
      long _result = __insertionAdapterOfStickers.insertAndReturnId(stickers);
      // The transaction commits only when this is marked before endTransaction. If the insert
      // throws, the finally block ends the transaction without this mark and the work is rolled
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStickerLocalPath(final String stickerId, final String localPath) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. Its binds are overwritten below, so nothing from an
    // earlier call carries over.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStickerLocalPath.acquire();
    // localPath fills parameter 1, the SET value, and stickerId fills parameter 2, the WHERE
    // value. Swapping them would write the sticker id into localPath.
    if (localPath == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, localPath);
    }
    // A null stickerId is bound as NULL, which matches no row, so the call then changes nothing.
    if (stickerId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, stickerId);
    }
    // Binding happens before the transaction opens, so the transaction covers only the update
    // itself.
    __db.beginTransaction();
    try {
      // The count of changed rows is ignored. An unknown stickerId changes nothing and raises no
      // error, while a stickerId shared by several rows updates all of them.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in finally, after endTransaction, so the statement goes back to the shared
      // slot even when the update throws.
      __preparedStmtOfUpdateStickerLocalPath.release(_stmt);
    }
  }

  @Override
  public void updateStickerDownloadStatus(final String stickerId, final int downloadStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStickerDownloadStatus.acquire();
    // The int status widens to a long for parameter 1. A status of 3, for example, binds as 3.
    _stmt.bindLong(1, downloadStatus);
    if (stickerId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, stickerId);
    }
    __db.beginTransaction();
    try {
      // Like the localPath update, the changed-row count is ignored and a non-matching stickerId
      // leaves the table as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStickerDownloadStatus.release(_stmt);
    }
  }

  @Override
  public int getNumberOfRows() {
    // count(*) always yields one row, holding 0 when the table is empty.
    final String _sql = "select count(*) from Stickers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // With count(*) the cursor always has its single row. The else branch is a fallback that
      // returns 0 if the cursor is empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, then the query object is released. Both run in finally, so
      // they happen even if reading throws.
      _statement.release();
    }
  }

  @Override
  public List<Stickers> getAllStickers() {
    // Returns every row with no ORDER BY, so the list order is whatever SQLite produces.
    final String _sql = "select * from Stickers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once by name before the loop. If any of these fourteen
      // columns is missing from the result, getColumnIndexOrThrow throws IllegalArgumentException
      // instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfPackageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "packageDescription");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfPackageAppleProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageAppleProductId");
      final int _cursorIndexOfPackageGoogleProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageGoogleProductId");
      final int _cursorIndexOfPackagePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "packagePrice");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
      final int _cursorIndexOfPurchasedPackageAppleProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedPackageAppleProductId");
      final int _cursorIndexOfPurchasedPackageGoogleProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedPackageGoogleProductId");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      // The list is sized to the cursor's row count, and an empty table returns an empty list,
      // never null.
      final List<Stickers> _result = new ArrayList<Stickers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Stickers _item;
        _item = new Stickers();
        // id and downloadStatus are read as numbers with no null check. Every other field gets the
        // isNull test below.
        _item.id = _cursor.getLong(_cursorIndexOfId);
        // Each text column is checked with isNull first, so a NULL cell becomes a null field. For
        // example, a row saved without a url reads back with url == null.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _item.base64 = null;
        } else {
          _item.base64 = _cursor.getString(_cursorIndexOfBase64);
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
        if (_cursor.isNull(_cursorIndexOfPackageDescription)) {
          _item.packageDescription = null;
        } else {
          _item.packageDescription = _cursor.getString(_cursorIndexOfPackageDescription);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _item.stickerId = null;
        } else {
          _item.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfPackageAppleProductId)) {
          _item.packageAppleProductId = null;
        } else {
          _item.packageAppleProductId = _cursor.getString(_cursorIndexOfPackageAppleProductId);
        }
        if (_cursor.isNull(_cursorIndexOfPackageGoogleProductId)) {
          _item.packageGoogleProductId = null;
        } else {
          _item.packageGoogleProductId = _cursor.getString(_cursorIndexOfPackageGoogleProductId);
        }
        if (_cursor.isNull(_cursorIndexOfPackagePrice)) {
          _item.packagePrice = null;
        } else {
          _item.packagePrice = _cursor.getString(_cursorIndexOfPackagePrice);
        }
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _item.isPurchased = null;
        } else {
          _item.isPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        if (_cursor.isNull(_cursorIndexOfPurchasedPackageAppleProductId)) {
          _item.purchasedPackageAppleProductId = null;
        } else {
          _item.purchasedPackageAppleProductId = _cursor.getString(_cursorIndexOfPurchasedPackageAppleProductId);
        }
        if (_cursor.isNull(_cursorIndexOfPurchasedPackageGoogleProductId)) {
          _item.purchasedPackageGoogleProductId = null;
        } else {
          _item.purchasedPackageGoogleProductId = _cursor.getString(_cursorIndexOfPurchasedPackageGoogleProductId);
        }
        // downloadStatus is read as an int, matching the int bound in save and in the status
        // update.
        _item.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the count query: close the cursor, then release the query, whether
      // or not reading threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Stickers> getDownloadRemainStickers(final int downloadStatus) {
    // Keeps only rows whose downloadStatus equals the argument exactly. Passing 0, for example,
    // returns just the rows stored with status 0; rows with any other status are skipped.
    final String _sql = "select * from Stickers where downloadStatus =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is the only parameter, so the query is acquired with one argument slot and bound
    // at index 1.
    _statement.bindLong(_argIndex, downloadStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfPackageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "packageDescription");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfPackageAppleProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageAppleProductId");
      final int _cursorIndexOfPackageGoogleProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageGoogleProductId");
      final int _cursorIndexOfPackagePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "packagePrice");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
      final int _cursorIndexOfPurchasedPackageAppleProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedPackageAppleProductId");
      final int _cursorIndexOfPurchasedPackageGoogleProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedPackageGoogleProductId");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      // Row mapping here is the same as in getAllStickers; an empty match gives an empty list.
      final List<Stickers> _result = new ArrayList<Stickers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Stickers _item;
        _item = new Stickers();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _item.base64 = null;
        } else {
          _item.base64 = _cursor.getString(_cursorIndexOfBase64);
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
        if (_cursor.isNull(_cursorIndexOfPackageDescription)) {
          _item.packageDescription = null;
        } else {
          _item.packageDescription = _cursor.getString(_cursorIndexOfPackageDescription);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _item.stickerId = null;
        } else {
          _item.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfPackageAppleProductId)) {
          _item.packageAppleProductId = null;
        } else {
          _item.packageAppleProductId = _cursor.getString(_cursorIndexOfPackageAppleProductId);
        }
        if (_cursor.isNull(_cursorIndexOfPackageGoogleProductId)) {
          _item.packageGoogleProductId = null;
        } else {
          _item.packageGoogleProductId = _cursor.getString(_cursorIndexOfPackageGoogleProductId);
        }
        if (_cursor.isNull(_cursorIndexOfPackagePrice)) {
          _item.packagePrice = null;
        } else {
          _item.packagePrice = _cursor.getString(_cursorIndexOfPackagePrice);
        }
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _item.isPurchased = null;
        } else {
          _item.isPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        if (_cursor.isNull(_cursorIndexOfPurchasedPackageAppleProductId)) {
          _item.purchasedPackageAppleProductId = null;
        } else {
          _item.purchasedPackageAppleProductId = _cursor.getString(_cursorIndexOfPurchasedPackageAppleProductId);
        }
        if (_cursor.isNull(_cursorIndexOfPurchasedPackageGoogleProductId)) {
          _item.purchasedPackageGoogleProductId = null;
        } else {
          _item.purchasedPackageGoogleProductId = _cursor.getString(_cursorIndexOfPurchasedPackageGoogleProductId);
        }
        _item.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Stickers> getStickersNoReceivePack() {
    // The filter compares stickerId with the text '-1'. Rows whose stickerId is NULL are also left
    // out, because NULL != '-1' is unknown rather than true in SQL.
    final String _sql = "select * from Stickers where stickerId != '-1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfPackageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "packageDescription");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfPackageAppleProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageAppleProductId");
      final int _cursorIndexOfPackageGoogleProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageGoogleProductId");
      final int _cursorIndexOfPackagePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "packagePrice");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
      final int _cursorIndexOfPurchasedPackageAppleProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedPackageAppleProductId");
      final int _cursorIndexOfPurchasedPackageGoogleProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedPackageGoogleProductId");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      // The column lookups and the per-row copy match getAllStickers, so any change to the columns
      // has to be made in all four read methods.
      final List<Stickers> _result = new ArrayList<Stickers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Stickers _item;
        _item = new Stickers();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _item.base64 = null;
        } else {
          _item.base64 = _cursor.getString(_cursorIndexOfBase64);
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
        if (_cursor.isNull(_cursorIndexOfPackageDescription)) {
          _item.packageDescription = null;
        } else {
          _item.packageDescription = _cursor.getString(_cursorIndexOfPackageDescription);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _item.stickerId = null;
        } else {
          _item.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfPackageAppleProductId)) {
          _item.packageAppleProductId = null;
        } else {
          _item.packageAppleProductId = _cursor.getString(_cursorIndexOfPackageAppleProductId);
        }
        if (_cursor.isNull(_cursorIndexOfPackageGoogleProductId)) {
          _item.packageGoogleProductId = null;
        } else {
          _item.packageGoogleProductId = _cursor.getString(_cursorIndexOfPackageGoogleProductId);
        }
        if (_cursor.isNull(_cursorIndexOfPackagePrice)) {
          _item.packagePrice = null;
        } else {
          _item.packagePrice = _cursor.getString(_cursorIndexOfPackagePrice);
        }
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _item.isPurchased = null;
        } else {
          _item.isPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        if (_cursor.isNull(_cursorIndexOfPurchasedPackageAppleProductId)) {
          _item.purchasedPackageAppleProductId = null;
        } else {
          _item.purchasedPackageAppleProductId = _cursor.getString(_cursorIndexOfPurchasedPackageAppleProductId);
        }
        if (_cursor.isNull(_cursorIndexOfPurchasedPackageGoogleProductId)) {
          _item.purchasedPackageGoogleProductId = null;
        } else {
          _item.purchasedPackageGoogleProductId = _cursor.getString(_cursorIndexOfPurchasedPackageGoogleProductId);
        }
        _item.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Stickers getStickerByStickerId(final String stickerId) {
    // LIMIT 1 stops after the first match. There is no ORDER BY, so when several rows share a
    // stickerId, SQLite decides which one comes back.
    final String _sql = "select * from Stickers where stickerId = ?  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null stickerId binds NULL, which matches no row, so the method then returns null.
    if (stickerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stickerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfPackageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "packageDescription");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfPackageAppleProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageAppleProductId");
      final int _cursorIndexOfPackageGoogleProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageGoogleProductId");
      final int _cursorIndexOfPackagePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "packagePrice");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchased");
      final int _cursorIndexOfPurchasedPackageAppleProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedPackageAppleProductId");
      final int _cursorIndexOfPurchasedPackageGoogleProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedPackageGoogleProductId");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final Stickers _result;
      // Only the first row is read. If moveToFirst finds no row, the method returns null instead
      // of an empty object.
      if(_cursor.moveToFirst()) {
        _result = new Stickers();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _result.base64 = null;
        } else {
          _result.base64 = _cursor.getString(_cursorIndexOfBase64);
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
        if (_cursor.isNull(_cursorIndexOfPackageDescription)) {
          _result.packageDescription = null;
        } else {
          _result.packageDescription = _cursor.getString(_cursorIndexOfPackageDescription);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _result.stickerId = null;
        } else {
          _result.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfPackageAppleProductId)) {
          _result.packageAppleProductId = null;
        } else {
          _result.packageAppleProductId = _cursor.getString(_cursorIndexOfPackageAppleProductId);
        }
        if (_cursor.isNull(_cursorIndexOfPackageGoogleProductId)) {
          _result.packageGoogleProductId = null;
        } else {
          _result.packageGoogleProductId = _cursor.getString(_cursorIndexOfPackageGoogleProductId);
        }
        if (_cursor.isNull(_cursorIndexOfPackagePrice)) {
          _result.packagePrice = null;
        } else {
          _result.packagePrice = _cursor.getString(_cursorIndexOfPackagePrice);
        }
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _result.isPurchased = null;
        } else {
          _result.isPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        if (_cursor.isNull(_cursorIndexOfPurchasedPackageAppleProductId)) {
          _result.purchasedPackageAppleProductId = null;
        } else {
          _result.purchasedPackageAppleProductId = _cursor.getString(_cursorIndexOfPurchasedPackageAppleProductId);
        }
        if (_cursor.isNull(_cursorIndexOfPurchasedPackageGoogleProductId)) {
          _result.purchasedPackageGoogleProductId = null;
        } else {
          _result.purchasedPackageGoogleProductId = _cursor.getString(_cursorIndexOfPurchasedPackageGoogleProductId);
        }
        _result.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
      } else {
        // No row matched the stickerId, so callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to a long, an int or a String, and none of
   * these needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
