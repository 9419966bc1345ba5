package briravia.hb.com.chatlib.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Membership of one contact in one group. groupId and contactID are local row ids; the server
 * ids are what the DAO looks rows up by.
 */
@Entity(tableName = "GroupMembers")
public class GroupMembers {
    /**
     * An id of 0 lets the database assign the id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long groupId;
    public long contactID;
    public String serverGroupId;
    public String serverContactID;
    /**
     * For example "owner".
     */
    public String role;
}
