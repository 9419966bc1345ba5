/*
 * Room database at schema version 1 holding only the Contact table, reached through contactDao().
 */
package briravia.hb.com.chatlib.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {Contact.class}, version = 1, exportSchema = false)
public abstract class ContactListDatabase extends RoomDatabase {
    public abstract ContactDao contactDao();
}
