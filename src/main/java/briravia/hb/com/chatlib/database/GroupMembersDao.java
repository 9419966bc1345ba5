/*
 * Saves GroupMembers rows and finds, edits or deletes them by server group id and server contact
 * id; no query here filters on the local ids.
 */
package briravia.hb.com.chatlib.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public abstract class GroupMembersDao {
    /**
     * REPLACE overwrites a row whose key conflicts. Returns the rowid of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long save(GroupMembers members);

    /**
     * Saves every row of the list, replacing any row whose key conflicts; returns nothing, so the
     * new ids are not reported.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(List<GroupMembers> list);

    /**
     * A null id binds NULL, which no row matches, so nothing is deleted.
     */
    @Query("DELETE  from GroupMembers where serverGroupId = :gId and serverContactID=:contactId")
    public abstract void deleteGroupMember(String gId, String contactId);

    @Query("update GroupMembers set role=:role where serverGroupId=:gId and serverContactID=:contactId")
    public abstract void updateRole(String role, String gId, String contactId);

    @Query("select * from GroupMembers where serverGroupId = :gId")
    public abstract List<GroupMembers> getGroupMembersFromGroupServerId(String gId);

    @Query("select * from GroupMembers")
    public abstract List<GroupMembers> getAllGroupMembers();

    @Query("select * from GroupMembers where serverGroupId=:gId and serverContactID=:contactId  LIMIT 1 ")
    public abstract GroupMembers getGroupMember(String gId, String contactId);

    /**
     * LIMIT 1 with no ORDER BY: if a group has several owners, which one comes back is not fixed;
     * returns null when there is none.
     */
    @Query("select * from GroupMembers where serverGroupId=:gId and role='owner'  LIMIT 1 ")
    public abstract GroupMembers getGroupOwner(String gId);
}
