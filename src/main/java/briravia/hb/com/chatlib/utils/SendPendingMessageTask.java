package briravia.hb.com.chatlib.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import briravia.hb.com.chatlib.database.ChatDatabase;
import briravia.hb.com.chatlib.database.ChatMessage;
import briravia.hb.com.chatlib.database.Contact;
import briravia.hb.com.chatlib.database.ContactDatabase;
import briravia.hb.com.chatlib.database.Database;
import briravia.hb.com.chatlib.event.DeliveryReceivedEvent;
import briravia.hb.com.chatlib.xmpp_utils.XmppAuthentication;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;

/**
 * Sends stored messages whose stanza has not gone out yet: messages written while offline, and
 * media messages whose upload has just finished. Each message is sent as its stored JSON under
 * its stored stanza id, as groupchat to a group and as chat otherwise. A media message whose
 * file is not uploaded yet is handed to the upload service instead, which runs this task again
 * for it once the upload succeeds. Without an authenticated connection nothing is sent, and the
 * messages are marked "sent_pending" so the chat service sends them after the next login.
 */
public class SendPendingMessageTask implements Runnable {

    private static final String TAG = "SendPendingMessageTask";

    private final Context context;
    private final String userId;
    private final List<ChatMessage> messages;

    public SendPendingMessageTask(Context context, String userId, List<ChatMessage> messages) {
        this.context = context.getApplicationContext();
        this.userId = userId;
        this.messages = messages;
    }

    @Override
    public void run() {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        XmppAuthentication xmppAuthentication = XmppAuthentication.getInstance(context);
        ChatDatabase chatDatabase = Database.getInstance(context).getChatDatabase();
        for (ChatMessage chatMessage : messages) {
            if (TextUtils.isEmpty(chatMessage.jsonMessage) || TextUtils.isEmpty(chatMessage.jid)) {
                continue;
            }
            AbstractXMPPConnection connection = xmppAuthentication.getConnection();
            if (connection == null || !connection.isAuthenticated()) {
                markPending(chatDatabase, chatMessage);
                continue;
            }
            if (needsUpload(chatMessage)) {
                xmppAuthentication.startForegroundUpload(userId, chatMessage.localPath, chatMessage);
                continue;
            }
            Contact contact = ContactDatabase.getInstance(context).getChatDatabase().contactDao().getContactByJID(chatMessage.jid);
            boolean isGroup = contact != null && contact.isGroup;
            Message message = new Message(chatMessage.jid, isGroup ? Message.Type.groupchat : Message.Type.chat);
            if (!TextUtils.isEmpty(chatMessage.messageId)) {
                message.setStanzaId(chatMessage.messageId);
            }
            message.setBody(chatMessage.jsonMessage);
            message.addExtension(new ChatStateExtension(ChatState.active));
            try {
                if (isGroup) {
                    // A room accepts groupchat messages only from its occupants.
                    xmppAuthentication.joinMUCRoom(chatMessage.jid);
                }
                connection.sendStanza(message);
            } catch (Exception e) {
                Log.e(TAG, "sending " + chatMessage.messageId + " failed", e);
                markPending(chatDatabase, chatMessage);
                continue;
            }
            updateStatus(chatDatabase, chatMessage, "sent");
        }
    }

    /**
     * A media message keeps its file in localPath until the upload service reports the upload
     * (upload status 4).
     */
    private boolean needsUpload(ChatMessage chatMessage) {
        return !TextUtils.isEmpty(chatMessage.localPath) && chatMessage.uploadStatus != 4
                && !TextUtils.isEmpty(chatMessage.type) && !chatMessage.type.equalsIgnoreCase("text")
                && !chatMessage.type.equalsIgnoreCase("STICKER") && !chatMessage.type.equalsIgnoreCase("CONTACT");
    }

    private void markPending(ChatDatabase chatDatabase, ChatMessage chatMessage) {
        if (!"sent_pending".equals(chatMessage.receivedStatus)) {
            updateStatus(chatDatabase, chatMessage, "sent_pending");
        }
    }

    private void updateStatus(ChatDatabase chatDatabase, final ChatMessage chatMessage, final String status) {
        chatMessage.receivedStatus = status;
        if (TextUtils.isEmpty(chatMessage.messageId)) {
            return;
        }
        chatDatabase.messageDao().updateDeliveryStatusMyMessageID(status, chatMessage.messageId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new DeliveryReceivedEvent(chatMessage.messageId, status));
            }
        });
    }
}
