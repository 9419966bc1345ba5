package briravia.hb.com.chatlib.model;

import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.database.Contact;

/**
 * A saved message together with the conversation (contact or group) it belongs to.
 */
public class Chat {

    public Contact contact;
    public ChatMessage chatChatMessage;

    public Chat(Contact contact, ChatMessage chatChatMessage) {
        this.contact = contact;
        this.chatChatMessage = chatChatMessage;
    }
}
