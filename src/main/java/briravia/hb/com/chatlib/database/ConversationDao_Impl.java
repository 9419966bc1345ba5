/*
 * Stores and edits the Conversation rows behind ConversationDao on the given RoomDatabase. The
 * constructor builds one insert adapter and four reusable update or delete statements, and each
 * write method binds its arguments, runs inside a transaction and hands its statement back.
 * insertOrUpdateLastMessage opens an outer transaction. The inherited code it calls reads through
 * getConversationByJID and writes through insert, whose own transaction nests inside the outer
 * one, so the lookup and the save commit or roll back together. getConversationByJID maps one
 * cursor row onto a RecentChat, or returns null.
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

import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of ConversationDao, generated from its annotations. insertOrUpdateLastMessage
 * runs the inherited lookup and save in one transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl extends ConversationDao {
  // The database every statement here is compiled against and every transaction is opened on.
  private final RoomDatabase __db;

  // Writes a whole RecentChat with INSERT OR REPLACE, so a row with the same primary key is
  // replaced rather than rejected.
  private final EntityInsertionAdapter<RecentChat> __insertionAdapterOfRecentChat;

  // Each shared statement is compiled once and reused across calls; acquire takes it, and the
  // release in each finally block hands it back for the next call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRow;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentChat = new EntityInsertionAdapter<RecentChat>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a conversationID of 0 into NULL, so SQLite picks a new key: a fresh
        // RecentChat with id 0 becomes a new row, while one read back with, say, id 7 replaces row
        // 7. The column order must match the bind indexes below.
        return "INSERT OR REPLACE INTO `Conversation` (`conversationID`,`jid`,`name`,`lastMessage`,`lastMsgReceivedTime`,`profilePic`,`unreadCount`,`lastMessageId`,`type`,`isGroup`,`contactID`,`presence`,`isPinned`,`chatState`,`docMime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentChat value) {
        // Indexes 1 to 15 follow the column list in createQuery; reordering either side puts
        // values into the wrong columns.
        stmt.bindLong(1, value.conversationID);
        // Null strings are bound as SQL NULL; primitive longs and ints are bound directly.
        if (value.jid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.jid);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.lastMessage == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.lastMessage);
        }
        stmt.bindLong(5, value.lastMsgReceivedTime);
        if (value.profilePic == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.profilePic);
        }
        stmt.bindLong(7, value.unreadCount);
        stmt.bindLong(8, value.lastMessageId);
        if (value.type == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.type);
        }
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 or 0 and read back as nonzero.
        _tmp = value.isGroup ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.contactID);
        if (value.presence == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.presence);
        }
        final int _tmp_1;
        _tmp_1 = value.isPinned ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.chatState == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.chatState);
        }
        if (value.docMime == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.docMime);
        }
      }
    };
    this.__preparedStmtOfUpdateChatState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Conversation SET chatState = ? WHERE jid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Conversation WHERE jid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLastMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Conversation SET lastMessageId = ?, lastMsgReceivedTime = ?, lastMessage = ? WHERE jid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Conversation";
        return _query;
      }
    };
  }

  @Override
  long insert(final RecentChat recentChat) {
    // Room's check that this blocking call is not made from inside a coroutine (suspending)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, which for a new conversation is the key SQLite just
      // assigned.
      long _result = __insertionAdapterOfRecentChat.insertAndReturnId(recentChat);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even if the insert throws; without setTransactionSuccessful the transaction is rolled
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateLastMessage(final ChatMessage chatMessage, final Contact contact) {
    // The outer transaction makes the inherited read in getConversationByJID and the write in
    // insert a single unit: they commit together, or neither is kept if either throws.
    __db.beginTransaction();
    try {
      // Runs the abstract class's body, which may return early on a null message or an empty jid;
      // the transaction then commits with no change.
      ConversationDao_Impl.super.insertOrUpdateLastMessage(chatMessage, contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChatState(final String chatState, final String jid) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, which is bound fresh on each call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatState.acquire();
    int _argIndex = 1;
    // Binding follows the SQL's ? order, chatState first and jid second.
    if (chatState == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatState);
    }
    _argIndex = 2;
    // A null jid becomes jid = NULL, which SQL never matches, so nothing is updated.
    if (jid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jid);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so an unknown jid updates nothing and raises no
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handed back after the transaction ends so the next call can reuse the statement.
      __preparedStmtOfUpdateChatState.release(_stmt);
    }
  }

  @Override
  public void deleteConversation(final String jid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversation.acquire();
    int _argIndex = 1;
    // With a null jid no row matches and nothing is deleted.
    if (jid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteConversation.release(_stmt);
    }
  }

  @Override
  public void updateLastMessage(final String jid, final long lastMessageId,
      final long lastMsgReceivedTime, final String lastMessage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastMessage.acquire();
    int _argIndex = 1;
    // The SQL sets the three message fields before WHERE jid, so jid, the method's first
    // parameter, is bound last at index 4.
    _stmt.bindLong(_argIndex, lastMessageId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, lastMsgReceivedTime);
    _argIndex = 3;
    if (lastMessage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMessage);
    }
    _argIndex = 4;
    if (jid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jid);
    }
    __db.beginTransaction();
    try {
      // Only changes an existing row; unlike insertOrUpdateLastMessage it never creates one, and
      // it leaves type, docMime and the copied contact fields as they were.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLastMessage.release(_stmt);
    }
  }

  @Override
  public void deleteAllRow() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRow.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, one statement removes every conversation row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRow.release(_stmt);
    }
  }

  @Override
  RecentChat getConversationByJID(final String jid) {
    final String _sql = "SELECT * FROM Conversation WHERE jid = ? LIMIT 1";
    // Borrows a pooled query object sized for one argument; the release in the finally block
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null jid matches no row, so the method returns null.
    if (jid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up by name first; a column absent from the result throws here
      // instead of reading the wrong value.
      final int _cursorIndexOfConversationID = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationID");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfLastMsgReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgReceivedTime");
      final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePic");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
      final int _cursorIndexOfContactID = CursorUtil.getColumnIndexOrThrow(_cursor, "contactID");
      final int _cursorIndexOfPresence = CursorUtil.getColumnIndexOrThrow(_cursor, "presence");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final int _cursorIndexOfChatState = CursorUtil.getColumnIndexOrThrow(_cursor, "chatState");
      final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
      final RecentChat _result;
      // LIMIT 1 gives at most one row; with none, moveToFirst is false and the result is null.
      if(_cursor.moveToFirst()) {
        _result = new RecentChat();
        // Numeric columns are read without a null check, so only the String fields can come back
        // null.
        _result.conversationID = _cursor.getLong(_cursorIndexOfConversationID);
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _result.jid = null;
        } else {
          _result.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _result.lastMessage = null;
        } else {
          _result.lastMessage = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _result.lastMsgReceivedTime = _cursor.getLong(_cursorIndexOfLastMsgReceivedTime);
        if (_cursor.isNull(_cursorIndexOfProfilePic)) {
          _result.profilePic = null;
        } else {
          _result.profilePic = _cursor.getString(_cursorIndexOfProfilePic);
        }
        _result.unreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _result.lastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGroup);
        // Any nonzero stored value reads as true, matching the 1 or 0 the insert adapter writes.
        _result.isGroup = _tmp != 0;
        _result.contactID = _cursor.getLong(_cursorIndexOfContactID);
        if (_cursor.isNull(_cursorIndexOfPresence)) {
          _result.presence = null;
        } else {
          _result.presence = _cursor.getString(_cursorIndexOfPresence);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPinned);
        _result.isPinned = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfChatState)) {
          _result.chatState = null;
        } else {
          _result.chatState = _cursor.getString(_cursorIndexOfChatState);
        }
        if (_cursor.isNull(_cursorIndexOfDocMime)) {
          _result.docMime = null;
        } else {
          _result.docMime = _cursor.getString(_cursorIndexOfDocMime);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every RecentChat field bound above is a primitive or a String, which Room stores
  // without a TypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
