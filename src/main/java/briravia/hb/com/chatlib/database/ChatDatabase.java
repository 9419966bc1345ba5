/*
 * Room database type exposing six DAOs, for messages, conversations, rooms, group members,
 * stickers and sticker images; Room generates the implementation.
 */
package briravia.hb.com.chatlib.database;

import androidx.room.RoomDatabase;

public abstract class ChatDatabase extends RoomDatabase {

    public abstract ChatMessageDao messageDao();

    public abstract ConversationDao conversationDao();

    public abstract RoomDao roomDao();

    public abstract GroupMembersDao groupMembersDao();

    public abstract StickerDao stickerDao();

    public abstract StickerImageDao stickerImageDao();
}
