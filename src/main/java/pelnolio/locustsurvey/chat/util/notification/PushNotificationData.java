package pelnolio.locustsurvey.chat.util.notification;

import android.graphics.Bitmap;

/**
 * What one chat notification shows. senderId is the server id of the conversation (a group's
 * userId), which NotificationUtils uses as notification id and to find the group to open;
 * senderUserId is the server id of the person who wrote the message.
 */
public class PushNotificationData {

    private final String senderId;
    private final String senderUserId;
    private final String title;
    private final String message;
    private final Bitmap senderProfileBmp;

    public PushNotificationData(String senderId, String senderUserId, String title, String message, Bitmap senderProfileBmp) {
        this.senderId = senderId;
        this.senderUserId = senderUserId;
        this.title = title;
        this.message = message;
        this.senderProfileBmp = senderProfileBmp;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    /**
     * May be null; the app icon is shown then.
     */
    public Bitmap getSenderProfileBmp() {
        return senderProfileBmp;
    }
}
