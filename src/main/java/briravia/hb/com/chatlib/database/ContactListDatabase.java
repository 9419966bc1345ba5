package briravia.hb.com.chatlib.database;

import androidx.room.RoomDatabase;

/**
 * Room database holding only the contacts table. ContactDatabase opens it as "contact.sqlite".
 */
public abstract class ContactListDatabase extends RoomDatabase {
    public abstract ContactDao contactDao();
}
