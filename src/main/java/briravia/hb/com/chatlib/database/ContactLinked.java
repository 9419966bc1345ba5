/*
 * Plain Serializable holder with most of Contact's fields plus multiContacts, a list of strings,
 * and isSelected, which starts true; it carries no Room annotations, so Room does not store it.
 */
package briravia.hb.com.chatlib.database;

import java.io.Serializable;
import java.util.ArrayList;

public class ContactLinked implements Serializable {

    public long id;
    public String contactNumber;
    public String jid;
    public String email;
    public String name;
    public String profilePic;
    public String phoneName;
    public String userId;

    public String status;
    public boolean isBlocked;
    public boolean canSeeLastSeen = true;
    public String friendStatus;
    public long lastMsgReceivedTime;
    public long lastMessageId;
    public boolean isGroup;

    public int subscribtionStatus = 0;

    public String presence;
    public String chatState;
    public ArrayList<String> multiContacts;
    public boolean isSelected = true;

}
