/*
 * Holds one row of the Conversation table: the summary of a chat with its partner jid, last
 * message and time, unread count and pin and group flags. Fields marked @Ignore are kept only in
 * memory. getLastMessageDateTime formats lastMsgReceivedTime once and caches the text in
 * convertedDate.
 */
package briravia.hb.com.chatlib.database;

import android.text.SpannableStringBuilder;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import briravia.hb.com.chatlib.xmpp_utils.CommonUtils;

import java.io.Serializable;
import java.util.Date;

@Entity(tableName = "Conversation")
public class RecentChat implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public long conversationID;
    public String jid;
    public String name;
    public String lastMessage;
    public long lastMsgReceivedTime;
    public String profilePic;

    public int unreadCount;
    public long lastMessageId;
    public String type;
    @Ignore
    public String convertedDate;
    public boolean isGroup;
    public long contactID;
    public String presence;
    public boolean isPinned=false;
    @Ignore
    public boolean isSelected=false;
    public String chatState;
    @Ignore
    public transient SpannableStringBuilder lastMessageSpannable;
    public String docMime;

    public RecentChat() {
    }

    public String getLastMessage() {
        return lastMessage;
    }
    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * When getDifferenceDays reports a positive difference from now, the text is a date from
     * getDateFromMillis, otherwise a time of day from getTimeFromMillis; the result is cached, so
     * it is not refreshed as time passes or when lastMsgReceivedTime changes.
     */
    public String getLastMessageDateTime() {
        if(convertedDate ==null) {
            Date currentDate = new Date();
            long difference = CommonUtils.getDifferenceDays(currentDate, new Date(lastMsgReceivedTime));
            if (difference > 0) {
                convertedDate = CommonUtils.getDateFromMillis(lastMsgReceivedTime);
            } else {
                convertedDate = CommonUtils.getTimeFromMillis(lastMsgReceivedTime);
            }
        }
        return convertedDate;
    }
}
