/*
 * Room data-access object for the ChatMessage table. Room generates the body of every abstract
 * method, and the four concrete methods at the end only forward to package-private ones, so
 * callers outside the package reach insert and the paged queries through them. Paged reads return
 * newest first with id as tie-breaker, so the next page is fetched by advancing offset by
 * rowCount. LiveData methods are re-run by Room whenever the ChatMessage table changes; the others
 * run once, synchronously, on the calling thread.
 */
package briravia.hb.com.chatlib.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public abstract class ChatMessageDao {

    /**
     * Observable form of the per-conversation count; getMessageCountDirect returns the same number
     * once.
     */
    @Query("SELECT COUNT(*) FROM ChatMessage WHERE jid = :jid")
    public abstract LiveData<Long> getMessageCount(String jid);

    @Query("SELECT COUNT(*) FROM ChatMessage WHERE jid = :jid")
    public abstract Long getMessageCountDirect(String jid);

    @Query("SELECT * FROM ChatMessage ORDER BY receivedTime")
    public abstract List<ChatMessage> getAllMessages();

    /**
     * Room binds by parameter name, so the signature order (offset, rowCount) need not match the
     * SQL. Example: offset 20 and rowCount 20 give the 21st to 40th newest messages of jid;
     * messages with equal receivedTime keep a fixed order through id DESC, so pages do not
     * overlap.
     */
    @Query("SELECT * FROM ChatMessage WHERE jid = :jid ORDER BY receivedTime DESC, id DESC LIMIT :rowCount OFFSET :offset")
    abstract List<ChatMessage> getMsgByjid(String jid, int offset, int rowCount);

    /**
     * The argument named jid is compared with the primary key id, not with the jid column.
     */
    @Query("SELECT * FROM ChatMessage WHERE id = :jid")
    public abstract List<ChatMessage> getChatMessagesByid(String jid);

    /**
     * Emits null while the conversation has no messages, and a new value after any write to the
     * table.
     */
    @Query("SELECT * FROM ChatMessage WHERE jid = :jid ORDER BY receivedTime DESC, id DESC LIMIT 1")
    public abstract LiveData<ChatMessage> getLastMessageByJID(String jid);

    @Query("SELECT * FROM ChatMessage WHERE jid = :jid AND isFavorite = 1 ORDER BY receivedTime DESC, id DESC LIMIT :rowCount OFFSET :offset")
    abstract List<ChatMessage> getFavMsgByjid(String jid, int offset, int rowCount);

    @Query("SELECT * FROM ChatMessage WHERE jid = :jid AND isFavorite = 1 ORDER BY receivedTime")
    public abstract List<ChatMessage> getFavoriteMessagesByJID(String jid);

    /**
     * Room expands the list into one bind parameter per element; an empty list matches no rows.
     */
    @Query("SELECT * FROM ChatMessage WHERE id IN (:messageId)")
    public abstract List<ChatMessage> getChatMessagesByIdList(List<Long> messageId);

    /**
     * Same paging as getMsgByjid but across all conversations.
     */
    @Query("SELECT * FROM ChatMessage WHERE isFavorite = 1 ORDER BY receivedTime DESC, id DESC LIMIT :rowCount OFFSET :offset")
    abstract List<ChatMessage> getFavMsgs(int offset, int rowCount);

    @Query("SELECT COUNT(*) FROM ChatMessage WHERE jid = :jid AND isFavorite = 1")
    public abstract Long getFavMessageCountDirect(String jid);

    /**
     * REPLACE conflicts only on the primary key here: an id of 0 is treated as unset and gets a
     * new generated id, while an existing id deletes that row and writes this one in its place.
     * The returned value is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long insert(ChatMessage message);

    @Delete
    public abstract void delete(ChatMessage message);

    @Query("UPDATE ChatMessage SET isRead = 1 WHERE id = :id")
    public abstract void markAsRead(long id);

    /**
     * The parameter named id carries the status string; every row sharing messageId is updated.
     */
    @Query("UPDATE ChatMessage SET receivedStatus = :id WHERE messageId = :messageId")
    public abstract void updateDeliveryStatusMyMessageID(String id, String messageId);

    @Query("UPDATE ChatMessage SET localPath = :localPath WHERE id = :id")
    public abstract void updateLocalPath(long id, String localPath);

    @Query("UPDATE ChatMessage SET mediaUrl = :mediaUrl WHERE id = :id")
    public abstract void updateMediaUrl(long id, String mediaUrl);

    @Query("UPDATE ChatMessage SET jsonMessage = :jsonMessage WHERE id = :id")
    public abstract void updateJson(long id, String jsonMessage);

    /**
     * Writes the base64 argument into the mediaUrl column.
     */
    @Query("UPDATE ChatMessage SET mediaUrl = :base64 WHERE id = :id")
    public abstract void updateUploadedFile(long id, String base64);

    /**
     * Marks every unread message of the conversation read in one statement.
     */
    @Query("UPDATE ChatMessage SET isRead = 1 WHERE jid = :jid AND isRead = 0")
    public abstract void markMessageReadjid(String jid);

    /**
     * This overload matches rows by messageId (the parameter named jid), the long overload below
     * by primary key.
     */
    @Query("UPDATE ChatMessage SET mediaLinkAvailable = :isSent WHERE messageId = :jid")
    public abstract void updateMediaLinkAvailable(String jid, int isSent);

    @Query("UPDATE ChatMessage SET mediaLinkAvailable = :isSent WHERE id = :id")
    public abstract void updateMediaLinkAvailable(long id, int isSent);

    /**
     * The String overload sets isFavorite on every message whose jid matches, that is, the whole
     * conversation.
     */
    @Query("UPDATE ChatMessage SET isFavorite = :isFavorite WHERE jid = :jid")
    public abstract void updateFavoriteStateByID(String jid, boolean isFavorite);

    @Query("UPDATE ChatMessage SET isFavorite = :isFavorite WHERE id = :id")
    public abstract void updateFavoriteStateByID(long id, boolean isFavorite);

    @Query("UPDATE ChatMessage SET isFavorite = :isFavorite WHERE messageId = :messageId")
    public abstract void updateFavoriteStateByMessageID(String messageId, boolean isFavorite);

    /**
     * processPercentage is bound as text; SQLite's integer affinity on that column stores numeric
     * text such as "45" as the integer 45.
     */
    @Query("UPDATE ChatMessage SET uploadStatus = :status, processPercentage = :processPercentage WHERE id = :id")
    public abstract void updateUploadStatus(long id, int status, String processPercentage);

    @Query("UPDATE ChatMessage SET uploadStatus = :status, processPercentage = :processPercentage WHERE messageId = :messageId")
    public abstract void updateUploadStatus(String messageId, int status, String processPercentage);

    @Query("UPDATE ChatMessage SET uploadStatus = :status, processPercentage = :processPercentage, progressType = :progressType WHERE id = :id")
    public abstract void updateUploadStatus(long id, int status, String processPercentage, int progressType);

    @Query("UPDATE ChatMessage SET mediaLinkAvailable = :isSent, processPercentage = :percentage WHERE id = :id")
    public abstract void updateMediaLinkAvailablePercentage(long id, int isSent, String percentage);

    @Query("UPDATE ChatMessage SET processPercentage = :processPercentage WHERE id = :id")
    public abstract void updateProgress(long id, String processPercentage);

    @Query("UPDATE ChatMessage SET localPath = :localPath, processPercentage = :percentage, downloadStatus = :status WHERE id = :id")
    public abstract void updateDownloadStatusWithPathAndPercentage(long id, String localPath, String percentage, int status);

    @Query("UPDATE ChatMessage SET downloadStatus = :status, processPercentage = :percentage WHERE id = :id")
    public abstract void updateDownloadStatusPercentage(long id, int status, String percentage);

    @Query("UPDATE ChatMessage SET downloadStatus = :status, downloadId = :downloadId, processPercentage = :percentage WHERE id = :id")
    public abstract void updateDownloadStatusIdAndPercentage(long id, int status, int downloadId, String percentage);

    @Query("UPDATE ChatMessage SET downloadStatus = :status, downloadId = :downloadId WHERE id = :id")
    public abstract void updateDownloadStatusId(long id, int status, int downloadId);

    @Query("UPDATE ChatMessage SET downloadStatus = :status WHERE id = :id")
    public abstract void updateDownloadStatus(long id, int status);

    @Query("UPDATE ChatMessage SET downloadId = :downloadId, processPercentage = :percentage WHERE id = :id")
    public abstract void updateDownloadIdPercentage(long id, int downloadId, String percentage);

    @Query("UPDATE ChatMessage SET downloadId = :downloadId WHERE id = :id")
    public abstract void updateDownloadId(long id, int downloadId);

    @Query("DELETE FROM ChatMessage WHERE jid = :jid")
    public abstract void deleteMessagesByJID(String jid);

    /**
     * lower(type) makes the match case-insensitive, so "Image" and "VIDEO" rows are returned too.
     */
    @Query("SELECT * FROM ChatMessage WHERE lower(type) IN ('image', 'video', 'audio') ORDER BY receivedTime")
    public abstract List<ChatMessage> getMediaWithFilter();

    /**
     * Null, empty and any-case "text" types are excluded; every other type counts.
     */
    @Query("SELECT * FROM ChatMessage WHERE type IS NOT NULL AND type != '' AND lower(type) != 'text' ORDER BY receivedTime")
    public abstract List<ChatMessage> getMediaWhichNotText();

    /**
     * Keyed by contactId, unlike getUnreadMessageCount, which counts by jid.
     */
    @Query("SELECT COUNT(*) FROM ChatMessage WHERE contactId = :id AND isRead = 0")
    public abstract LiveData<Long> getMessagesUnreadCount(long id);

    @Query("SELECT COUNT(*) FROM ChatMessage WHERE isRead = 0")
    public abstract LiveData<Long> getTotalUnreadCount();

    @Query("SELECT COUNT(*) FROM ChatMessage WHERE contactId = :id AND isRead = 0")
    public abstract int getUnreadCount(long id);

    @Query("SELECT * FROM ChatMessage WHERE contactId = :id AND lower(type) IN ('image', 'video', 'audio') ORDER BY receivedTime")
    public abstract List<ChatMessage> getMediaByID(long id);

    @Query("SELECT * FROM ChatMessage WHERE jid = :jid AND lower(type) IN ('image', 'video', 'audio') ORDER BY receivedTime")
    public abstract List<ChatMessage> getMediaByJID(String jid);

    /**
     * Returns null when no row has this messageId.
     */
    @Query("SELECT * FROM ChatMessage WHERE messageId = :messageID LIMIT 1")
    public abstract ChatMessage getMessageByMessageID(String messageID);

    /**
     * Same query as getMessageByMessageID; a non-null result means a message with this messageId
     * is already stored.
     */
    @Query("SELECT * FROM ChatMessage WHERE messageId = :messageID LIMIT 1")
    public abstract ChatMessage isMessageAlreadyReceived(String messageID);

    @Query("SELECT * FROM ChatMessage WHERE jid = :jid AND lower(type) = 'document' ORDER BY receivedTime")
    public abstract List<ChatMessage> getDocumentsByJID(String jid);

    @Query("SELECT * FROM ChatMessage WHERE jid = :jid ORDER BY receivedTime DESC, id DESC LIMIT 1")
    public abstract ChatMessage getLastMessageByJIDNormal(String jid);

    @Query("SELECT COUNT(*) FROM ChatMessage WHERE jid = :jid AND isRead = 0")
    public abstract int getUnreadMessageCount(String jid);

    /**
     * Oldest first, with id breaking ties so messages with the same receivedTime keep their save
     * order.
     */
    @Query("SELECT * FROM ChatMessage WHERE receivedStatus = 'sent_pending' ORDER BY receivedTime, id")
    public abstract List<ChatMessage> getSendPendingMessages();

    @Query("SELECT * FROM ChatMessage WHERE isRead = 0 ORDER BY receivedTime")
    public abstract List<ChatMessage> getUnreadMessages();

    @Query("DELETE FROM ChatMessage")
    public abstract void deleteAllRow();

    /**
     * Room does not write the generated id back into chatMessage; callers that need it must use
     * the returned value.
     */
    public long save(ChatMessage chatMessage) {
        return insert(chatMessage);
    }

    public List<ChatMessage> getMessageByjid(String jid, int offset, int rowCount) {
        return getMsgByjid(jid, offset, rowCount);
    }

    public List<ChatMessage> getFavMessageByjid(String jid, int offset, int rowCount) {
        return getFavMsgByjid(jid, offset, rowCount);
    }

    public List<ChatMessage> getFavMessages(int offset, int rowCount) {
        return getFavMsgs(offset, rowCount);
    }
}
