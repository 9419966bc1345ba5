package briravia.hb.com.chatlib.event;

import briravia.hb.com.chatlib.model.Chat;

/**
 * Posted on the main thread after a message has been saved, whether it was sent or received.
 */
public class ChatSentOrReceivedEvent {

    public Chat chat;

    public ChatSentOrReceivedEvent(Chat chat) {
        this.chat = chat;
    }
}
