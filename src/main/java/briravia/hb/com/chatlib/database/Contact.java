/*
 * Room entity for one Contact row, which holds people, groups (isGroup true) and bots (isBot true)
 * alike; each public field is a column, and Room assigns id on insert.
 */
package briravia.hb.com.chatlib.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import briravia.hb.com.chatlib.model.User;

import java.io.Serializable;

@Entity
public class Contact implements Serializable {

    // presence is either AVAILABLE or UNAVAILABLE
    public static final String PRESENCE_AVAILABLE = "AVAILABLE";
    public static final String PRESENCE_UNAVAILABLE = "UNAVAILABLE";
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String contactNumber;
    public String jid;
    public String email;
    public String name;
    public String profilePic;
    public String phoneName;
    public String userId;
    public String status;
    public String category;
    public boolean isBlocked;
    public boolean isPinned;
    public boolean isMuted;
    /**
     * Defaults to true for new objects; Room overwrites it with the stored value when reading a
     * row.
     */
    public boolean canSeeLastSeen = true;
    public String friendStatus;
    public String details;
    public long lastMsgReceivedTime;
    public long lastMessageId;
    public boolean isGroup;
    public boolean isGroupDeleted;
    public int subscribtionStatus = 0;
    public String presence;
    public String chatState;
    public boolean isBot;
    public int categoryId;
    public String phoneContactID;
    public int invited;

    /**
     * Copies only jid, Email and Name; id stays 0, so saving the result through ContactDao inserts
     * a new row.
     */
    public static Contact getContactFromUser(User user) {
        Contact contact = new Contact();
        contact.jid = user.jid;
        contact.email = user.Email;
        contact.name = user.Name;
        return contact;
    }
}
