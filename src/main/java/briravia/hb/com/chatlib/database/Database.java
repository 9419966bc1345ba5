package briravia.hb.com.chatlib.database;

import android.content.Context;

public class Database {

    private static Database database;


    // db
    private ChatDatabase chatDatabase;

    /**
     * Main-thread queries are allowed, so DAO calls block the caller. A schema change without a
     * migration drops and recreates chat.sqlite, losing the stored messages.
     */
    private Database(Context context) {
        chatDatabase = androidx.room.Room.databaseBuilder(context.getApplicationContext(),
                ChatDatabase.class, "chat.sqlite")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * Built on the first call from the application context. Later calls ignore their context
     * argument. Synchronized, because the services and the screens reach it from several threads
     * and each instance would open its own connection.
     */
    public static synchronized Database getInstance(Context context) {
        if (database == null) {
            database = new Database(context);
        }
        return database;
    }


    public ChatDatabase getChatDatabase() {
        return chatDatabase;
    }


}
