/*
 * Declares saving one Room row, where a key clash aborts the insert, and emptying the Rooms table.
 */
package briravia.hb.com.chatlib.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface RoomDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void save(Room room);

    @Query("DELETE FROM Rooms")
    void deleteAllRow();
}
