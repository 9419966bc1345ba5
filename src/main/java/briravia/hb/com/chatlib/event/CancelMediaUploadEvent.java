package briravia.hb.com.chatlib.event;

import briravia.hb.com.chatlib.database.ChatMessage;

/**
 * Asks UploadServiceForeground to cancel the upload of this message.
 */
public class CancelMediaUploadEvent {

    public ChatMessage chatMessage;

    public CancelMediaUploadEvent(ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
    }
}
