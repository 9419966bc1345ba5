package briravia.hb.com.chatlib.database;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Written as an abstract class so plain wrapper methods can sit beside Room's generated queries.
 * The package-private abstract queries are reached from other packages only through those
 * wrappers.
 */
public abstract class ChatMessageDao {

    /**
     * The LiveData form re-emits whenever the table changes. The Direct form runs once, blocking
     * on the calling thread.
     */
    public abstract LiveData<Long> getMessageCount(String jid);

    public abstract Long getMessageCountDirect(String jid);

    public abstract List<ChatMessage> getAllMessages();

    abstract List<ChatMessage> getMsgByjid(String jid, int offset, int rowCount);

    public abstract List<ChatMessage> getChatMessagesByid(String jid);

    public abstract LiveData<ChatMessage> getLastMessageByJID(String jid);

    abstract List<ChatMessage> getFavMsgByjid(String jid, int offset, int rowCount);

    public abstract List<ChatMessage> getFavoriteMessagesByJID(String jid);

    public abstract List<ChatMessage> getChatMessagesByIdList(List<Long> messageId);

    abstract List<ChatMessage> getFavMsgs(int offset, int rowCount);

    public abstract Long getFavMessageCountDirect(String jid);

    /**
     * Returns the new row id. save passes that value through to the caller.
     */
    abstract long insert(ChatMessage message);

    public abstract void delete(ChatMessage message);

    public abstract void markAsRead(long id);

    public abstract void updateDeliveryStatusMyMessageID(String id, String messageId);

    public abstract void updateLocalPath(long id, String localPath);

    public abstract void updateMediaUrl(long id, String mediaUrl);

    public abstract void updateJson(long id, String jsonMessage);

    public abstract void updateUploadedFile(long id, String base64);

    public abstract void markMessageReadjid(String jid);

    public abstract void updateMediaLinkAvailable(String jid, int isSent);

    public abstract void updateMediaLinkAvailable(long id, int isSent);

    public abstract void updateFavoriteStateByID(String jid, boolean isFavorite);

    public abstract void updateFavoriteStateByID(long id, boolean isFavorite);

    public abstract void updateFavoriteStateByMessageID(String messageId, boolean isFavorite);

    /**
     * The long overloads are keyed on the local row id, and the String overloads on messageId. The
     * two are different keys, so a row id must not be passed as a messageId string.
     */
    public abstract void updateUploadStatus(long id, int status, String processPercentage);

    public abstract void updateUploadStatus(String messageId, int status, String processPercentage);

    public abstract void updateUploadStatus(long id, int status, String processPercentage, int progressType);

    public abstract void updateMediaLinkAvailablePercentage(long id, int isSent, String percentage);

    public abstract void updateProgress(long id, String processPercentage);

    public abstract void updateDownloadStatusWithPathAndPercentage(long id, String localPath, String percentage, int status);

    public abstract void updateDownloadStatusPercentage(long id, int status, String percentage);

    public abstract void updateDownloadStatusIdAndPercentage(long id, int status, int downloadId, String percentage);

    public abstract void updateDownloadStatusId(long id, int status, int downloadId);

    public abstract void updateDownloadStatus(long id, int status);

    public abstract void updateDownloadIdPercentage(long id, int downloadId, String percentage);

    public abstract void updateDownloadId(long id, int downloadId);

    public abstract void deleteMessagesByJID(String jid);

    public abstract List<ChatMessage> getMediaWithFilter();

    public abstract List<ChatMessage> getMediaWhichNotText();

    public abstract LiveData<Long> getMessagesUnreadCount(long id);

    public abstract LiveData<Long> getTotalUnreadCount();

    public abstract int getUnreadCount(long id);

    public abstract List<ChatMessage> getMediaByID(long id);

    public abstract List<ChatMessage> getMediaByJID(String jid);

    public abstract ChatMessage getMessageByMessageID(String messageID);

    public abstract ChatMessage isMessageAlreadyReceived(String messageID);

    public abstract List<ChatMessage> getDocumentsByJID(String jid);

    public abstract ChatMessage getLastMessageByJIDNormal(String jid);

    public abstract int getUnreadMessageCount(String jid);

    public abstract List<ChatMessage> getSendPendingMessages();

    public abstract List<ChatMessage> getUnreadMessages();

    public abstract void deleteAllRow();

    public long save(ChatMessage chatMessage) {
        return insert(chatMessage);
    }

    /**
     * offset and rowCount are passed to the query unchanged. For example, offset 40 with rowCount
     * 20 asks for the third page of 20 rows.
     */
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
