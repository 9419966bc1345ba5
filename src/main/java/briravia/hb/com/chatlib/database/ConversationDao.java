package briravia.hb.com.chatlib.database;

import android.text.TextUtils;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

/**
 * One Conversation row per chat jid, holding what the recent-chats list shows: the last message
 * and a copy of the contact's name, picture and flags.
 */
@Dao
public abstract class ConversationDao {

    /**
     * REPLACE on the primary key, so a row read back and saved again is updated in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long insert(RecentChat recentChat);

    @Query("SELECT * FROM Conversation WHERE jid = :jid LIMIT 1")
    abstract RecentChat getConversationByJID(String jid);

    /**
     * Makes chatMessage the last message of its conversation, creating the row on the first
     * message. The conversation is keyed by contact.jid, or by chatMessage.jid without a contact.
     */
    @Transaction
    public void insertOrUpdateLastMessage(ChatMessage chatMessage, Contact contact) {
        if (chatMessage == null) {
            return;
        }
        String jid = contact != null && !TextUtils.isEmpty(contact.jid) ? contact.jid : chatMessage.jid;
        if (TextUtils.isEmpty(jid)) {
            return;
        }
        RecentChat recentChat = getConversationByJID(jid);
        if (recentChat == null) {
            recentChat = new RecentChat();
            recentChat.jid = jid;
        }
        if (contact != null) {
            recentChat.contactID = contact.id;
            recentChat.name = contact.name;
            recentChat.profilePic = contact.profilePic;
            recentChat.isGroup = contact.isGroup;
            recentChat.isPinned = contact.isPinned;
            recentChat.presence = contact.presence;
        }
        // Media messages have no text, so their type stands in for it.
        recentChat.lastMessage = TextUtils.isEmpty(chatMessage.message) ? chatMessage.type : chatMessage.message;
        recentChat.lastMessageId = chatMessage.id;
        recentChat.lastMsgReceivedTime = chatMessage.receivedTime;
        recentChat.type = chatMessage.type;
        recentChat.docMime = chatMessage.docMime;
        insert(recentChat);
    }

    @Query("UPDATE Conversation SET chatState = :chatState WHERE jid = :jid")
    public abstract void updateChatState(String chatState, String jid);

    @Query("DELETE FROM Conversation WHERE jid = :jid")
    public abstract void deleteConversation(String jid);

    @Query("UPDATE Conversation SET lastMessageId = :lastMessageId, lastMsgReceivedTime = :lastMsgReceivedTime, lastMessage = :lastMessage WHERE jid = :jid")
    public abstract void updateLastMessage(String jid, long lastMessageId, long lastMsgReceivedTime, String lastMessage);

    @Query("DELETE FROM Conversation")
    public abstract void deleteAllRow();
}
