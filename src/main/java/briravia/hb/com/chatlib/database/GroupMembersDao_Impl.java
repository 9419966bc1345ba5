/*
 * Stores and looks up group membership rows in the GroupMembers table, each row tying a local
 * group id and contact id to their server-side string ids and a role. The constructor prepares one
 * insertion adapter and two reusable statements on the shared database handle. The save methods
 * write through the adapter, deleteGroupMember and updateRole bind a server group id and server
 * contact id into their statements, and the four readers copy cursor rows column by column into
 * new GroupMembers objects. Every write runs in its own transaction, and every statement or query
 * object taken from the database is handed back in a finally block.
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
 * Every public method calls assertNotSuspendingTransaction before it touches the database, so
 * these blocking calls are refused inside a suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupMembersDao_Impl extends GroupMembersDao {
  // Database handle shared by the adapter, both prepared statements and all four queries; each
  // write begins and ends its transaction on it.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement used by both save overloads.
  private final EntityInsertionAdapter<GroupMembers> __insertionAdapterOfGroupMembers;

  // Compiled once and reused: acquire hands the statement out and release returns it for the next
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupMember;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRole;

  public GroupMembersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupMembers = new EntityInsertionAdapter<GroupMembers>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that clashes on a unique or primary key
        // before inserting, so saving the same member again overwrites it; nullif(?, 0) stores
        // NULL instead of an id of 0.
        return "INSERT OR REPLACE INTO `GroupMembers` (`id`,`groupId`,`contactID`,`serverGroupId`,`serverContactID`,`role`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMembers value) {
        // Parameter positions follow the column list above: 1 id, 2 groupId, 3 contactID, 4
        // serverGroupId, 5 serverContactID, 6 role.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.groupId);
        stmt.bindLong(3, value.contactID);
        // The three string fields may be null and are then bound as SQL NULL; the three long
        // fields are bound as they are.
        if (value.serverGroupId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.serverGroupId);
        }
        if (value.serverContactID == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.serverContactID);
        }
        if (value.role == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.role);
        }
      }
    };
    this.__preparedStmtOfDeleteGroupMember = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions use =, and NULL = NULL is not true in SQL, so a null argument matches no
        // row and the delete removes nothing.
        return "DELETE  from GroupMembers where serverGroupId = ? and serverContactID=?";
      }
    };
    this.__preparedStmtOfUpdateRole = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes the role of every row matching the server group and contact pair; when no row
        // matches, nothing changes and no row is added.
        return "update GroupMembers set role=? where serverGroupId=? and serverContactID=?";
      }
    };
  }

  @Override
  public long save(final GroupMembers members) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGroupMembers.insertAndReturnId(members);
      // setTransactionSuccessful must come before endTransaction or the insert is rolled back; if
      // the insert throws, this line is skipped and the finally block undoes the write.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<GroupMembers> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupMembers.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGroupMember(final String gId, final String contactId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupMember.acquire();
    int _argIndex = 1;
    if (gId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gId);
    }
    _argIndex = 2;
    if (contactId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupMember.release(_stmt);
    }
  }

  @Override
  public void updateRole(final String role, final String gId, final String contactId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRole.acquire();
    int _argIndex = 1;
    // A null role is bound as NULL and clears the stored role of the matching rows.
    if (role == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, role);
    }
    _argIndex = 2;
    if (gId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gId);
    }
    _argIndex = 3;
    if (contactId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRole.release(_stmt);
    }
  }

  @Override
  public List<GroupMembers> getGroupMembersFromGroupServerId(String gId) {
    final String _sql = "select * from GroupMembers where serverGroupId = ?";
    // Takes a query object sized for one argument; the finally block releases it after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gId);
    }
    __db.assertNotSuspendingTransaction();
    // Reads outside any transaction; the null argument passes no cancellation signal, so the query
    // runs to the end.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfContactID = CursorUtil.getColumnIndexOrThrow(_cursor, "contactID");
      final int _cursorIndexOfServerGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverGroupId");
      final int _cursorIndexOfServerContactID = CursorUtil.getColumnIndexOrThrow(_cursor, "serverContactID");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      // Capacity comes from the row count, so the list does not grow while rows are added.
      final List<GroupMembers> _result = new ArrayList<GroupMembers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMembers _item;
        _item = new GroupMembers();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.groupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.contactID = _cursor.getLong(_cursorIndexOfContactID);
        // Text columns are tested for NULL first so a stored NULL becomes a null field rather than
        // a string.
        if (_cursor.isNull(_cursorIndexOfServerGroupId)) {
          _item.serverGroupId = null;
        } else {
          _item.serverGroupId = _cursor.getString(_cursorIndexOfServerGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfServerContactID)) {
          _item.serverContactID = null;
        } else {
          _item.serverContactID = _cursor.getString(_cursorIndexOfServerContactID);
        }
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _item.role = null;
        } else {
          _item.role = _cursor.getString(_cursorIndexOfRole);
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
  public List<GroupMembers> getAllGroupMembers() {
    final String _sql = "select * from GroupMembers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfContactID = CursorUtil.getColumnIndexOrThrow(_cursor, "contactID");
      final int _cursorIndexOfServerGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverGroupId");
      final int _cursorIndexOfServerContactID = CursorUtil.getColumnIndexOrThrow(_cursor, "serverContactID");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final List<GroupMembers> _result = new ArrayList<GroupMembers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMembers _item;
        _item = new GroupMembers();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.groupId = _cursor.getLong(_cursorIndexOfGroupId);
        _item.contactID = _cursor.getLong(_cursorIndexOfContactID);
        if (_cursor.isNull(_cursorIndexOfServerGroupId)) {
          _item.serverGroupId = null;
        } else {
          _item.serverGroupId = _cursor.getString(_cursorIndexOfServerGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfServerContactID)) {
          _item.serverContactID = null;
        } else {
          _item.serverContactID = _cursor.getString(_cursorIndexOfServerContactID);
        }
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _item.role = null;
        } else {
          _item.role = _cursor.getString(_cursorIndexOfRole);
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
  public GroupMembers getGroupMember(String gId, String contactId) {
    final String _sql = "select * from GroupMembers where serverGroupId=? and serverContactID=?  LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (gId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gId);
    }
    _argIndex = 2;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfContactID = CursorUtil.getColumnIndexOrThrow(_cursor, "contactID");
      final int _cursorIndexOfServerGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverGroupId");
      final int _cursorIndexOfServerContactID = CursorUtil.getColumnIndexOrThrow(_cursor, "serverContactID");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final GroupMembers _result;
      // moveToFirst is false only for an empty cursor, the one path that returns null.
      if(_cursor.moveToFirst()) {
        _result = new GroupMembers();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.groupId = _cursor.getLong(_cursorIndexOfGroupId);
        _result.contactID = _cursor.getLong(_cursorIndexOfContactID);
        if (_cursor.isNull(_cursorIndexOfServerGroupId)) {
          _result.serverGroupId = null;
        } else {
          _result.serverGroupId = _cursor.getString(_cursorIndexOfServerGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfServerContactID)) {
          _result.serverContactID = null;
        } else {
          _result.serverContactID = _cursor.getString(_cursorIndexOfServerContactID);
        }
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _result.role = null;
        } else {
          _result.role = _cursor.getString(_cursorIndexOfRole);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GroupMembers getGroupOwner(String gId) {
    final String _sql = "select * from GroupMembers where serverGroupId=? and role='owner'  LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfContactID = CursorUtil.getColumnIndexOrThrow(_cursor, "contactID");
      final int _cursorIndexOfServerGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverGroupId");
      final int _cursorIndexOfServerContactID = CursorUtil.getColumnIndexOrThrow(_cursor, "serverContactID");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final GroupMembers _result;
      if(_cursor.moveToFirst()) {
        _result = new GroupMembers();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.groupId = _cursor.getLong(_cursorIndexOfGroupId);
        _result.contactID = _cursor.getLong(_cursorIndexOfContactID);
        if (_cursor.isNull(_cursorIndexOfServerGroupId)) {
          _result.serverGroupId = null;
        } else {
          _result.serverGroupId = _cursor.getString(_cursorIndexOfServerGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfServerContactID)) {
          _result.serverContactID = null;
        } else {
          _result.serverContactID = _cursor.getString(_cursorIndexOfServerContactID);
        }
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _result.role = null;
        } else {
          _result.role = _cursor.getString(_cursorIndexOfRole);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converters this DAO needs; all its columns are longs or strings, so the list is
  // empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
