package briravia.hb.com.chatlib.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of ChatMessageDao, generated from its @Query annotations. Each write runs
 * in its own transaction; each query closes its cursor and releases its statement when it ends.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDao_Impl extends ChatMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  private final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfChatMessage;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsRead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDeliveryStatusMyMessageID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalPath;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMediaUrl;

  private final SharedSQLiteStatement __preparedStmtOfUpdateJson;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadedFile;

  private final SharedSQLiteStatement __preparedStmtOfMarkMessageReadjid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMediaLinkAvailable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMediaLinkAvailable_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteStateByID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteStateByID_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteStateByMessageID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadStatus_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadStatus_2;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMediaLinkAvailablePercentage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatusWithPathAndPercentage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatusPercentage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatusIdAndPercentage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatusId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadIdPercentage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessagesByJID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRow;

  public ChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChatMessage` (`id`,`jid`,`messageId`,`stickerId`,`stickerName`,`stickerUrl`,`stickerPackId`,`fromDisplayName`,`fromPlainJID`,`toPlainJID`,`message`,`receivedTime`,`receivedStatus`,`localPath`,`mediaUrl`,`base64`,`latitude`,`longitude`,`locationName`,`status`,`type`,`subType`,`mediaDuration`,`docMime`,`docSize`,`docName`,`jsonMessage`,`isSent`,`isRead`,`isBlocked`,`isReply`,`replyMsgFromPlainJid`,`replyFileName`,`replyType`,`replyBase64`,`replyText`,`replyUrl`,`replyImageLocalPath`,`replyMessageId`,`progressType`,`uploadStatus`,`downloadStatus`,`mediaLinkAvailable`,`processPercentage`,`isFavorite`,`contactId`,`contactJson`,`downloadId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        stmt.bindLong(1, value.id);
        if (value.jid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.jid);
        }
        if (value.messageId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.messageId);
        }
        if (value.stickerId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.stickerId);
        }
        if (value.stickerName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.stickerName);
        }
        if (value.stickerUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.stickerUrl);
        }
        if (value.stickerPackId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.stickerPackId);
        }
        if (value.fromDisplayName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fromDisplayName);
        }
        if (value.fromPlainJID == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.fromPlainJID);
        }
        if (value.toPlainJID == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.toPlainJID);
        }
        if (value.message == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.message);
        }
        stmt.bindLong(12, value.receivedTime);
        if (value.receivedStatus == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.receivedStatus);
        }
        if (value.localPath == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.localPath);
        }
        if (value.mediaUrl == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.mediaUrl);
        }
        if (value.base64 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.base64);
        }
        if (value.latitude == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.longitude);
        }
        if (value.locationName == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.locationName);
        }
        if (value.status == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.status);
        }
        if (value.type == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.type);
        }
        if (value.subType == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.subType);
        }
        stmt.bindLong(23, value.mediaDuration);
        if (value.docMime == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.docMime);
        }
        if (value.docSize == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.docSize);
        }
        if (value.docName == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.docName);
        }
        if (value.jsonMessage == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.jsonMessage);
        }
        stmt.bindLong(28, value.isSent);
        stmt.bindLong(29, value.isRead);
        stmt.bindLong(30, value.isBlocked);
        final int _tmp;
        _tmp = value.isReply ? 1 : 0;
        stmt.bindLong(31, _tmp);
        if (value.replyMsgFromPlainJid == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.replyMsgFromPlainJid);
        }
        if (value.replyFileName == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.replyFileName);
        }
        if (value.replyType == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.replyType);
        }
        if (value.replyBase64 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.replyBase64);
        }
        if (value.replyText == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.replyText);
        }
        if (value.replyUrl == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.replyUrl);
        }
        if (value.replyImageLocalPath == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.replyImageLocalPath);
        }
        if (value.replyMessageId == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.replyMessageId);
        }
        stmt.bindLong(40, value.progressType);
        stmt.bindLong(41, value.uploadStatus);
        stmt.bindLong(42, value.downloadStatus);
        stmt.bindLong(43, value.mediaLinkAvailable);
        stmt.bindLong(44, value.processPercentage);
        final int _tmp_1;
        _tmp_1 = value.isFavorite ? 1 : 0;
        stmt.bindLong(45, _tmp_1);
        stmt.bindLong(46, value.contactId);
        if (value.contactJson == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.contactJson);
        }
        stmt.bindLong(48, value.downloadId);
      }
    };
    this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ChatMessage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfMarkAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET isRead = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDeliveryStatusMyMessageID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET receivedStatus = ? WHERE messageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET localPath = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMediaUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET mediaUrl = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateJson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET jsonMessage = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUploadedFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET mediaUrl = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkMessageReadjid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET isRead = 1 WHERE jid = ? AND isRead = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMediaLinkAvailable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET mediaLinkAvailable = ? WHERE messageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMediaLinkAvailable_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET mediaLinkAvailable = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavoriteStateByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET isFavorite = ? WHERE jid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavoriteStateByID_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET isFavorite = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavoriteStateByMessageID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET isFavorite = ? WHERE messageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUploadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET uploadStatus = ?, processPercentage = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUploadStatus_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET uploadStatus = ?, processPercentage = ? WHERE messageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUploadStatus_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET uploadStatus = ?, processPercentage = ?, progressType = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMediaLinkAvailablePercentage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET mediaLinkAvailable = ?, processPercentage = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET processPercentage = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatusWithPathAndPercentage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET localPath = ?, processPercentage = ?, downloadStatus = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatusPercentage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET downloadStatus = ?, processPercentage = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatusIdAndPercentage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET downloadStatus = ?, downloadId = ?, processPercentage = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatusId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET downloadStatus = ?, downloadId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET downloadStatus = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadIdPercentage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET downloadId = ?, processPercentage = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatMessage SET downloadId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessagesByJID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatMessage WHERE jid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatMessage";
        return _query;
      }
    };
  }

  @Override
  long insert(final ChatMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfChatMessage.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChatMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markAsRead(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsRead.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAsRead.release(_stmt);
    }
  }

  @Override
  public void updateDeliveryStatusMyMessageID(final String id, final String messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDeliveryStatusMyMessageID.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDeliveryStatusMyMessageID.release(_stmt);
    }
  }

  @Override
  public void updateLocalPath(final long id, final String localPath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalPath.acquire();
    int _argIndex = 1;
    if (localPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localPath);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalPath.release(_stmt);
    }
  }

  @Override
  public void updateMediaUrl(final long id, final String mediaUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMediaUrl.acquire();
    int _argIndex = 1;
    if (mediaUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mediaUrl);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMediaUrl.release(_stmt);
    }
  }

  @Override
  public void updateJson(final long id, final String jsonMessage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJson.acquire();
    int _argIndex = 1;
    if (jsonMessage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jsonMessage);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateJson.release(_stmt);
    }
  }

  @Override
  public void updateUploadedFile(final long id, final String base64) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadedFile.acquire();
    int _argIndex = 1;
    if (base64 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, base64);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUploadedFile.release(_stmt);
    }
  }

  @Override
  public void markMessageReadjid(final String jid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkMessageReadjid.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfMarkMessageReadjid.release(_stmt);
    }
  }

  @Override
  public void updateMediaLinkAvailable(final String jid, final int isSent) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMediaLinkAvailable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isSent);
    _argIndex = 2;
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
      __preparedStmtOfUpdateMediaLinkAvailable.release(_stmt);
    }
  }

  @Override
  public void updateMediaLinkAvailable(final long id, final int isSent) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMediaLinkAvailable_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isSent);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMediaLinkAvailable_1.release(_stmt);
    }
  }

  @Override
  public void updateFavoriteStateByID(final String jid, final boolean isFavorite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoriteStateByID.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFavorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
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
      __preparedStmtOfUpdateFavoriteStateByID.release(_stmt);
    }
  }

  @Override
  public void updateFavoriteStateByID(final long id, final boolean isFavorite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoriteStateByID_1.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFavorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavoriteStateByID_1.release(_stmt);
    }
  }

  @Override
  public void updateFavoriteStateByMessageID(final String messageId, final boolean isFavorite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoriteStateByMessageID.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isFavorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavoriteStateByMessageID.release(_stmt);
    }
  }

  @Override
  public void updateUploadStatus(final long id, final int status, final String processPercentage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (processPercentage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, processPercentage);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUploadStatus.release(_stmt);
    }
  }

  @Override
  public void updateUploadStatus(final String messageId, final int status,
      final String processPercentage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadStatus_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (processPercentage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, processPercentage);
    }
    _argIndex = 3;
    if (messageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, messageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUploadStatus_1.release(_stmt);
    }
  }

  @Override
  public void updateUploadStatus(final long id, final int status, final String processPercentage,
      final int progressType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadStatus_2.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (processPercentage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, processPercentage);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, progressType);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUploadStatus_2.release(_stmt);
    }
  }

  @Override
  public void updateMediaLinkAvailablePercentage(final long id, final int isSent,
      final String percentage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMediaLinkAvailablePercentage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isSent);
    _argIndex = 2;
    if (percentage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, percentage);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMediaLinkAvailablePercentage.release(_stmt);
    }
  }

  @Override
  public void updateProgress(final long id, final String processPercentage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
    int _argIndex = 1;
    if (processPercentage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, processPercentage);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProgress.release(_stmt);
    }
  }

  @Override
  public void updateDownloadStatusWithPathAndPercentage(final long id, final String localPath,
      final String percentage, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatusWithPathAndPercentage.acquire();
    int _argIndex = 1;
    if (localPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localPath);
    }
    _argIndex = 2;
    if (percentage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, percentage);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadStatusWithPathAndPercentage.release(_stmt);
    }
  }

  @Override
  public void updateDownloadStatusPercentage(final long id, final int status,
      final String percentage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatusPercentage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (percentage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, percentage);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadStatusPercentage.release(_stmt);
    }
  }

  @Override
  public void updateDownloadStatusIdAndPercentage(final long id, final int status,
      final int downloadId, final String percentage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatusIdAndPercentage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, downloadId);
    _argIndex = 3;
    if (percentage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, percentage);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadStatusIdAndPercentage.release(_stmt);
    }
  }

  @Override
  public void updateDownloadStatusId(final long id, final int status, final int downloadId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatusId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, downloadId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadStatusId.release(_stmt);
    }
  }

  @Override
  public void updateDownloadStatus(final long id, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadStatus.release(_stmt);
    }
  }

  @Override
  public void updateDownloadIdPercentage(final long id, final int downloadId,
      final String percentage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadIdPercentage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, downloadId);
    _argIndex = 2;
    if (percentage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, percentage);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadIdPercentage.release(_stmt);
    }
  }

  @Override
  public void updateDownloadId(final long id, final int downloadId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, downloadId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadId.release(_stmt);
    }
  }

  @Override
  public void deleteMessagesByJID(final String jid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessagesByJID.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteMessagesByJID.release(_stmt);
    }
  }

  @Override
  public void deleteAllRow() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRow.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRow.release(_stmt);
    }
  }

  @Override
  public LiveData<Long> getMessageCount(final String jid) {
    final String _sql = "SELECT COUNT(*) FROM ChatMessage WHERE jid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (jid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatMessage"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
    });
  }

  @Override
  public Long getMessageCountDirect(final String jid) {
    final String _sql = "SELECT COUNT(*) FROM ChatMessage WHERE jid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (jid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
  public List<ChatMessage> getAllMessages() {
    final String _sql = "SELECT * FROM ChatMessage ORDER BY receivedTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerName");
      final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
      final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackId");
      final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDisplayName");
      final int _cursorIndexOfFromPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPlainJID");
      final int _cursorIndexOfToPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "toPlainJID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
      final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
      final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
      final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
      final int _cursorIndexOfJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessage");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
      final int _cursorIndexOfReplyMsgFromPlainJid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgFromPlainJid");
      final int _cursorIndexOfReplyFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyFileName");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfReplyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyBase64");
      final int _cursorIndexOfReplyText = CursorUtil.getColumnIndexOrThrow(_cursor, "replyText");
      final int _cursorIndexOfReplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUrl");
      final int _cursorIndexOfReplyImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImageLocalPath");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageId");
      final int _cursorIndexOfProgressType = CursorUtil.getColumnIndexOrThrow(_cursor, "progressType");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMediaLinkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLinkAvailable");
      final int _cursorIndexOfProcessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "processPercentage");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJson");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _item.jid = null;
        } else {
          _item.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _item.stickerId = null;
        } else {
          _item.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _item.stickerName = null;
        } else {
          _item.stickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
          _item.stickerUrl = null;
        } else {
          _item.stickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
          _item.stickerPackId = null;
        } else {
          _item.stickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
        }
        if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
          _item.fromDisplayName = null;
        } else {
          _item.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfFromPlainJID)) {
          _item.fromPlainJID = null;
        } else {
          _item.fromPlainJID = _cursor.getString(_cursorIndexOfFromPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfToPlainJID)) {
          _item.toPlainJID = null;
        } else {
          _item.toPlainJID = _cursor.getString(_cursorIndexOfToPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.receivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _item.receivedStatus = null;
        } else {
          _item.receivedStatus = _cursor.getString(_cursorIndexOfReceivedStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _item.mediaUrl = null;
        } else {
          _item.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _item.base64 = null;
        } else {
          _item.base64 = _cursor.getString(_cursorIndexOfBase64);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _item.locationName = null;
        } else {
          _item.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _item.subType = null;
        } else {
          _item.subType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.mediaDuration = _cursor.getInt(_cursorIndexOfMediaDuration);
        if (_cursor.isNull(_cursorIndexOfDocMime)) {
          _item.docMime = null;
        } else {
          _item.docMime = _cursor.getString(_cursorIndexOfDocMime);
        }
        if (_cursor.isNull(_cursorIndexOfDocSize)) {
          _item.docSize = null;
        } else {
          _item.docSize = _cursor.getString(_cursorIndexOfDocSize);
        }
        if (_cursor.isNull(_cursorIndexOfDocName)) {
          _item.docName = null;
        } else {
          _item.docName = _cursor.getString(_cursorIndexOfDocName);
        }
        if (_cursor.isNull(_cursorIndexOfJsonMessage)) {
          _item.jsonMessage = null;
        } else {
          _item.jsonMessage = _cursor.getString(_cursorIndexOfJsonMessage);
        }
        _item.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.isBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReply);
        _item.isReply = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfReplyMsgFromPlainJid)) {
          _item.replyMsgFromPlainJid = null;
        } else {
          _item.replyMsgFromPlainJid = _cursor.getString(_cursorIndexOfReplyMsgFromPlainJid);
        }
        if (_cursor.isNull(_cursorIndexOfReplyFileName)) {
          _item.replyFileName = null;
        } else {
          _item.replyFileName = _cursor.getString(_cursorIndexOfReplyFileName);
        }
        if (_cursor.isNull(_cursorIndexOfReplyType)) {
          _item.replyType = null;
        } else {
          _item.replyType = _cursor.getString(_cursorIndexOfReplyType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyBase64)) {
          _item.replyBase64 = null;
        } else {
          _item.replyBase64 = _cursor.getString(_cursorIndexOfReplyBase64);
        }
        if (_cursor.isNull(_cursorIndexOfReplyText)) {
          _item.replyText = null;
        } else {
          _item.replyText = _cursor.getString(_cursorIndexOfReplyText);
        }
        if (_cursor.isNull(_cursorIndexOfReplyUrl)) {
          _item.replyUrl = null;
        } else {
          _item.replyUrl = _cursor.getString(_cursorIndexOfReplyUrl);
        }
        if (_cursor.isNull(_cursorIndexOfReplyImageLocalPath)) {
          _item.replyImageLocalPath = null;
        } else {
          _item.replyImageLocalPath = _cursor.getString(_cursorIndexOfReplyImageLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
          _item.replyMessageId = null;
        } else {
          _item.replyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId);
        }
        _item.progressType = _cursor.getInt(_cursorIndexOfProgressType);
        _item.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _item.mediaLinkAvailable = _cursor.getInt(_cursorIndexOfMediaLinkAvailable);
        _item.processPercentage = _cursor.getInt(_cursorIndexOfProcessPercentage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp_1 != 0;
        _item.contactId = _cursor.getLong(_cursorIndexOfContactId);
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _item.contactJson = null;
        } else {
          _item.contactJson = _cursor.getString(_cursorIndexOfContactJson);
        }
        _item.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<ChatMessage> getMsgByjid(final String jid, final int offset, final int rowCount) {
    final String _sql = "SELECT * FROM ChatMessage WHERE jid = ? ORDER BY receivedTime DESC, id DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (jid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, rowCount);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerName");
      final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
      final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackId");
      final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDisplayName");
      final int _cursorIndexOfFromPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPlainJID");
      final int _cursorIndexOfToPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "toPlainJID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
      final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
      final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
      final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
      final int _cursorIndexOfJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessage");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
      final int _cursorIndexOfReplyMsgFromPlainJid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgFromPlainJid");
      final int _cursorIndexOfReplyFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyFileName");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfReplyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyBase64");
      final int _cursorIndexOfReplyText = CursorUtil.getColumnIndexOrThrow(_cursor, "replyText");
      final int _cursorIndexOfReplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUrl");
      final int _cursorIndexOfReplyImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImageLocalPath");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageId");
      final int _cursorIndexOfProgressType = CursorUtil.getColumnIndexOrThrow(_cursor, "progressType");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMediaLinkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLinkAvailable");
      final int _cursorIndexOfProcessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "processPercentage");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJson");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _item.jid = null;
        } else {
          _item.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _item.stickerId = null;
        } else {
          _item.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _item.stickerName = null;
        } else {
          _item.stickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
          _item.stickerUrl = null;
        } else {
          _item.stickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
          _item.stickerPackId = null;
        } else {
          _item.stickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
        }
        if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
          _item.fromDisplayName = null;
        } else {
          _item.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfFromPlainJID)) {
          _item.fromPlainJID = null;
        } else {
          _item.fromPlainJID = _cursor.getString(_cursorIndexOfFromPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfToPlainJID)) {
          _item.toPlainJID = null;
        } else {
          _item.toPlainJID = _cursor.getString(_cursorIndexOfToPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.receivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _item.receivedStatus = null;
        } else {
          _item.receivedStatus = _cursor.getString(_cursorIndexOfReceivedStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _item.mediaUrl = null;
        } else {
          _item.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _item.base64 = null;
        } else {
          _item.base64 = _cursor.getString(_cursorIndexOfBase64);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _item.locationName = null;
        } else {
          _item.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _item.subType = null;
        } else {
          _item.subType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.mediaDuration = _cursor.getInt(_cursorIndexOfMediaDuration);
        if (_cursor.isNull(_cursorIndexOfDocMime)) {
          _item.docMime = null;
        } else {
          _item.docMime = _cursor.getString(_cursorIndexOfDocMime);
        }
        if (_cursor.isNull(_cursorIndexOfDocSize)) {
          _item.docSize = null;
        } else {
          _item.docSize = _cursor.getString(_cursorIndexOfDocSize);
        }
        if (_cursor.isNull(_cursorIndexOfDocName)) {
          _item.docName = null;
        } else {
          _item.docName = _cursor.getString(_cursorIndexOfDocName);
        }
        if (_cursor.isNull(_cursorIndexOfJsonMessage)) {
          _item.jsonMessage = null;
        } else {
          _item.jsonMessage = _cursor.getString(_cursorIndexOfJsonMessage);
        }
        _item.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.isBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReply);
        _item.isReply = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfReplyMsgFromPlainJid)) {
          _item.replyMsgFromPlainJid = null;
        } else {
          _item.replyMsgFromPlainJid = _cursor.getString(_cursorIndexOfReplyMsgFromPlainJid);
        }
        if (_cursor.isNull(_cursorIndexOfReplyFileName)) {
          _item.replyFileName = null;
        } else {
          _item.replyFileName = _cursor.getString(_cursorIndexOfReplyFileName);
        }
        if (_cursor.isNull(_cursorIndexOfReplyType)) {
          _item.replyType = null;
        } else {
          _item.replyType = _cursor.getString(_cursorIndexOfReplyType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyBase64)) {
          _item.replyBase64 = null;
        } else {
          _item.replyBase64 = _cursor.getString(_cursorIndexOfReplyBase64);
        }
        if (_cursor.isNull(_cursorIndexOfReplyText)) {
          _item.replyText = null;
        } else {
          _item.replyText = _cursor.getString(_cursorIndexOfReplyText);
        }
        if (_cursor.isNull(_cursorIndexOfReplyUrl)) {
          _item.replyUrl = null;
        } else {
          _item.replyUrl = _cursor.getString(_cursorIndexOfReplyUrl);
        }
        if (_cursor.isNull(_cursorIndexOfReplyImageLocalPath)) {
          _item.replyImageLocalPath = null;
        } else {
          _item.replyImageLocalPath = _cursor.getString(_cursorIndexOfReplyImageLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
          _item.replyMessageId = null;
        } else {
          _item.replyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId);
        }
        _item.progressType = _cursor.getInt(_cursorIndexOfProgressType);
        _item.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _item.mediaLinkAvailable = _cursor.getInt(_cursorIndexOfMediaLinkAvailable);
        _item.processPercentage = _cursor.getInt(_cursorIndexOfProcessPercentage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp_1 != 0;
        _item.contactId = _cursor.getLong(_cursorIndexOfContactId);
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _item.contactJson = null;
        } else {
          _item.contactJson = _cursor.getString(_cursorIndexOfContactJson);
        }
        _item.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatMessage> getChatMessagesByid(final String jid) {
    final String _sql = "SELECT * FROM ChatMessage WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (jid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerName");
      final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
      final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackId");
      final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDisplayName");
      final int _cursorIndexOfFromPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPlainJID");
      final int _cursorIndexOfToPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "toPlainJID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
      final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
      final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
      final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
      final int _cursorIndexOfJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessage");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
      final int _cursorIndexOfReplyMsgFromPlainJid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgFromPlainJid");
      final int _cursorIndexOfReplyFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyFileName");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfReplyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyBase64");
      final int _cursorIndexOfReplyText = CursorUtil.getColumnIndexOrThrow(_cursor, "replyText");
      final int _cursorIndexOfReplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUrl");
      final int _cursorIndexOfReplyImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImageLocalPath");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageId");
      final int _cursorIndexOfProgressType = CursorUtil.getColumnIndexOrThrow(_cursor, "progressType");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMediaLinkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLinkAvailable");
      final int _cursorIndexOfProcessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "processPercentage");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJson");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _item.jid = null;
        } else {
          _item.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _item.stickerId = null;
        } else {
          _item.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _item.stickerName = null;
        } else {
          _item.stickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
          _item.stickerUrl = null;
        } else {
          _item.stickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
          _item.stickerPackId = null;
        } else {
          _item.stickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
        }
        if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
          _item.fromDisplayName = null;
        } else {
          _item.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfFromPlainJID)) {
          _item.fromPlainJID = null;
        } else {
          _item.fromPlainJID = _cursor.getString(_cursorIndexOfFromPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfToPlainJID)) {
          _item.toPlainJID = null;
        } else {
          _item.toPlainJID = _cursor.getString(_cursorIndexOfToPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.receivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _item.receivedStatus = null;
        } else {
          _item.receivedStatus = _cursor.getString(_cursorIndexOfReceivedStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _item.mediaUrl = null;
        } else {
          _item.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _item.base64 = null;
        } else {
          _item.base64 = _cursor.getString(_cursorIndexOfBase64);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _item.locationName = null;
        } else {
          _item.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _item.subType = null;
        } else {
          _item.subType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.mediaDuration = _cursor.getInt(_cursorIndexOfMediaDuration);
        if (_cursor.isNull(_cursorIndexOfDocMime)) {
          _item.docMime = null;
        } else {
          _item.docMime = _cursor.getString(_cursorIndexOfDocMime);
        }
        if (_cursor.isNull(_cursorIndexOfDocSize)) {
          _item.docSize = null;
        } else {
          _item.docSize = _cursor.getString(_cursorIndexOfDocSize);
        }
        if (_cursor.isNull(_cursorIndexOfDocName)) {
          _item.docName = null;
        } else {
          _item.docName = _cursor.getString(_cursorIndexOfDocName);
        }
        if (_cursor.isNull(_cursorIndexOfJsonMessage)) {
          _item.jsonMessage = null;
        } else {
          _item.jsonMessage = _cursor.getString(_cursorIndexOfJsonMessage);
        }
        _item.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.isBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReply);
        _item.isReply = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfReplyMsgFromPlainJid)) {
          _item.replyMsgFromPlainJid = null;
        } else {
          _item.replyMsgFromPlainJid = _cursor.getString(_cursorIndexOfReplyMsgFromPlainJid);
        }
        if (_cursor.isNull(_cursorIndexOfReplyFileName)) {
          _item.replyFileName = null;
        } else {
          _item.replyFileName = _cursor.getString(_cursorIndexOfReplyFileName);
        }
        if (_cursor.isNull(_cursorIndexOfReplyType)) {
          _item.replyType = null;
        } else {
          _item.replyType = _cursor.getString(_cursorIndexOfReplyType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyBase64)) {
          _item.replyBase64 = null;
        } else {
          _item.replyBase64 = _cursor.getString(_cursorIndexOfReplyBase64);
        }
        if (_cursor.isNull(_cursorIndexOfReplyText)) {
          _item.replyText = null;
        } else {
          _item.replyText = _cursor.getString(_cursorIndexOfReplyText);
        }
        if (_cursor.isNull(_cursorIndexOfReplyUrl)) {
          _item.replyUrl = null;
        } else {
          _item.replyUrl = _cursor.getString(_cursorIndexOfReplyUrl);
        }
        if (_cursor.isNull(_cursorIndexOfReplyImageLocalPath)) {
          _item.replyImageLocalPath = null;
        } else {
          _item.replyImageLocalPath = _cursor.getString(_cursorIndexOfReplyImageLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
          _item.replyMessageId = null;
        } else {
          _item.replyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId);
        }
        _item.progressType = _cursor.getInt(_cursorIndexOfProgressType);
        _item.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _item.mediaLinkAvailable = _cursor.getInt(_cursorIndexOfMediaLinkAvailable);
        _item.processPercentage = _cursor.getInt(_cursorIndexOfProcessPercentage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp_1 != 0;
        _item.contactId = _cursor.getLong(_cursorIndexOfContactId);
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _item.contactJson = null;
        } else {
          _item.contactJson = _cursor.getString(_cursorIndexOfContactJson);
        }
        _item.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ChatMessage> getLastMessageByJID(final String jid) {
    final String _sql = "SELECT * FROM ChatMessage WHERE jid = ? ORDER BY receivedTime DESC, id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (jid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatMessage"}, false, new Callable<ChatMessage>() {
      @Override
      public ChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
          final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerName");
          final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
          final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackId");
          final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDisplayName");
          final int _cursorIndexOfFromPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPlainJID");
          final int _cursorIndexOfToPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "toPlainJID");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
          final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
          final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
          final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
          final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
          final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
          final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
          final int _cursorIndexOfJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessage");
          final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
          final int _cursorIndexOfReplyMsgFromPlainJid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgFromPlainJid");
          final int _cursorIndexOfReplyFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyFileName");
          final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
          final int _cursorIndexOfReplyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyBase64");
          final int _cursorIndexOfReplyText = CursorUtil.getColumnIndexOrThrow(_cursor, "replyText");
          final int _cursorIndexOfReplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUrl");
          final int _cursorIndexOfReplyImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImageLocalPath");
          final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageId");
          final int _cursorIndexOfProgressType = CursorUtil.getColumnIndexOrThrow(_cursor, "progressType");
          final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfMediaLinkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLinkAvailable");
          final int _cursorIndexOfProcessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "processPercentage");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJson");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final ChatMessage _result;
          if(_cursor.moveToFirst()) {
            _result = new ChatMessage();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfJid)) {
              _result.jid = null;
            } else {
              _result.jid = _cursor.getString(_cursorIndexOfJid);
            }
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _result.messageId = null;
            } else {
              _result.messageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            if (_cursor.isNull(_cursorIndexOfStickerId)) {
              _result.stickerId = null;
            } else {
              _result.stickerId = _cursor.getString(_cursorIndexOfStickerId);
            }
            if (_cursor.isNull(_cursorIndexOfStickerName)) {
              _result.stickerName = null;
            } else {
              _result.stickerName = _cursor.getString(_cursorIndexOfStickerName);
            }
            if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
              _result.stickerUrl = null;
            } else {
              _result.stickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
            }
            if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
              _result.stickerPackId = null;
            } else {
              _result.stickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
            }
            if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
              _result.fromDisplayName = null;
            } else {
              _result.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
            }
            if (_cursor.isNull(_cursorIndexOfFromPlainJID)) {
              _result.fromPlainJID = null;
            } else {
              _result.fromPlainJID = _cursor.getString(_cursorIndexOfFromPlainJID);
            }
            if (_cursor.isNull(_cursorIndexOfToPlainJID)) {
              _result.toPlainJID = null;
            } else {
              _result.toPlainJID = _cursor.getString(_cursorIndexOfToPlainJID);
            }
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _result.message = null;
            } else {
              _result.message = _cursor.getString(_cursorIndexOfMessage);
            }
            _result.receivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
            if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
              _result.receivedStatus = null;
            } else {
              _result.receivedStatus = _cursor.getString(_cursorIndexOfReceivedStatus);
            }
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _result.localPath = null;
            } else {
              _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
              _result.mediaUrl = null;
            } else {
              _result.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            }
            if (_cursor.isNull(_cursorIndexOfBase64)) {
              _result.base64 = null;
            } else {
              _result.base64 = _cursor.getString(_cursorIndexOfBase64);
            }
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _result.latitude = null;
            } else {
              _result.latitude = _cursor.getString(_cursorIndexOfLatitude);
            }
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _result.longitude = null;
            } else {
              _result.longitude = _cursor.getString(_cursorIndexOfLongitude);
            }
            if (_cursor.isNull(_cursorIndexOfLocationName)) {
              _result.locationName = null;
            } else {
              _result.locationName = _cursor.getString(_cursorIndexOfLocationName);
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _result.status = null;
            } else {
              _result.status = _cursor.getString(_cursorIndexOfStatus);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.type = null;
            } else {
              _result.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfSubType)) {
              _result.subType = null;
            } else {
              _result.subType = _cursor.getString(_cursorIndexOfSubType);
            }
            _result.mediaDuration = _cursor.getInt(_cursorIndexOfMediaDuration);
            if (_cursor.isNull(_cursorIndexOfDocMime)) {
              _result.docMime = null;
            } else {
              _result.docMime = _cursor.getString(_cursorIndexOfDocMime);
            }
            if (_cursor.isNull(_cursorIndexOfDocSize)) {
              _result.docSize = null;
            } else {
              _result.docSize = _cursor.getString(_cursorIndexOfDocSize);
            }
            if (_cursor.isNull(_cursorIndexOfDocName)) {
              _result.docName = null;
            } else {
              _result.docName = _cursor.getString(_cursorIndexOfDocName);
            }
            if (_cursor.isNull(_cursorIndexOfJsonMessage)) {
              _result.jsonMessage = null;
            } else {
              _result.jsonMessage = _cursor.getString(_cursorIndexOfJsonMessage);
            }
            _result.isSent = _cursor.getInt(_cursorIndexOfIsSent);
            _result.isRead = _cursor.getInt(_cursorIndexOfIsRead);
            _result.isBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReply);
            _result.isReply = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfReplyMsgFromPlainJid)) {
              _result.replyMsgFromPlainJid = null;
            } else {
              _result.replyMsgFromPlainJid = _cursor.getString(_cursorIndexOfReplyMsgFromPlainJid);
            }
            if (_cursor.isNull(_cursorIndexOfReplyFileName)) {
              _result.replyFileName = null;
            } else {
              _result.replyFileName = _cursor.getString(_cursorIndexOfReplyFileName);
            }
            if (_cursor.isNull(_cursorIndexOfReplyType)) {
              _result.replyType = null;
            } else {
              _result.replyType = _cursor.getString(_cursorIndexOfReplyType);
            }
            if (_cursor.isNull(_cursorIndexOfReplyBase64)) {
              _result.replyBase64 = null;
            } else {
              _result.replyBase64 = _cursor.getString(_cursorIndexOfReplyBase64);
            }
            if (_cursor.isNull(_cursorIndexOfReplyText)) {
              _result.replyText = null;
            } else {
              _result.replyText = _cursor.getString(_cursorIndexOfReplyText);
            }
            if (_cursor.isNull(_cursorIndexOfReplyUrl)) {
              _result.replyUrl = null;
            } else {
              _result.replyUrl = _cursor.getString(_cursorIndexOfReplyUrl);
            }
            if (_cursor.isNull(_cursorIndexOfReplyImageLocalPath)) {
              _result.replyImageLocalPath = null;
            } else {
              _result.replyImageLocalPath = _cursor.getString(_cursorIndexOfReplyImageLocalPath);
            }
            if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
              _result.replyMessageId = null;
            } else {
              _result.replyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId);
            }
            _result.progressType = _cursor.getInt(_cursorIndexOfProgressType);
            _result.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
            _result.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            _result.mediaLinkAvailable = _cursor.getInt(_cursorIndexOfMediaLinkAvailable);
            _result.processPercentage = _cursor.getInt(_cursorIndexOfProcessPercentage);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _result.isFavorite = _tmp_1 != 0;
            _result.contactId = _cursor.getLong(_cursorIndexOfContactId);
            if (_cursor.isNull(_cursorIndexOfContactJson)) {
              _result.contactJson = null;
            } else {
              _result.contactJson = _cursor.getString(_cursorIndexOfContactJson);
            }
            _result.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
          } else {
            _result = null;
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
    });
  }

  @Override
  List<ChatMessage> getFavMsgByjid(final String jid, final int offset, final int rowCount) {
    final String _sql = "SELECT * FROM ChatMessage WHERE jid = ? AND isFavorite = 1 ORDER BY receivedTime DESC, id DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (jid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, rowCount);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerName");
      final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
      final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackId");
      final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDisplayName");
      final int _cursorIndexOfFromPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPlainJID");
      final int _cursorIndexOfToPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "toPlainJID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
      final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
      final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
      final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
      final int _cursorIndexOfJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessage");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
      final int _cursorIndexOfReplyMsgFromPlainJid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgFromPlainJid");
      final int _cursorIndexOfReplyFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyFileName");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfReplyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyBase64");
      final int _cursorIndexOfReplyText = CursorUtil.getColumnIndexOrThrow(_cursor, "replyText");
      final int _cursorIndexOfReplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUrl");
      final int _cursorIndexOfReplyImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImageLocalPath");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageId");
      final int _cursorIndexOfProgressType = CursorUtil.getColumnIndexOrThrow(_cursor, "progressType");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMediaLinkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLinkAvailable");
      final int _cursorIndexOfProcessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "processPercentage");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJson");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _item.jid = null;
        } else {
          _item.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _item.stickerId = null;
        } else {
          _item.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _item.stickerName = null;
        } else {
          _item.stickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
          _item.stickerUrl = null;
        } else {
          _item.stickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
          _item.stickerPackId = null;
        } else {
          _item.stickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
        }
        if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
          _item.fromDisplayName = null;
        } else {
          _item.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfFromPlainJID)) {
          _item.fromPlainJID = null;
        } else {
          _item.fromPlainJID = _cursor.getString(_cursorIndexOfFromPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfToPlainJID)) {
          _item.toPlainJID = null;
        } else {
          _item.toPlainJID = _cursor.getString(_cursorIndexOfToPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.receivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _item.receivedStatus = null;
        } else {
          _item.receivedStatus = _cursor.getString(_cursorIndexOfReceivedStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _item.mediaUrl = null;
        } else {
          _item.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _item.base64 = null;
        } else {
          _item.base64 = _cursor.getString(_cursorIndexOfBase64);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _item.locationName = null;
        } else {
          _item.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _item.subType = null;
        } else {
          _item.subType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.mediaDuration = _cursor.getInt(_cursorIndexOfMediaDuration);
        if (_cursor.isNull(_cursorIndexOfDocMime)) {
          _item.docMime = null;
        } else {
          _item.docMime = _cursor.getString(_cursorIndexOfDocMime);
        }
        if (_cursor.isNull(_cursorIndexOfDocSize)) {
          _item.docSize = null;
        } else {
          _item.docSize = _cursor.getString(_cursorIndexOfDocSize);
        }
        if (_cursor.isNull(_cursorIndexOfDocName)) {
          _item.docName = null;
        } else {
          _item.docName = _cursor.getString(_cursorIndexOfDocName);
        }
        if (_cursor.isNull(_cursorIndexOfJsonMessage)) {
          _item.jsonMessage = null;
        } else {
          _item.jsonMessage = _cursor.getString(_cursorIndexOfJsonMessage);
        }
        _item.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.isBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReply);
        _item.isReply = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfReplyMsgFromPlainJid)) {
          _item.replyMsgFromPlainJid = null;
        } else {
          _item.replyMsgFromPlainJid = _cursor.getString(_cursorIndexOfReplyMsgFromPlainJid);
        }
        if (_cursor.isNull(_cursorIndexOfReplyFileName)) {
          _item.replyFileName = null;
        } else {
          _item.replyFileName = _cursor.getString(_cursorIndexOfReplyFileName);
        }
        if (_cursor.isNull(_cursorIndexOfReplyType)) {
          _item.replyType = null;
        } else {
          _item.replyType = _cursor.getString(_cursorIndexOfReplyType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyBase64)) {
          _item.replyBase64 = null;
        } else {
          _item.replyBase64 = _cursor.getString(_cursorIndexOfReplyBase64);
        }
        if (_cursor.isNull(_cursorIndexOfReplyText)) {
          _item.replyText = null;
        } else {
          _item.replyText = _cursor.getString(_cursorIndexOfReplyText);
        }
        if (_cursor.isNull(_cursorIndexOfReplyUrl)) {
          _item.replyUrl = null;
        } else {
          _item.replyUrl = _cursor.getString(_cursorIndexOfReplyUrl);
        }
        if (_cursor.isNull(_cursorIndexOfReplyImageLocalPath)) {
          _item.replyImageLocalPath = null;
        } else {
          _item.replyImageLocalPath = _cursor.getString(_cursorIndexOfReplyImageLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
          _item.replyMessageId = null;
        } else {
          _item.replyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId);
        }
        _item.progressType = _cursor.getInt(_cursorIndexOfProgressType);
        _item.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _item.mediaLinkAvailable = _cursor.getInt(_cursorIndexOfMediaLinkAvailable);
        _item.processPercentage = _cursor.getInt(_cursorIndexOfProcessPercentage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp_1 != 0;
        _item.contactId = _cursor.getLong(_cursorIndexOfContactId);
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _item.contactJson = null;
        } else {
          _item.contactJson = _cursor.getString(_cursorIndexOfContactJson);
        }
        _item.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatMessage> getFavoriteMessagesByJID(final String jid) {
    final String _sql = "SELECT * FROM ChatMessage WHERE jid = ? AND isFavorite = 1 ORDER BY receivedTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (jid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerName");
      final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
      final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackId");
      final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDisplayName");
      final int _cursorIndexOfFromPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPlainJID");
      final int _cursorIndexOfToPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "toPlainJID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
      final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
      final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
      final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
      final int _cursorIndexOfJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessage");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
      final int _cursorIndexOfReplyMsgFromPlainJid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgFromPlainJid");
      final int _cursorIndexOfReplyFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyFileName");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfReplyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyBase64");
      final int _cursorIndexOfReplyText = CursorUtil.getColumnIndexOrThrow(_cursor, "replyText");
      final int _cursorIndexOfReplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUrl");
      final int _cursorIndexOfReplyImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImageLocalPath");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageId");
      final int _cursorIndexOfProgressType = CursorUtil.getColumnIndexOrThrow(_cursor, "progressType");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMediaLinkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLinkAvailable");
      final int _cursorIndexOfProcessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "processPercentage");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJson");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _item.jid = null;
        } else {
          _item.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _item.stickerId = null;
        } else {
          _item.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _item.stickerName = null;
        } else {
          _item.stickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
          _item.stickerUrl = null;
        } else {
          _item.stickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
          _item.stickerPackId = null;
        } else {
          _item.stickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
        }
        if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
          _item.fromDisplayName = null;
        } else {
          _item.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfFromPlainJID)) {
          _item.fromPlainJID = null;
        } else {
          _item.fromPlainJID = _cursor.getString(_cursorIndexOfFromPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfToPlainJID)) {
          _item.toPlainJID = null;
        } else {
          _item.toPlainJID = _cursor.getString(_cursorIndexOfToPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.receivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _item.receivedStatus = null;
        } else {
          _item.receivedStatus = _cursor.getString(_cursorIndexOfReceivedStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _item.mediaUrl = null;
        } else {
          _item.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _item.base64 = null;
        } else {
          _item.base64 = _cursor.getString(_cursorIndexOfBase64);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _item.locationName = null;
        } else {
          _item.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _item.subType = null;
        } else {
          _item.subType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.mediaDuration = _cursor.getInt(_cursorIndexOfMediaDuration);
        if (_cursor.isNull(_cursorIndexOfDocMime)) {
          _item.docMime = null;
        } else {
          _item.docMime = _cursor.getString(_cursorIndexOfDocMime);
        }
        if (_cursor.isNull(_cursorIndexOfDocSize)) {
          _item.docSize = null;
        } else {
          _item.docSize = _cursor.getString(_cursorIndexOfDocSize);
        }
        if (_cursor.isNull(_cursorIndexOfDocName)) {
          _item.docName = null;
        } else {
          _item.docName = _cursor.getString(_cursorIndexOfDocName);
        }
        if (_cursor.isNull(_cursorIndexOfJsonMessage)) {
          _item.jsonMessage = null;
        } else {
          _item.jsonMessage = _cursor.getString(_cursorIndexOfJsonMessage);
        }
        _item.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.isBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReply);
        _item.isReply = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfReplyMsgFromPlainJid)) {
          _item.replyMsgFromPlainJid = null;
        } else {
          _item.replyMsgFromPlainJid = _cursor.getString(_cursorIndexOfReplyMsgFromPlainJid);
        }
        if (_cursor.isNull(_cursorIndexOfReplyFileName)) {
          _item.replyFileName = null;
        } else {
          _item.replyFileName = _cursor.getString(_cursorIndexOfReplyFileName);
        }
        if (_cursor.isNull(_cursorIndexOfReplyType)) {
          _item.replyType = null;
        } else {
          _item.replyType = _cursor.getString(_cursorIndexOfReplyType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyBase64)) {
          _item.replyBase64 = null;
        } else {
          _item.replyBase64 = _cursor.getString(_cursorIndexOfReplyBase64);
        }
        if (_cursor.isNull(_cursorIndexOfReplyText)) {
          _item.replyText = null;
        } else {
          _item.replyText = _cursor.getString(_cursorIndexOfReplyText);
        }
        if (_cursor.isNull(_cursorIndexOfReplyUrl)) {
          _item.replyUrl = null;
        } else {
          _item.replyUrl = _cursor.getString(_cursorIndexOfReplyUrl);
        }
        if (_cursor.isNull(_cursorIndexOfReplyImageLocalPath)) {
          _item.replyImageLocalPath = null;
        } else {
          _item.replyImageLocalPath = _cursor.getString(_cursorIndexOfReplyImageLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
          _item.replyMessageId = null;
        } else {
          _item.replyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId);
        }
        _item.progressType = _cursor.getInt(_cursorIndexOfProgressType);
        _item.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _item.mediaLinkAvailable = _cursor.getInt(_cursorIndexOfMediaLinkAvailable);
        _item.processPercentage = _cursor.getInt(_cursorIndexOfProcessPercentage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp_1 != 0;
        _item.contactId = _cursor.getLong(_cursorIndexOfContactId);
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _item.contactJson = null;
        } else {
          _item.contactJson = _cursor.getString(_cursorIndexOfContactJson);
        }
        _item.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatMessage> getChatMessagesByIdList(final List<Long> messageId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ChatMessage WHERE id IN (");
    final int _inputSize = messageId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : messageId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerName");
      final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
      final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackId");
      final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDisplayName");
      final int _cursorIndexOfFromPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPlainJID");
      final int _cursorIndexOfToPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "toPlainJID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
      final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
      final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
      final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
      final int _cursorIndexOfJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessage");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
      final int _cursorIndexOfReplyMsgFromPlainJid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgFromPlainJid");
      final int _cursorIndexOfReplyFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyFileName");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfReplyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyBase64");
      final int _cursorIndexOfReplyText = CursorUtil.getColumnIndexOrThrow(_cursor, "replyText");
      final int _cursorIndexOfReplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUrl");
      final int _cursorIndexOfReplyImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImageLocalPath");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageId");
      final int _cursorIndexOfProgressType = CursorUtil.getColumnIndexOrThrow(_cursor, "progressType");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMediaLinkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLinkAvailable");
      final int _cursorIndexOfProcessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "processPercentage");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJson");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item_1;
        _item_1 = new ChatMessage();
        _item_1.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _item_1.jid = null;
        } else {
          _item_1.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item_1.messageId = null;
        } else {
          _item_1.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _item_1.stickerId = null;
        } else {
          _item_1.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _item_1.stickerName = null;
        } else {
          _item_1.stickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
          _item_1.stickerUrl = null;
        } else {
          _item_1.stickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
          _item_1.stickerPackId = null;
        } else {
          _item_1.stickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
        }
        if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
          _item_1.fromDisplayName = null;
        } else {
          _item_1.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfFromPlainJID)) {
          _item_1.fromPlainJID = null;
        } else {
          _item_1.fromPlainJID = _cursor.getString(_cursorIndexOfFromPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfToPlainJID)) {
          _item_1.toPlainJID = null;
        } else {
          _item_1.toPlainJID = _cursor.getString(_cursorIndexOfToPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item_1.message = null;
        } else {
          _item_1.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _item_1.receivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _item_1.receivedStatus = null;
        } else {
          _item_1.receivedStatus = _cursor.getString(_cursorIndexOfReceivedStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item_1.localPath = null;
        } else {
          _item_1.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _item_1.mediaUrl = null;
        } else {
          _item_1.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _item_1.base64 = null;
        } else {
          _item_1.base64 = _cursor.getString(_cursorIndexOfBase64);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item_1.latitude = null;
        } else {
          _item_1.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item_1.longitude = null;
        } else {
          _item_1.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _item_1.locationName = null;
        } else {
          _item_1.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item_1.status = null;
        } else {
          _item_1.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item_1.type = null;
        } else {
          _item_1.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _item_1.subType = null;
        } else {
          _item_1.subType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item_1.mediaDuration = _cursor.getInt(_cursorIndexOfMediaDuration);
        if (_cursor.isNull(_cursorIndexOfDocMime)) {
          _item_1.docMime = null;
        } else {
          _item_1.docMime = _cursor.getString(_cursorIndexOfDocMime);
        }
        if (_cursor.isNull(_cursorIndexOfDocSize)) {
          _item_1.docSize = null;
        } else {
          _item_1.docSize = _cursor.getString(_cursorIndexOfDocSize);
        }
        if (_cursor.isNull(_cursorIndexOfDocName)) {
          _item_1.docName = null;
        } else {
          _item_1.docName = _cursor.getString(_cursorIndexOfDocName);
        }
        if (_cursor.isNull(_cursorIndexOfJsonMessage)) {
          _item_1.jsonMessage = null;
        } else {
          _item_1.jsonMessage = _cursor.getString(_cursorIndexOfJsonMessage);
        }
        _item_1.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _item_1.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.isBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReply);
        _item_1.isReply = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfReplyMsgFromPlainJid)) {
          _item_1.replyMsgFromPlainJid = null;
        } else {
          _item_1.replyMsgFromPlainJid = _cursor.getString(_cursorIndexOfReplyMsgFromPlainJid);
        }
        if (_cursor.isNull(_cursorIndexOfReplyFileName)) {
          _item_1.replyFileName = null;
        } else {
          _item_1.replyFileName = _cursor.getString(_cursorIndexOfReplyFileName);
        }
        if (_cursor.isNull(_cursorIndexOfReplyType)) {
          _item_1.replyType = null;
        } else {
          _item_1.replyType = _cursor.getString(_cursorIndexOfReplyType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyBase64)) {
          _item_1.replyBase64 = null;
        } else {
          _item_1.replyBase64 = _cursor.getString(_cursorIndexOfReplyBase64);
        }
        if (_cursor.isNull(_cursorIndexOfReplyText)) {
          _item_1.replyText = null;
        } else {
          _item_1.replyText = _cursor.getString(_cursorIndexOfReplyText);
        }
        if (_cursor.isNull(_cursorIndexOfReplyUrl)) {
          _item_1.replyUrl = null;
        } else {
          _item_1.replyUrl = _cursor.getString(_cursorIndexOfReplyUrl);
        }
        if (_cursor.isNull(_cursorIndexOfReplyImageLocalPath)) {
          _item_1.replyImageLocalPath = null;
        } else {
          _item_1.replyImageLocalPath = _cursor.getString(_cursorIndexOfReplyImageLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
          _item_1.replyMessageId = null;
        } else {
          _item_1.replyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId);
        }
        _item_1.progressType = _cursor.getInt(_cursorIndexOfProgressType);
        _item_1.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item_1.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _item_1.mediaLinkAvailable = _cursor.getInt(_cursorIndexOfMediaLinkAvailable);
        _item_1.processPercentage = _cursor.getInt(_cursorIndexOfProcessPercentage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item_1.isFavorite = _tmp_1 != 0;
        _item_1.contactId = _cursor.getLong(_cursorIndexOfContactId);
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _item_1.contactJson = null;
        } else {
          _item_1.contactJson = _cursor.getString(_cursorIndexOfContactJson);
        }
        _item_1.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<ChatMessage> getFavMsgs(final int offset, final int rowCount) {
    final String _sql = "SELECT * FROM ChatMessage WHERE isFavorite = 1 ORDER BY receivedTime DESC, id DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rowCount);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerName");
      final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
      final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackId");
      final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDisplayName");
      final int _cursorIndexOfFromPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPlainJID");
      final int _cursorIndexOfToPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "toPlainJID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
      final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
      final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
      final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
      final int _cursorIndexOfJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessage");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
      final int _cursorIndexOfReplyMsgFromPlainJid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgFromPlainJid");
      final int _cursorIndexOfReplyFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyFileName");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfReplyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyBase64");
      final int _cursorIndexOfReplyText = CursorUtil.getColumnIndexOrThrow(_cursor, "replyText");
      final int _cursorIndexOfReplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUrl");
      final int _cursorIndexOfReplyImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImageLocalPath");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageId");
      final int _cursorIndexOfProgressType = CursorUtil.getColumnIndexOrThrow(_cursor, "progressType");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMediaLinkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLinkAvailable");
      final int _cursorIndexOfProcessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "processPercentage");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJson");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _item.jid = null;
        } else {
          _item.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _item.stickerId = null;
        } else {
          _item.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _item.stickerName = null;
        } else {
          _item.stickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
          _item.stickerUrl = null;
        } else {
          _item.stickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
          _item.stickerPackId = null;
        } else {
          _item.stickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
        }
        if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
          _item.fromDisplayName = null;
        } else {
          _item.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfFromPlainJID)) {
          _item.fromPlainJID = null;
        } else {
          _item.fromPlainJID = _cursor.getString(_cursorIndexOfFromPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfToPlainJID)) {
          _item.toPlainJID = null;
        } else {
          _item.toPlainJID = _cursor.getString(_cursorIndexOfToPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.receivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _item.receivedStatus = null;
        } else {
          _item.receivedStatus = _cursor.getString(_cursorIndexOfReceivedStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _item.mediaUrl = null;
        } else {
          _item.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _item.base64 = null;
        } else {
          _item.base64 = _cursor.getString(_cursorIndexOfBase64);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _item.locationName = null;
        } else {
          _item.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _item.subType = null;
        } else {
          _item.subType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.mediaDuration = _cursor.getInt(_cursorIndexOfMediaDuration);
        if (_cursor.isNull(_cursorIndexOfDocMime)) {
          _item.docMime = null;
        } else {
          _item.docMime = _cursor.getString(_cursorIndexOfDocMime);
        }
        if (_cursor.isNull(_cursorIndexOfDocSize)) {
          _item.docSize = null;
        } else {
          _item.docSize = _cursor.getString(_cursorIndexOfDocSize);
        }
        if (_cursor.isNull(_cursorIndexOfDocName)) {
          _item.docName = null;
        } else {
          _item.docName = _cursor.getString(_cursorIndexOfDocName);
        }
        if (_cursor.isNull(_cursorIndexOfJsonMessage)) {
          _item.jsonMessage = null;
        } else {
          _item.jsonMessage = _cursor.getString(_cursorIndexOfJsonMessage);
        }
        _item.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.isBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReply);
        _item.isReply = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfReplyMsgFromPlainJid)) {
          _item.replyMsgFromPlainJid = null;
        } else {
          _item.replyMsgFromPlainJid = _cursor.getString(_cursorIndexOfReplyMsgFromPlainJid);
        }
        if (_cursor.isNull(_cursorIndexOfReplyFileName)) {
          _item.replyFileName = null;
        } else {
          _item.replyFileName = _cursor.getString(_cursorIndexOfReplyFileName);
        }
        if (_cursor.isNull(_cursorIndexOfReplyType)) {
          _item.replyType = null;
        } else {
          _item.replyType = _cursor.getString(_cursorIndexOfReplyType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyBase64)) {
          _item.replyBase64 = null;
        } else {
          _item.replyBase64 = _cursor.getString(_cursorIndexOfReplyBase64);
        }
        if (_cursor.isNull(_cursorIndexOfReplyText)) {
          _item.replyText = null;
        } else {
          _item.replyText = _cursor.getString(_cursorIndexOfReplyText);
        }
        if (_cursor.isNull(_cursorIndexOfReplyUrl)) {
          _item.replyUrl = null;
        } else {
          _item.replyUrl = _cursor.getString(_cursorIndexOfReplyUrl);
        }
        if (_cursor.isNull(_cursorIndexOfReplyImageLocalPath)) {
          _item.replyImageLocalPath = null;
        } else {
          _item.replyImageLocalPath = _cursor.getString(_cursorIndexOfReplyImageLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
          _item.replyMessageId = null;
        } else {
          _item.replyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId);
        }
        _item.progressType = _cursor.getInt(_cursorIndexOfProgressType);
        _item.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _item.mediaLinkAvailable = _cursor.getInt(_cursorIndexOfMediaLinkAvailable);
        _item.processPercentage = _cursor.getInt(_cursorIndexOfProcessPercentage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp_1 != 0;
        _item.contactId = _cursor.getLong(_cursorIndexOfContactId);
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _item.contactJson = null;
        } else {
          _item.contactJson = _cursor.getString(_cursorIndexOfContactJson);
        }
        _item.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getFavMessageCountDirect(final String jid) {
    final String _sql = "SELECT COUNT(*) FROM ChatMessage WHERE jid = ? AND isFavorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (jid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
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
  public List<ChatMessage> getMediaWithFilter() {
    final String _sql = "SELECT * FROM ChatMessage WHERE lower(type) IN ('image', 'video', 'audio') ORDER BY receivedTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerName");
      final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
      final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackId");
      final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDisplayName");
      final int _cursorIndexOfFromPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPlainJID");
      final int _cursorIndexOfToPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "toPlainJID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
      final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
      final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
      final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
      final int _cursorIndexOfJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessage");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
      final int _cursorIndexOfReplyMsgFromPlainJid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgFromPlainJid");
      final int _cursorIndexOfReplyFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyFileName");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfReplyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyBase64");
      final int _cursorIndexOfReplyText = CursorUtil.getColumnIndexOrThrow(_cursor, "replyText");
      final int _cursorIndexOfReplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUrl");
      final int _cursorIndexOfReplyImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImageLocalPath");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageId");
      final int _cursorIndexOfProgressType = CursorUtil.getColumnIndexOrThrow(_cursor, "progressType");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMediaLinkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLinkAvailable");
      final int _cursorIndexOfProcessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "processPercentage");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJson");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _item.jid = null;
        } else {
          _item.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _item.stickerId = null;
        } else {
          _item.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _item.stickerName = null;
        } else {
          _item.stickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
          _item.stickerUrl = null;
        } else {
          _item.stickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
          _item.stickerPackId = null;
        } else {
          _item.stickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
        }
        if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
          _item.fromDisplayName = null;
        } else {
          _item.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfFromPlainJID)) {
          _item.fromPlainJID = null;
        } else {
          _item.fromPlainJID = _cursor.getString(_cursorIndexOfFromPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfToPlainJID)) {
          _item.toPlainJID = null;
        } else {
          _item.toPlainJID = _cursor.getString(_cursorIndexOfToPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.receivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _item.receivedStatus = null;
        } else {
          _item.receivedStatus = _cursor.getString(_cursorIndexOfReceivedStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _item.mediaUrl = null;
        } else {
          _item.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _item.base64 = null;
        } else {
          _item.base64 = _cursor.getString(_cursorIndexOfBase64);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _item.locationName = null;
        } else {
          _item.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _item.subType = null;
        } else {
          _item.subType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.mediaDuration = _cursor.getInt(_cursorIndexOfMediaDuration);
        if (_cursor.isNull(_cursorIndexOfDocMime)) {
          _item.docMime = null;
        } else {
          _item.docMime = _cursor.getString(_cursorIndexOfDocMime);
        }
        if (_cursor.isNull(_cursorIndexOfDocSize)) {
          _item.docSize = null;
        } else {
          _item.docSize = _cursor.getString(_cursorIndexOfDocSize);
        }
        if (_cursor.isNull(_cursorIndexOfDocName)) {
          _item.docName = null;
        } else {
          _item.docName = _cursor.getString(_cursorIndexOfDocName);
        }
        if (_cursor.isNull(_cursorIndexOfJsonMessage)) {
          _item.jsonMessage = null;
        } else {
          _item.jsonMessage = _cursor.getString(_cursorIndexOfJsonMessage);
        }
        _item.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.isBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReply);
        _item.isReply = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfReplyMsgFromPlainJid)) {
          _item.replyMsgFromPlainJid = null;
        } else {
          _item.replyMsgFromPlainJid = _cursor.getString(_cursorIndexOfReplyMsgFromPlainJid);
        }
        if (_cursor.isNull(_cursorIndexOfReplyFileName)) {
          _item.replyFileName = null;
        } else {
          _item.replyFileName = _cursor.getString(_cursorIndexOfReplyFileName);
        }
        if (_cursor.isNull(_cursorIndexOfReplyType)) {
          _item.replyType = null;
        } else {
          _item.replyType = _cursor.getString(_cursorIndexOfReplyType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyBase64)) {
          _item.replyBase64 = null;
        } else {
          _item.replyBase64 = _cursor.getString(_cursorIndexOfReplyBase64);
        }
        if (_cursor.isNull(_cursorIndexOfReplyText)) {
          _item.replyText = null;
        } else {
          _item.replyText = _cursor.getString(_cursorIndexOfReplyText);
        }
        if (_cursor.isNull(_cursorIndexOfReplyUrl)) {
          _item.replyUrl = null;
        } else {
          _item.replyUrl = _cursor.getString(_cursorIndexOfReplyUrl);
        }
        if (_cursor.isNull(_cursorIndexOfReplyImageLocalPath)) {
          _item.replyImageLocalPath = null;
        } else {
          _item.replyImageLocalPath = _cursor.getString(_cursorIndexOfReplyImageLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
          _item.replyMessageId = null;
        } else {
          _item.replyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId);
        }
        _item.progressType = _cursor.getInt(_cursorIndexOfProgressType);
        _item.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _item.mediaLinkAvailable = _cursor.getInt(_cursorIndexOfMediaLinkAvailable);
        _item.processPercentage = _cursor.getInt(_cursorIndexOfProcessPercentage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp_1 != 0;
        _item.contactId = _cursor.getLong(_cursorIndexOfContactId);
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _item.contactJson = null;
        } else {
          _item.contactJson = _cursor.getString(_cursorIndexOfContactJson);
        }
        _item.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatMessage> getMediaWhichNotText() {
    final String _sql = "SELECT * FROM ChatMessage WHERE type IS NOT NULL AND type != '' AND lower(type) != 'text' ORDER BY receivedTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerName");
      final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
      final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackId");
      final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDisplayName");
      final int _cursorIndexOfFromPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPlainJID");
      final int _cursorIndexOfToPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "toPlainJID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
      final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
      final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
      final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
      final int _cursorIndexOfJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessage");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
      final int _cursorIndexOfReplyMsgFromPlainJid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgFromPlainJid");
      final int _cursorIndexOfReplyFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyFileName");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfReplyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyBase64");
      final int _cursorIndexOfReplyText = CursorUtil.getColumnIndexOrThrow(_cursor, "replyText");
      final int _cursorIndexOfReplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUrl");
      final int _cursorIndexOfReplyImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImageLocalPath");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageId");
      final int _cursorIndexOfProgressType = CursorUtil.getColumnIndexOrThrow(_cursor, "progressType");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMediaLinkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLinkAvailable");
      final int _cursorIndexOfProcessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "processPercentage");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJson");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _item.jid = null;
        } else {
          _item.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _item.stickerId = null;
        } else {
          _item.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _item.stickerName = null;
        } else {
          _item.stickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
          _item.stickerUrl = null;
        } else {
          _item.stickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
          _item.stickerPackId = null;
        } else {
          _item.stickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
        }
        if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
          _item.fromDisplayName = null;
        } else {
          _item.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfFromPlainJID)) {
          _item.fromPlainJID = null;
        } else {
          _item.fromPlainJID = _cursor.getString(_cursorIndexOfFromPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfToPlainJID)) {
          _item.toPlainJID = null;
        } else {
          _item.toPlainJID = _cursor.getString(_cursorIndexOfToPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.receivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _item.receivedStatus = null;
        } else {
          _item.receivedStatus = _cursor.getString(_cursorIndexOfReceivedStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _item.mediaUrl = null;
        } else {
          _item.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _item.base64 = null;
        } else {
          _item.base64 = _cursor.getString(_cursorIndexOfBase64);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _item.locationName = null;
        } else {
          _item.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _item.subType = null;
        } else {
          _item.subType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.mediaDuration = _cursor.getInt(_cursorIndexOfMediaDuration);
        if (_cursor.isNull(_cursorIndexOfDocMime)) {
          _item.docMime = null;
        } else {
          _item.docMime = _cursor.getString(_cursorIndexOfDocMime);
        }
        if (_cursor.isNull(_cursorIndexOfDocSize)) {
          _item.docSize = null;
        } else {
          _item.docSize = _cursor.getString(_cursorIndexOfDocSize);
        }
        if (_cursor.isNull(_cursorIndexOfDocName)) {
          _item.docName = null;
        } else {
          _item.docName = _cursor.getString(_cursorIndexOfDocName);
        }
        if (_cursor.isNull(_cursorIndexOfJsonMessage)) {
          _item.jsonMessage = null;
        } else {
          _item.jsonMessage = _cursor.getString(_cursorIndexOfJsonMessage);
        }
        _item.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.isBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReply);
        _item.isReply = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfReplyMsgFromPlainJid)) {
          _item.replyMsgFromPlainJid = null;
        } else {
          _item.replyMsgFromPlainJid = _cursor.getString(_cursorIndexOfReplyMsgFromPlainJid);
        }
        if (_cursor.isNull(_cursorIndexOfReplyFileName)) {
          _item.replyFileName = null;
        } else {
          _item.replyFileName = _cursor.getString(_cursorIndexOfReplyFileName);
        }
        if (_cursor.isNull(_cursorIndexOfReplyType)) {
          _item.replyType = null;
        } else {
          _item.replyType = _cursor.getString(_cursorIndexOfReplyType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyBase64)) {
          _item.replyBase64 = null;
        } else {
          _item.replyBase64 = _cursor.getString(_cursorIndexOfReplyBase64);
        }
        if (_cursor.isNull(_cursorIndexOfReplyText)) {
          _item.replyText = null;
        } else {
          _item.replyText = _cursor.getString(_cursorIndexOfReplyText);
        }
        if (_cursor.isNull(_cursorIndexOfReplyUrl)) {
          _item.replyUrl = null;
        } else {
          _item.replyUrl = _cursor.getString(_cursorIndexOfReplyUrl);
        }
        if (_cursor.isNull(_cursorIndexOfReplyImageLocalPath)) {
          _item.replyImageLocalPath = null;
        } else {
          _item.replyImageLocalPath = _cursor.getString(_cursorIndexOfReplyImageLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
          _item.replyMessageId = null;
        } else {
          _item.replyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId);
        }
        _item.progressType = _cursor.getInt(_cursorIndexOfProgressType);
        _item.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _item.mediaLinkAvailable = _cursor.getInt(_cursorIndexOfMediaLinkAvailable);
        _item.processPercentage = _cursor.getInt(_cursorIndexOfProcessPercentage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp_1 != 0;
        _item.contactId = _cursor.getLong(_cursorIndexOfContactId);
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _item.contactJson = null;
        } else {
          _item.contactJson = _cursor.getString(_cursorIndexOfContactJson);
        }
        _item.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Long> getMessagesUnreadCount(final long id) {
    final String _sql = "SELECT COUNT(*) FROM ChatMessage WHERE contactId = ? AND isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatMessage"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
    });
  }

  @Override
  public LiveData<Long> getTotalUnreadCount() {
    final String _sql = "SELECT COUNT(*) FROM ChatMessage WHERE isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatMessage"}, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
    });
  }

  @Override
  public int getUnreadCount(final long id) {
    final String _sql = "SELECT COUNT(*) FROM ChatMessage WHERE contactId = ? AND isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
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

  @Override
  public List<ChatMessage> getMediaByID(final long id) {
    final String _sql = "SELECT * FROM ChatMessage WHERE contactId = ? AND lower(type) IN ('image', 'video', 'audio') ORDER BY receivedTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerName");
      final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
      final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackId");
      final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDisplayName");
      final int _cursorIndexOfFromPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPlainJID");
      final int _cursorIndexOfToPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "toPlainJID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
      final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
      final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
      final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
      final int _cursorIndexOfJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessage");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
      final int _cursorIndexOfReplyMsgFromPlainJid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgFromPlainJid");
      final int _cursorIndexOfReplyFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyFileName");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfReplyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyBase64");
      final int _cursorIndexOfReplyText = CursorUtil.getColumnIndexOrThrow(_cursor, "replyText");
      final int _cursorIndexOfReplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUrl");
      final int _cursorIndexOfReplyImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImageLocalPath");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageId");
      final int _cursorIndexOfProgressType = CursorUtil.getColumnIndexOrThrow(_cursor, "progressType");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMediaLinkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLinkAvailable");
      final int _cursorIndexOfProcessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "processPercentage");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJson");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _item.jid = null;
        } else {
          _item.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _item.stickerId = null;
        } else {
          _item.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _item.stickerName = null;
        } else {
          _item.stickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
          _item.stickerUrl = null;
        } else {
          _item.stickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
          _item.stickerPackId = null;
        } else {
          _item.stickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
        }
        if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
          _item.fromDisplayName = null;
        } else {
          _item.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfFromPlainJID)) {
          _item.fromPlainJID = null;
        } else {
          _item.fromPlainJID = _cursor.getString(_cursorIndexOfFromPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfToPlainJID)) {
          _item.toPlainJID = null;
        } else {
          _item.toPlainJID = _cursor.getString(_cursorIndexOfToPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.receivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _item.receivedStatus = null;
        } else {
          _item.receivedStatus = _cursor.getString(_cursorIndexOfReceivedStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _item.mediaUrl = null;
        } else {
          _item.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _item.base64 = null;
        } else {
          _item.base64 = _cursor.getString(_cursorIndexOfBase64);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _item.locationName = null;
        } else {
          _item.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _item.subType = null;
        } else {
          _item.subType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.mediaDuration = _cursor.getInt(_cursorIndexOfMediaDuration);
        if (_cursor.isNull(_cursorIndexOfDocMime)) {
          _item.docMime = null;
        } else {
          _item.docMime = _cursor.getString(_cursorIndexOfDocMime);
        }
        if (_cursor.isNull(_cursorIndexOfDocSize)) {
          _item.docSize = null;
        } else {
          _item.docSize = _cursor.getString(_cursorIndexOfDocSize);
        }
        if (_cursor.isNull(_cursorIndexOfDocName)) {
          _item.docName = null;
        } else {
          _item.docName = _cursor.getString(_cursorIndexOfDocName);
        }
        if (_cursor.isNull(_cursorIndexOfJsonMessage)) {
          _item.jsonMessage = null;
        } else {
          _item.jsonMessage = _cursor.getString(_cursorIndexOfJsonMessage);
        }
        _item.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.isBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReply);
        _item.isReply = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfReplyMsgFromPlainJid)) {
          _item.replyMsgFromPlainJid = null;
        } else {
          _item.replyMsgFromPlainJid = _cursor.getString(_cursorIndexOfReplyMsgFromPlainJid);
        }
        if (_cursor.isNull(_cursorIndexOfReplyFileName)) {
          _item.replyFileName = null;
        } else {
          _item.replyFileName = _cursor.getString(_cursorIndexOfReplyFileName);
        }
        if (_cursor.isNull(_cursorIndexOfReplyType)) {
          _item.replyType = null;
        } else {
          _item.replyType = _cursor.getString(_cursorIndexOfReplyType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyBase64)) {
          _item.replyBase64 = null;
        } else {
          _item.replyBase64 = _cursor.getString(_cursorIndexOfReplyBase64);
        }
        if (_cursor.isNull(_cursorIndexOfReplyText)) {
          _item.replyText = null;
        } else {
          _item.replyText = _cursor.getString(_cursorIndexOfReplyText);
        }
        if (_cursor.isNull(_cursorIndexOfReplyUrl)) {
          _item.replyUrl = null;
        } else {
          _item.replyUrl = _cursor.getString(_cursorIndexOfReplyUrl);
        }
        if (_cursor.isNull(_cursorIndexOfReplyImageLocalPath)) {
          _item.replyImageLocalPath = null;
        } else {
          _item.replyImageLocalPath = _cursor.getString(_cursorIndexOfReplyImageLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
          _item.replyMessageId = null;
        } else {
          _item.replyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId);
        }
        _item.progressType = _cursor.getInt(_cursorIndexOfProgressType);
        _item.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _item.mediaLinkAvailable = _cursor.getInt(_cursorIndexOfMediaLinkAvailable);
        _item.processPercentage = _cursor.getInt(_cursorIndexOfProcessPercentage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp_1 != 0;
        _item.contactId = _cursor.getLong(_cursorIndexOfContactId);
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _item.contactJson = null;
        } else {
          _item.contactJson = _cursor.getString(_cursorIndexOfContactJson);
        }
        _item.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatMessage> getMediaByJID(final String jid) {
    final String _sql = "SELECT * FROM ChatMessage WHERE jid = ? AND lower(type) IN ('image', 'video', 'audio') ORDER BY receivedTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (jid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerName");
      final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
      final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackId");
      final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDisplayName");
      final int _cursorIndexOfFromPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPlainJID");
      final int _cursorIndexOfToPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "toPlainJID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
      final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
      final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
      final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
      final int _cursorIndexOfJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessage");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
      final int _cursorIndexOfReplyMsgFromPlainJid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgFromPlainJid");
      final int _cursorIndexOfReplyFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyFileName");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfReplyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyBase64");
      final int _cursorIndexOfReplyText = CursorUtil.getColumnIndexOrThrow(_cursor, "replyText");
      final int _cursorIndexOfReplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUrl");
      final int _cursorIndexOfReplyImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImageLocalPath");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageId");
      final int _cursorIndexOfProgressType = CursorUtil.getColumnIndexOrThrow(_cursor, "progressType");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMediaLinkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLinkAvailable");
      final int _cursorIndexOfProcessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "processPercentage");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJson");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _item.jid = null;
        } else {
          _item.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _item.stickerId = null;
        } else {
          _item.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _item.stickerName = null;
        } else {
          _item.stickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
          _item.stickerUrl = null;
        } else {
          _item.stickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
          _item.stickerPackId = null;
        } else {
          _item.stickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
        }
        if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
          _item.fromDisplayName = null;
        } else {
          _item.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfFromPlainJID)) {
          _item.fromPlainJID = null;
        } else {
          _item.fromPlainJID = _cursor.getString(_cursorIndexOfFromPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfToPlainJID)) {
          _item.toPlainJID = null;
        } else {
          _item.toPlainJID = _cursor.getString(_cursorIndexOfToPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.receivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _item.receivedStatus = null;
        } else {
          _item.receivedStatus = _cursor.getString(_cursorIndexOfReceivedStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _item.mediaUrl = null;
        } else {
          _item.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _item.base64 = null;
        } else {
          _item.base64 = _cursor.getString(_cursorIndexOfBase64);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _item.locationName = null;
        } else {
          _item.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _item.subType = null;
        } else {
          _item.subType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.mediaDuration = _cursor.getInt(_cursorIndexOfMediaDuration);
        if (_cursor.isNull(_cursorIndexOfDocMime)) {
          _item.docMime = null;
        } else {
          _item.docMime = _cursor.getString(_cursorIndexOfDocMime);
        }
        if (_cursor.isNull(_cursorIndexOfDocSize)) {
          _item.docSize = null;
        } else {
          _item.docSize = _cursor.getString(_cursorIndexOfDocSize);
        }
        if (_cursor.isNull(_cursorIndexOfDocName)) {
          _item.docName = null;
        } else {
          _item.docName = _cursor.getString(_cursorIndexOfDocName);
        }
        if (_cursor.isNull(_cursorIndexOfJsonMessage)) {
          _item.jsonMessage = null;
        } else {
          _item.jsonMessage = _cursor.getString(_cursorIndexOfJsonMessage);
        }
        _item.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.isBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReply);
        _item.isReply = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfReplyMsgFromPlainJid)) {
          _item.replyMsgFromPlainJid = null;
        } else {
          _item.replyMsgFromPlainJid = _cursor.getString(_cursorIndexOfReplyMsgFromPlainJid);
        }
        if (_cursor.isNull(_cursorIndexOfReplyFileName)) {
          _item.replyFileName = null;
        } else {
          _item.replyFileName = _cursor.getString(_cursorIndexOfReplyFileName);
        }
        if (_cursor.isNull(_cursorIndexOfReplyType)) {
          _item.replyType = null;
        } else {
          _item.replyType = _cursor.getString(_cursorIndexOfReplyType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyBase64)) {
          _item.replyBase64 = null;
        } else {
          _item.replyBase64 = _cursor.getString(_cursorIndexOfReplyBase64);
        }
        if (_cursor.isNull(_cursorIndexOfReplyText)) {
          _item.replyText = null;
        } else {
          _item.replyText = _cursor.getString(_cursorIndexOfReplyText);
        }
        if (_cursor.isNull(_cursorIndexOfReplyUrl)) {
          _item.replyUrl = null;
        } else {
          _item.replyUrl = _cursor.getString(_cursorIndexOfReplyUrl);
        }
        if (_cursor.isNull(_cursorIndexOfReplyImageLocalPath)) {
          _item.replyImageLocalPath = null;
        } else {
          _item.replyImageLocalPath = _cursor.getString(_cursorIndexOfReplyImageLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
          _item.replyMessageId = null;
        } else {
          _item.replyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId);
        }
        _item.progressType = _cursor.getInt(_cursorIndexOfProgressType);
        _item.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _item.mediaLinkAvailable = _cursor.getInt(_cursorIndexOfMediaLinkAvailable);
        _item.processPercentage = _cursor.getInt(_cursorIndexOfProcessPercentage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp_1 != 0;
        _item.contactId = _cursor.getLong(_cursorIndexOfContactId);
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _item.contactJson = null;
        } else {
          _item.contactJson = _cursor.getString(_cursorIndexOfContactJson);
        }
        _item.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatMessage getMessageByMessageID(final String messageID) {
    final String _sql = "SELECT * FROM ChatMessage WHERE messageId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerName");
      final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
      final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackId");
      final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDisplayName");
      final int _cursorIndexOfFromPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPlainJID");
      final int _cursorIndexOfToPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "toPlainJID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
      final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
      final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
      final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
      final int _cursorIndexOfJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessage");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
      final int _cursorIndexOfReplyMsgFromPlainJid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgFromPlainJid");
      final int _cursorIndexOfReplyFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyFileName");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfReplyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyBase64");
      final int _cursorIndexOfReplyText = CursorUtil.getColumnIndexOrThrow(_cursor, "replyText");
      final int _cursorIndexOfReplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUrl");
      final int _cursorIndexOfReplyImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImageLocalPath");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageId");
      final int _cursorIndexOfProgressType = CursorUtil.getColumnIndexOrThrow(_cursor, "progressType");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMediaLinkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLinkAvailable");
      final int _cursorIndexOfProcessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "processPercentage");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJson");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final ChatMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _result.jid = null;
        } else {
          _result.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _result.messageId = null;
        } else {
          _result.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _result.stickerId = null;
        } else {
          _result.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _result.stickerName = null;
        } else {
          _result.stickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
          _result.stickerUrl = null;
        } else {
          _result.stickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
          _result.stickerPackId = null;
        } else {
          _result.stickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
        }
        if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
          _result.fromDisplayName = null;
        } else {
          _result.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfFromPlainJID)) {
          _result.fromPlainJID = null;
        } else {
          _result.fromPlainJID = _cursor.getString(_cursorIndexOfFromPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfToPlainJID)) {
          _result.toPlainJID = null;
        } else {
          _result.toPlainJID = _cursor.getString(_cursorIndexOfToPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _result.message = null;
        } else {
          _result.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.receivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _result.receivedStatus = null;
        } else {
          _result.receivedStatus = _cursor.getString(_cursorIndexOfReceivedStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _result.localPath = null;
        } else {
          _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _result.mediaUrl = null;
        } else {
          _result.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _result.base64 = null;
        } else {
          _result.base64 = _cursor.getString(_cursorIndexOfBase64);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _result.latitude = null;
        } else {
          _result.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _result.longitude = null;
        } else {
          _result.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _result.locationName = null;
        } else {
          _result.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _result.subType = null;
        } else {
          _result.subType = _cursor.getString(_cursorIndexOfSubType);
        }
        _result.mediaDuration = _cursor.getInt(_cursorIndexOfMediaDuration);
        if (_cursor.isNull(_cursorIndexOfDocMime)) {
          _result.docMime = null;
        } else {
          _result.docMime = _cursor.getString(_cursorIndexOfDocMime);
        }
        if (_cursor.isNull(_cursorIndexOfDocSize)) {
          _result.docSize = null;
        } else {
          _result.docSize = _cursor.getString(_cursorIndexOfDocSize);
        }
        if (_cursor.isNull(_cursorIndexOfDocName)) {
          _result.docName = null;
        } else {
          _result.docName = _cursor.getString(_cursorIndexOfDocName);
        }
        if (_cursor.isNull(_cursorIndexOfJsonMessage)) {
          _result.jsonMessage = null;
        } else {
          _result.jsonMessage = _cursor.getString(_cursorIndexOfJsonMessage);
        }
        _result.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _result.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _result.isBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReply);
        _result.isReply = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfReplyMsgFromPlainJid)) {
          _result.replyMsgFromPlainJid = null;
        } else {
          _result.replyMsgFromPlainJid = _cursor.getString(_cursorIndexOfReplyMsgFromPlainJid);
        }
        if (_cursor.isNull(_cursorIndexOfReplyFileName)) {
          _result.replyFileName = null;
        } else {
          _result.replyFileName = _cursor.getString(_cursorIndexOfReplyFileName);
        }
        if (_cursor.isNull(_cursorIndexOfReplyType)) {
          _result.replyType = null;
        } else {
          _result.replyType = _cursor.getString(_cursorIndexOfReplyType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyBase64)) {
          _result.replyBase64 = null;
        } else {
          _result.replyBase64 = _cursor.getString(_cursorIndexOfReplyBase64);
        }
        if (_cursor.isNull(_cursorIndexOfReplyText)) {
          _result.replyText = null;
        } else {
          _result.replyText = _cursor.getString(_cursorIndexOfReplyText);
        }
        if (_cursor.isNull(_cursorIndexOfReplyUrl)) {
          _result.replyUrl = null;
        } else {
          _result.replyUrl = _cursor.getString(_cursorIndexOfReplyUrl);
        }
        if (_cursor.isNull(_cursorIndexOfReplyImageLocalPath)) {
          _result.replyImageLocalPath = null;
        } else {
          _result.replyImageLocalPath = _cursor.getString(_cursorIndexOfReplyImageLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
          _result.replyMessageId = null;
        } else {
          _result.replyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId);
        }
        _result.progressType = _cursor.getInt(_cursorIndexOfProgressType);
        _result.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _result.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _result.mediaLinkAvailable = _cursor.getInt(_cursorIndexOfMediaLinkAvailable);
        _result.processPercentage = _cursor.getInt(_cursorIndexOfProcessPercentage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _result.isFavorite = _tmp_1 != 0;
        _result.contactId = _cursor.getLong(_cursorIndexOfContactId);
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _result.contactJson = null;
        } else {
          _result.contactJson = _cursor.getString(_cursorIndexOfContactJson);
        }
        _result.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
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
  public ChatMessage isMessageAlreadyReceived(final String messageID) {
    final String _sql = "SELECT * FROM ChatMessage WHERE messageId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerName");
      final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
      final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackId");
      final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDisplayName");
      final int _cursorIndexOfFromPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPlainJID");
      final int _cursorIndexOfToPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "toPlainJID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
      final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
      final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
      final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
      final int _cursorIndexOfJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessage");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
      final int _cursorIndexOfReplyMsgFromPlainJid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgFromPlainJid");
      final int _cursorIndexOfReplyFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyFileName");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfReplyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyBase64");
      final int _cursorIndexOfReplyText = CursorUtil.getColumnIndexOrThrow(_cursor, "replyText");
      final int _cursorIndexOfReplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUrl");
      final int _cursorIndexOfReplyImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImageLocalPath");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageId");
      final int _cursorIndexOfProgressType = CursorUtil.getColumnIndexOrThrow(_cursor, "progressType");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMediaLinkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLinkAvailable");
      final int _cursorIndexOfProcessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "processPercentage");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJson");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final ChatMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _result.jid = null;
        } else {
          _result.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _result.messageId = null;
        } else {
          _result.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _result.stickerId = null;
        } else {
          _result.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _result.stickerName = null;
        } else {
          _result.stickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
          _result.stickerUrl = null;
        } else {
          _result.stickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
          _result.stickerPackId = null;
        } else {
          _result.stickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
        }
        if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
          _result.fromDisplayName = null;
        } else {
          _result.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfFromPlainJID)) {
          _result.fromPlainJID = null;
        } else {
          _result.fromPlainJID = _cursor.getString(_cursorIndexOfFromPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfToPlainJID)) {
          _result.toPlainJID = null;
        } else {
          _result.toPlainJID = _cursor.getString(_cursorIndexOfToPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _result.message = null;
        } else {
          _result.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.receivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _result.receivedStatus = null;
        } else {
          _result.receivedStatus = _cursor.getString(_cursorIndexOfReceivedStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _result.localPath = null;
        } else {
          _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _result.mediaUrl = null;
        } else {
          _result.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _result.base64 = null;
        } else {
          _result.base64 = _cursor.getString(_cursorIndexOfBase64);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _result.latitude = null;
        } else {
          _result.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _result.longitude = null;
        } else {
          _result.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _result.locationName = null;
        } else {
          _result.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _result.subType = null;
        } else {
          _result.subType = _cursor.getString(_cursorIndexOfSubType);
        }
        _result.mediaDuration = _cursor.getInt(_cursorIndexOfMediaDuration);
        if (_cursor.isNull(_cursorIndexOfDocMime)) {
          _result.docMime = null;
        } else {
          _result.docMime = _cursor.getString(_cursorIndexOfDocMime);
        }
        if (_cursor.isNull(_cursorIndexOfDocSize)) {
          _result.docSize = null;
        } else {
          _result.docSize = _cursor.getString(_cursorIndexOfDocSize);
        }
        if (_cursor.isNull(_cursorIndexOfDocName)) {
          _result.docName = null;
        } else {
          _result.docName = _cursor.getString(_cursorIndexOfDocName);
        }
        if (_cursor.isNull(_cursorIndexOfJsonMessage)) {
          _result.jsonMessage = null;
        } else {
          _result.jsonMessage = _cursor.getString(_cursorIndexOfJsonMessage);
        }
        _result.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _result.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _result.isBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReply);
        _result.isReply = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfReplyMsgFromPlainJid)) {
          _result.replyMsgFromPlainJid = null;
        } else {
          _result.replyMsgFromPlainJid = _cursor.getString(_cursorIndexOfReplyMsgFromPlainJid);
        }
        if (_cursor.isNull(_cursorIndexOfReplyFileName)) {
          _result.replyFileName = null;
        } else {
          _result.replyFileName = _cursor.getString(_cursorIndexOfReplyFileName);
        }
        if (_cursor.isNull(_cursorIndexOfReplyType)) {
          _result.replyType = null;
        } else {
          _result.replyType = _cursor.getString(_cursorIndexOfReplyType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyBase64)) {
          _result.replyBase64 = null;
        } else {
          _result.replyBase64 = _cursor.getString(_cursorIndexOfReplyBase64);
        }
        if (_cursor.isNull(_cursorIndexOfReplyText)) {
          _result.replyText = null;
        } else {
          _result.replyText = _cursor.getString(_cursorIndexOfReplyText);
        }
        if (_cursor.isNull(_cursorIndexOfReplyUrl)) {
          _result.replyUrl = null;
        } else {
          _result.replyUrl = _cursor.getString(_cursorIndexOfReplyUrl);
        }
        if (_cursor.isNull(_cursorIndexOfReplyImageLocalPath)) {
          _result.replyImageLocalPath = null;
        } else {
          _result.replyImageLocalPath = _cursor.getString(_cursorIndexOfReplyImageLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
          _result.replyMessageId = null;
        } else {
          _result.replyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId);
        }
        _result.progressType = _cursor.getInt(_cursorIndexOfProgressType);
        _result.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _result.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _result.mediaLinkAvailable = _cursor.getInt(_cursorIndexOfMediaLinkAvailable);
        _result.processPercentage = _cursor.getInt(_cursorIndexOfProcessPercentage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _result.isFavorite = _tmp_1 != 0;
        _result.contactId = _cursor.getLong(_cursorIndexOfContactId);
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _result.contactJson = null;
        } else {
          _result.contactJson = _cursor.getString(_cursorIndexOfContactJson);
        }
        _result.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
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
  public List<ChatMessage> getDocumentsByJID(final String jid) {
    final String _sql = "SELECT * FROM ChatMessage WHERE jid = ? AND lower(type) = 'document' ORDER BY receivedTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (jid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerName");
      final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
      final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackId");
      final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDisplayName");
      final int _cursorIndexOfFromPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPlainJID");
      final int _cursorIndexOfToPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "toPlainJID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
      final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
      final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
      final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
      final int _cursorIndexOfJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessage");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
      final int _cursorIndexOfReplyMsgFromPlainJid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgFromPlainJid");
      final int _cursorIndexOfReplyFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyFileName");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfReplyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyBase64");
      final int _cursorIndexOfReplyText = CursorUtil.getColumnIndexOrThrow(_cursor, "replyText");
      final int _cursorIndexOfReplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUrl");
      final int _cursorIndexOfReplyImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImageLocalPath");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageId");
      final int _cursorIndexOfProgressType = CursorUtil.getColumnIndexOrThrow(_cursor, "progressType");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMediaLinkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLinkAvailable");
      final int _cursorIndexOfProcessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "processPercentage");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJson");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _item.jid = null;
        } else {
          _item.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _item.stickerId = null;
        } else {
          _item.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _item.stickerName = null;
        } else {
          _item.stickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
          _item.stickerUrl = null;
        } else {
          _item.stickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
          _item.stickerPackId = null;
        } else {
          _item.stickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
        }
        if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
          _item.fromDisplayName = null;
        } else {
          _item.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfFromPlainJID)) {
          _item.fromPlainJID = null;
        } else {
          _item.fromPlainJID = _cursor.getString(_cursorIndexOfFromPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfToPlainJID)) {
          _item.toPlainJID = null;
        } else {
          _item.toPlainJID = _cursor.getString(_cursorIndexOfToPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.receivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _item.receivedStatus = null;
        } else {
          _item.receivedStatus = _cursor.getString(_cursorIndexOfReceivedStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _item.mediaUrl = null;
        } else {
          _item.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _item.base64 = null;
        } else {
          _item.base64 = _cursor.getString(_cursorIndexOfBase64);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _item.locationName = null;
        } else {
          _item.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _item.subType = null;
        } else {
          _item.subType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.mediaDuration = _cursor.getInt(_cursorIndexOfMediaDuration);
        if (_cursor.isNull(_cursorIndexOfDocMime)) {
          _item.docMime = null;
        } else {
          _item.docMime = _cursor.getString(_cursorIndexOfDocMime);
        }
        if (_cursor.isNull(_cursorIndexOfDocSize)) {
          _item.docSize = null;
        } else {
          _item.docSize = _cursor.getString(_cursorIndexOfDocSize);
        }
        if (_cursor.isNull(_cursorIndexOfDocName)) {
          _item.docName = null;
        } else {
          _item.docName = _cursor.getString(_cursorIndexOfDocName);
        }
        if (_cursor.isNull(_cursorIndexOfJsonMessage)) {
          _item.jsonMessage = null;
        } else {
          _item.jsonMessage = _cursor.getString(_cursorIndexOfJsonMessage);
        }
        _item.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.isBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReply);
        _item.isReply = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfReplyMsgFromPlainJid)) {
          _item.replyMsgFromPlainJid = null;
        } else {
          _item.replyMsgFromPlainJid = _cursor.getString(_cursorIndexOfReplyMsgFromPlainJid);
        }
        if (_cursor.isNull(_cursorIndexOfReplyFileName)) {
          _item.replyFileName = null;
        } else {
          _item.replyFileName = _cursor.getString(_cursorIndexOfReplyFileName);
        }
        if (_cursor.isNull(_cursorIndexOfReplyType)) {
          _item.replyType = null;
        } else {
          _item.replyType = _cursor.getString(_cursorIndexOfReplyType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyBase64)) {
          _item.replyBase64 = null;
        } else {
          _item.replyBase64 = _cursor.getString(_cursorIndexOfReplyBase64);
        }
        if (_cursor.isNull(_cursorIndexOfReplyText)) {
          _item.replyText = null;
        } else {
          _item.replyText = _cursor.getString(_cursorIndexOfReplyText);
        }
        if (_cursor.isNull(_cursorIndexOfReplyUrl)) {
          _item.replyUrl = null;
        } else {
          _item.replyUrl = _cursor.getString(_cursorIndexOfReplyUrl);
        }
        if (_cursor.isNull(_cursorIndexOfReplyImageLocalPath)) {
          _item.replyImageLocalPath = null;
        } else {
          _item.replyImageLocalPath = _cursor.getString(_cursorIndexOfReplyImageLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
          _item.replyMessageId = null;
        } else {
          _item.replyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId);
        }
        _item.progressType = _cursor.getInt(_cursorIndexOfProgressType);
        _item.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _item.mediaLinkAvailable = _cursor.getInt(_cursorIndexOfMediaLinkAvailable);
        _item.processPercentage = _cursor.getInt(_cursorIndexOfProcessPercentage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp_1 != 0;
        _item.contactId = _cursor.getLong(_cursorIndexOfContactId);
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _item.contactJson = null;
        } else {
          _item.contactJson = _cursor.getString(_cursorIndexOfContactJson);
        }
        _item.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatMessage getLastMessageByJIDNormal(final String jid) {
    final String _sql = "SELECT * FROM ChatMessage WHERE jid = ? ORDER BY receivedTime DESC, id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (jid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerName");
      final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
      final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackId");
      final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDisplayName");
      final int _cursorIndexOfFromPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPlainJID");
      final int _cursorIndexOfToPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "toPlainJID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
      final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
      final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
      final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
      final int _cursorIndexOfJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessage");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
      final int _cursorIndexOfReplyMsgFromPlainJid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgFromPlainJid");
      final int _cursorIndexOfReplyFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyFileName");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfReplyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyBase64");
      final int _cursorIndexOfReplyText = CursorUtil.getColumnIndexOrThrow(_cursor, "replyText");
      final int _cursorIndexOfReplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUrl");
      final int _cursorIndexOfReplyImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImageLocalPath");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageId");
      final int _cursorIndexOfProgressType = CursorUtil.getColumnIndexOrThrow(_cursor, "progressType");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMediaLinkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLinkAvailable");
      final int _cursorIndexOfProcessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "processPercentage");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJson");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final ChatMessage _result;
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _result.jid = null;
        } else {
          _result.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _result.messageId = null;
        } else {
          _result.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _result.stickerId = null;
        } else {
          _result.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _result.stickerName = null;
        } else {
          _result.stickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
          _result.stickerUrl = null;
        } else {
          _result.stickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
          _result.stickerPackId = null;
        } else {
          _result.stickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
        }
        if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
          _result.fromDisplayName = null;
        } else {
          _result.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfFromPlainJID)) {
          _result.fromPlainJID = null;
        } else {
          _result.fromPlainJID = _cursor.getString(_cursorIndexOfFromPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfToPlainJID)) {
          _result.toPlainJID = null;
        } else {
          _result.toPlainJID = _cursor.getString(_cursorIndexOfToPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _result.message = null;
        } else {
          _result.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.receivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _result.receivedStatus = null;
        } else {
          _result.receivedStatus = _cursor.getString(_cursorIndexOfReceivedStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _result.localPath = null;
        } else {
          _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _result.mediaUrl = null;
        } else {
          _result.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _result.base64 = null;
        } else {
          _result.base64 = _cursor.getString(_cursorIndexOfBase64);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _result.latitude = null;
        } else {
          _result.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _result.longitude = null;
        } else {
          _result.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _result.locationName = null;
        } else {
          _result.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _result.type = null;
        } else {
          _result.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _result.subType = null;
        } else {
          _result.subType = _cursor.getString(_cursorIndexOfSubType);
        }
        _result.mediaDuration = _cursor.getInt(_cursorIndexOfMediaDuration);
        if (_cursor.isNull(_cursorIndexOfDocMime)) {
          _result.docMime = null;
        } else {
          _result.docMime = _cursor.getString(_cursorIndexOfDocMime);
        }
        if (_cursor.isNull(_cursorIndexOfDocSize)) {
          _result.docSize = null;
        } else {
          _result.docSize = _cursor.getString(_cursorIndexOfDocSize);
        }
        if (_cursor.isNull(_cursorIndexOfDocName)) {
          _result.docName = null;
        } else {
          _result.docName = _cursor.getString(_cursorIndexOfDocName);
        }
        if (_cursor.isNull(_cursorIndexOfJsonMessage)) {
          _result.jsonMessage = null;
        } else {
          _result.jsonMessage = _cursor.getString(_cursorIndexOfJsonMessage);
        }
        _result.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _result.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _result.isBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReply);
        _result.isReply = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfReplyMsgFromPlainJid)) {
          _result.replyMsgFromPlainJid = null;
        } else {
          _result.replyMsgFromPlainJid = _cursor.getString(_cursorIndexOfReplyMsgFromPlainJid);
        }
        if (_cursor.isNull(_cursorIndexOfReplyFileName)) {
          _result.replyFileName = null;
        } else {
          _result.replyFileName = _cursor.getString(_cursorIndexOfReplyFileName);
        }
        if (_cursor.isNull(_cursorIndexOfReplyType)) {
          _result.replyType = null;
        } else {
          _result.replyType = _cursor.getString(_cursorIndexOfReplyType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyBase64)) {
          _result.replyBase64 = null;
        } else {
          _result.replyBase64 = _cursor.getString(_cursorIndexOfReplyBase64);
        }
        if (_cursor.isNull(_cursorIndexOfReplyText)) {
          _result.replyText = null;
        } else {
          _result.replyText = _cursor.getString(_cursorIndexOfReplyText);
        }
        if (_cursor.isNull(_cursorIndexOfReplyUrl)) {
          _result.replyUrl = null;
        } else {
          _result.replyUrl = _cursor.getString(_cursorIndexOfReplyUrl);
        }
        if (_cursor.isNull(_cursorIndexOfReplyImageLocalPath)) {
          _result.replyImageLocalPath = null;
        } else {
          _result.replyImageLocalPath = _cursor.getString(_cursorIndexOfReplyImageLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
          _result.replyMessageId = null;
        } else {
          _result.replyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId);
        }
        _result.progressType = _cursor.getInt(_cursorIndexOfProgressType);
        _result.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _result.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _result.mediaLinkAvailable = _cursor.getInt(_cursorIndexOfMediaLinkAvailable);
        _result.processPercentage = _cursor.getInt(_cursorIndexOfProcessPercentage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _result.isFavorite = _tmp_1 != 0;
        _result.contactId = _cursor.getLong(_cursorIndexOfContactId);
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _result.contactJson = null;
        } else {
          _result.contactJson = _cursor.getString(_cursorIndexOfContactJson);
        }
        _result.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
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
  public int getUnreadMessageCount(final String jid) {
    final String _sql = "SELECT COUNT(*) FROM ChatMessage WHERE jid = ? AND isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (jid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jid);
    }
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

  @Override
  public List<ChatMessage> getSendPendingMessages() {
    final String _sql = "SELECT * FROM ChatMessage WHERE receivedStatus = 'sent_pending' ORDER BY receivedTime, id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerName");
      final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
      final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackId");
      final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDisplayName");
      final int _cursorIndexOfFromPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPlainJID");
      final int _cursorIndexOfToPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "toPlainJID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
      final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
      final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
      final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
      final int _cursorIndexOfJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessage");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
      final int _cursorIndexOfReplyMsgFromPlainJid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgFromPlainJid");
      final int _cursorIndexOfReplyFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyFileName");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfReplyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyBase64");
      final int _cursorIndexOfReplyText = CursorUtil.getColumnIndexOrThrow(_cursor, "replyText");
      final int _cursorIndexOfReplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUrl");
      final int _cursorIndexOfReplyImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImageLocalPath");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageId");
      final int _cursorIndexOfProgressType = CursorUtil.getColumnIndexOrThrow(_cursor, "progressType");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMediaLinkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLinkAvailable");
      final int _cursorIndexOfProcessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "processPercentage");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJson");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _item.jid = null;
        } else {
          _item.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _item.stickerId = null;
        } else {
          _item.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _item.stickerName = null;
        } else {
          _item.stickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
          _item.stickerUrl = null;
        } else {
          _item.stickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
          _item.stickerPackId = null;
        } else {
          _item.stickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
        }
        if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
          _item.fromDisplayName = null;
        } else {
          _item.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfFromPlainJID)) {
          _item.fromPlainJID = null;
        } else {
          _item.fromPlainJID = _cursor.getString(_cursorIndexOfFromPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfToPlainJID)) {
          _item.toPlainJID = null;
        } else {
          _item.toPlainJID = _cursor.getString(_cursorIndexOfToPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.receivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _item.receivedStatus = null;
        } else {
          _item.receivedStatus = _cursor.getString(_cursorIndexOfReceivedStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _item.mediaUrl = null;
        } else {
          _item.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _item.base64 = null;
        } else {
          _item.base64 = _cursor.getString(_cursorIndexOfBase64);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _item.locationName = null;
        } else {
          _item.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _item.subType = null;
        } else {
          _item.subType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.mediaDuration = _cursor.getInt(_cursorIndexOfMediaDuration);
        if (_cursor.isNull(_cursorIndexOfDocMime)) {
          _item.docMime = null;
        } else {
          _item.docMime = _cursor.getString(_cursorIndexOfDocMime);
        }
        if (_cursor.isNull(_cursorIndexOfDocSize)) {
          _item.docSize = null;
        } else {
          _item.docSize = _cursor.getString(_cursorIndexOfDocSize);
        }
        if (_cursor.isNull(_cursorIndexOfDocName)) {
          _item.docName = null;
        } else {
          _item.docName = _cursor.getString(_cursorIndexOfDocName);
        }
        if (_cursor.isNull(_cursorIndexOfJsonMessage)) {
          _item.jsonMessage = null;
        } else {
          _item.jsonMessage = _cursor.getString(_cursorIndexOfJsonMessage);
        }
        _item.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.isBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReply);
        _item.isReply = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfReplyMsgFromPlainJid)) {
          _item.replyMsgFromPlainJid = null;
        } else {
          _item.replyMsgFromPlainJid = _cursor.getString(_cursorIndexOfReplyMsgFromPlainJid);
        }
        if (_cursor.isNull(_cursorIndexOfReplyFileName)) {
          _item.replyFileName = null;
        } else {
          _item.replyFileName = _cursor.getString(_cursorIndexOfReplyFileName);
        }
        if (_cursor.isNull(_cursorIndexOfReplyType)) {
          _item.replyType = null;
        } else {
          _item.replyType = _cursor.getString(_cursorIndexOfReplyType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyBase64)) {
          _item.replyBase64 = null;
        } else {
          _item.replyBase64 = _cursor.getString(_cursorIndexOfReplyBase64);
        }
        if (_cursor.isNull(_cursorIndexOfReplyText)) {
          _item.replyText = null;
        } else {
          _item.replyText = _cursor.getString(_cursorIndexOfReplyText);
        }
        if (_cursor.isNull(_cursorIndexOfReplyUrl)) {
          _item.replyUrl = null;
        } else {
          _item.replyUrl = _cursor.getString(_cursorIndexOfReplyUrl);
        }
        if (_cursor.isNull(_cursorIndexOfReplyImageLocalPath)) {
          _item.replyImageLocalPath = null;
        } else {
          _item.replyImageLocalPath = _cursor.getString(_cursorIndexOfReplyImageLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
          _item.replyMessageId = null;
        } else {
          _item.replyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId);
        }
        _item.progressType = _cursor.getInt(_cursorIndexOfProgressType);
        _item.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _item.mediaLinkAvailable = _cursor.getInt(_cursorIndexOfMediaLinkAvailable);
        _item.processPercentage = _cursor.getInt(_cursorIndexOfProcessPercentage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp_1 != 0;
        _item.contactId = _cursor.getLong(_cursorIndexOfContactId);
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _item.contactJson = null;
        } else {
          _item.contactJson = _cursor.getString(_cursorIndexOfContactJson);
        }
        _item.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatMessage> getUnreadMessages() {
    final String _sql = "SELECT * FROM ChatMessage WHERE isRead = 0 ORDER BY receivedTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfStickerName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerName");
      final int _cursorIndexOfStickerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerUrl");
      final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackId");
      final int _cursorIndexOfFromDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDisplayName");
      final int _cursorIndexOfFromPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPlainJID");
      final int _cursorIndexOfToPlainJID = CursorUtil.getColumnIndexOrThrow(_cursor, "toPlainJID");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
      final int _cursorIndexOfBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "base64");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfMediaDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDuration");
      final int _cursorIndexOfDocMime = CursorUtil.getColumnIndexOrThrow(_cursor, "docMime");
      final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
      final int _cursorIndexOfDocName = CursorUtil.getColumnIndexOrThrow(_cursor, "docName");
      final int _cursorIndexOfJsonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonMessage");
      final int _cursorIndexOfIsSent = CursorUtil.getColumnIndexOrThrow(_cursor, "isSent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
      final int _cursorIndexOfReplyMsgFromPlainJid = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMsgFromPlainJid");
      final int _cursorIndexOfReplyFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "replyFileName");
      final int _cursorIndexOfReplyType = CursorUtil.getColumnIndexOrThrow(_cursor, "replyType");
      final int _cursorIndexOfReplyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "replyBase64");
      final int _cursorIndexOfReplyText = CursorUtil.getColumnIndexOrThrow(_cursor, "replyText");
      final int _cursorIndexOfReplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUrl");
      final int _cursorIndexOfReplyImageLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyImageLocalPath");
      final int _cursorIndexOfReplyMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyMessageId");
      final int _cursorIndexOfProgressType = CursorUtil.getColumnIndexOrThrow(_cursor, "progressType");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadStatus");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfMediaLinkAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaLinkAvailable");
      final int _cursorIndexOfProcessPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "processPercentage");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contactJson");
      final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _item.jid = null;
        } else {
          _item.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.messageId = null;
        } else {
          _item.messageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerId)) {
          _item.stickerId = null;
        } else {
          _item.stickerId = _cursor.getString(_cursorIndexOfStickerId);
        }
        if (_cursor.isNull(_cursorIndexOfStickerName)) {
          _item.stickerName = null;
        } else {
          _item.stickerName = _cursor.getString(_cursorIndexOfStickerName);
        }
        if (_cursor.isNull(_cursorIndexOfStickerUrl)) {
          _item.stickerUrl = null;
        } else {
          _item.stickerUrl = _cursor.getString(_cursorIndexOfStickerUrl);
        }
        if (_cursor.isNull(_cursorIndexOfStickerPackId)) {
          _item.stickerPackId = null;
        } else {
          _item.stickerPackId = _cursor.getString(_cursorIndexOfStickerPackId);
        }
        if (_cursor.isNull(_cursorIndexOfFromDisplayName)) {
          _item.fromDisplayName = null;
        } else {
          _item.fromDisplayName = _cursor.getString(_cursorIndexOfFromDisplayName);
        }
        if (_cursor.isNull(_cursorIndexOfFromPlainJID)) {
          _item.fromPlainJID = null;
        } else {
          _item.fromPlainJID = _cursor.getString(_cursorIndexOfFromPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfToPlainJID)) {
          _item.toPlainJID = null;
        } else {
          _item.toPlainJID = _cursor.getString(_cursorIndexOfToPlainJID);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.receivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _item.receivedStatus = null;
        } else {
          _item.receivedStatus = _cursor.getString(_cursorIndexOfReceivedStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _item.localPath = null;
        } else {
          _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaUrl)) {
          _item.mediaUrl = null;
        } else {
          _item.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        }
        if (_cursor.isNull(_cursorIndexOfBase64)) {
          _item.base64 = null;
        } else {
          _item.base64 = _cursor.getString(_cursorIndexOfBase64);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _item.locationName = null;
        } else {
          _item.locationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfSubType)) {
          _item.subType = null;
        } else {
          _item.subType = _cursor.getString(_cursorIndexOfSubType);
        }
        _item.mediaDuration = _cursor.getInt(_cursorIndexOfMediaDuration);
        if (_cursor.isNull(_cursorIndexOfDocMime)) {
          _item.docMime = null;
        } else {
          _item.docMime = _cursor.getString(_cursorIndexOfDocMime);
        }
        if (_cursor.isNull(_cursorIndexOfDocSize)) {
          _item.docSize = null;
        } else {
          _item.docSize = _cursor.getString(_cursorIndexOfDocSize);
        }
        if (_cursor.isNull(_cursorIndexOfDocName)) {
          _item.docName = null;
        } else {
          _item.docName = _cursor.getString(_cursorIndexOfDocName);
        }
        if (_cursor.isNull(_cursorIndexOfJsonMessage)) {
          _item.jsonMessage = null;
        } else {
          _item.jsonMessage = _cursor.getString(_cursorIndexOfJsonMessage);
        }
        _item.isSent = _cursor.getInt(_cursorIndexOfIsSent);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.isBlocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsReply);
        _item.isReply = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfReplyMsgFromPlainJid)) {
          _item.replyMsgFromPlainJid = null;
        } else {
          _item.replyMsgFromPlainJid = _cursor.getString(_cursorIndexOfReplyMsgFromPlainJid);
        }
        if (_cursor.isNull(_cursorIndexOfReplyFileName)) {
          _item.replyFileName = null;
        } else {
          _item.replyFileName = _cursor.getString(_cursorIndexOfReplyFileName);
        }
        if (_cursor.isNull(_cursorIndexOfReplyType)) {
          _item.replyType = null;
        } else {
          _item.replyType = _cursor.getString(_cursorIndexOfReplyType);
        }
        if (_cursor.isNull(_cursorIndexOfReplyBase64)) {
          _item.replyBase64 = null;
        } else {
          _item.replyBase64 = _cursor.getString(_cursorIndexOfReplyBase64);
        }
        if (_cursor.isNull(_cursorIndexOfReplyText)) {
          _item.replyText = null;
        } else {
          _item.replyText = _cursor.getString(_cursorIndexOfReplyText);
        }
        if (_cursor.isNull(_cursorIndexOfReplyUrl)) {
          _item.replyUrl = null;
        } else {
          _item.replyUrl = _cursor.getString(_cursorIndexOfReplyUrl);
        }
        if (_cursor.isNull(_cursorIndexOfReplyImageLocalPath)) {
          _item.replyImageLocalPath = null;
        } else {
          _item.replyImageLocalPath = _cursor.getString(_cursorIndexOfReplyImageLocalPath);
        }
        if (_cursor.isNull(_cursorIndexOfReplyMessageId)) {
          _item.replyMessageId = null;
        } else {
          _item.replyMessageId = _cursor.getString(_cursorIndexOfReplyMessageId);
        }
        _item.progressType = _cursor.getInt(_cursorIndexOfProgressType);
        _item.uploadStatus = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.downloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _item.mediaLinkAvailable = _cursor.getInt(_cursorIndexOfMediaLinkAvailable);
        _item.processPercentage = _cursor.getInt(_cursorIndexOfProcessPercentage);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _item.isFavorite = _tmp_1 != 0;
        _item.contactId = _cursor.getLong(_cursorIndexOfContactId);
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _item.contactJson = null;
        } else {
          _item.contactJson = _cursor.getString(_cursorIndexOfContactJson);
        }
        _item.downloadId = _cursor.getInt(_cursorIndexOfDownloadId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
