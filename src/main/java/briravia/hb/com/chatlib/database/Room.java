/*
 * Describes one row of the Rooms table; an id of 0 lets SQLite assign the key on insert.
 */
package briravia.hb.com.chatlib.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Rooms")
public class Room  {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String contactId;
    public String jid;
    public int type;
    public String name;
}
