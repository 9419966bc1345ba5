/*
 * Keeps a single lazily created wrapper around the Room ContactListDatabase stored in the file
 * contact.sqlite; the first getInstance call builds it, and later calls return the same object
 * whatever context they pass.
 */
package briravia.hb.com.chatlib.database;

import android.content.Context;

public class ContactDatabase {

    private static ContactDatabase database;


    // db
    private ContactListDatabase chatDatabase;

    private ContactDatabase(Context context) {
        // The application context keeps the long-lived singleton from holding on to an Activity.
        chatDatabase = androidx.room.Room.databaseBuilder(context.getApplicationContext(),
                ContactListDatabase.class, "contact.sqlite")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    public static ContactDatabase getInstance(Context context) {
        if (database == null) {
            database = new ContactDatabase(context);
        }
        return database;
    }


    public ContactListDatabase getChatDatabase() {
        return chatDatabase;
    }


}
