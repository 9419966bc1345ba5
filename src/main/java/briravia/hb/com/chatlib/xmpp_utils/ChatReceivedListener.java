package briravia.hb.com.chatlib.xmpp_utils;

import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.packet.Message;

/**
 * Told about every incoming message that has a body. Called on a background thread; chat is null
 * for group (MUC) messages.
 */
public interface ChatReceivedListener {

    void onChatReceived(Chat chat, Message message);
}
