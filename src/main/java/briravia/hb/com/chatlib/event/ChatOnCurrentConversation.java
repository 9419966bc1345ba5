package briravia.hb.com.chatlib.event;

import briravia.hb.com.chatlib.database.ChatMessage;

/**
 * Posted by the chat adapter after it appended a message to the conversation on screen.
 */
public class ChatOnCurrentConversation {

    public ChatMessage lastChatMessage;

    public ChatOnCurrentConversation(ChatMessage lastChatMessage) {
        this.lastChatMessage = lastChatMessage;
    }
}
