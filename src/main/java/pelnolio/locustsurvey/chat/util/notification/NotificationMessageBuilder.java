/*
 * Holds, in one lazily created shared instance, two separate records of chat notifications:
 * per-sender lists of message texts, and an ordered list of message objects. The per-sender texts
 * feed each sender's notification and are cleared when it is dismissed. The object list yields
 * joined text and a flag saying whether all pending messages share one dialog.
 */
package pelnolio.locustsurvey.chat.util.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class NotificationMessageBuilder {

    private static NotificationMessageBuilder notificationMessages;
    private HashMap<String, List<String>> messagesWithKeyList;

    private ArrayList<NotificationMessage> notificationMessagesList;
    /**
     * True while every message added since the list was last empty has the first one's dialog id.
     */
    private boolean navigateToDetail = true;
    private String firstDialogId;

    private NotificationMessageBuilder() {
        messagesWithKeyList = new HashMap<String, List<String>>();
        notificationMessagesList = new ArrayList<>();
    }

    public static NotificationMessageBuilder getInstance() {
        if (notificationMessages == null)
            notificationMessages = new NotificationMessageBuilder();
        return notificationMessages;
    }

    /**
     * Runs only once some key is stored. Clears the sender's texts, then cancels the notification
     * whose id is the parsed sender id, e.g. "4521" cancels 4521; a non-numeric id still clears
     * the texts, and the parse failure is only logged.
     */
    public void removeNotificationById(Context mContext, String senderId) {
        try {
            if (messagesWithKeyList != null && messagesWithKeyList.size() > 0) {
                if (messagesWithKeyList.get(senderId) != null)
                    messagesWithKeyList.get(senderId).clear();
                NotificationManager notificationManager
                        = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null)
                    notificationManager.cancel((int) Long.parseLong(senderId));
            }
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Appends, so duplicate texts for one key are all kept in arrival order; a new key gets a
     * fresh list.
     */
    public void setMessageWithKey(String dialogId, String message) {
        List<String> notificationMessages = messagesWithKeyList.get(dialogId);
        if (notificationMessages == null)
            notificationMessages = new ArrayList<>();
        notificationMessages.add(message);
        messagesWithKeyList.put(dialogId, notificationMessages);
    }

    /**
     * Returns the stored list itself, or null when the key is unknown or nothing is stored.
     */
    public List<String> getMessageListFromKey(String key) {
        if (messagesWithKeyList != null && messagesWithKeyList.size() > 0)
            return messagesWithKeyList.get(key);
        return null;
    }

    /**
     * The first message into an empty list sets the dialog to compare against: adding A then A
     * keeps navigation on, while A then B turns it off until the list empties.
     */
    public void addNotificationMessage(NotificationMessage message) {
        if (notificationMessagesList.size() == 0)
            firstDialogId = message.dialogId;
        if (navigateToDetail) {
            if (firstDialogId != null &&
                    !firstDialogId.equals(message.dialogId)) {
                navigateToDetail = false;
            }
        }
        notificationMessagesList.add(message);
    }

    /**
     * Navigation is re-enabled only when no message of any dialog remains pending.
     */
    public void removeNotificationMessageOnRead(String dialogId) {
        Iterator<NotificationMessage> itr = notificationMessagesList.iterator();
        while (itr.hasNext()) {
            NotificationMessage message = itr.next();
            if (message.dialogId.equals(dialogId))
                itr.remove();
        }
        if (notificationMessagesList.size() == 0)
            navigateToDetail = true;
    }

    public void removeAllNotification() {
        notificationMessagesList.clear();
        if (notificationMessagesList.size() == 0)
            navigateToDetail = true;
    }

    /**
     * Each text is followed by a newline, so "hi" and "ok" give "hi\nok\n"; an empty list gives an
     * empty string.
     */
    public String getNotificationMessage() {
        String listMessage = "";
        for (NotificationMessage message : notificationMessagesList) {
            listMessage += message.message + "\n";
        }
        return listMessage;
    }

    public Notification.InboxStyle getNotificationMessage(Notification.InboxStyle style) {
        for (NotificationMessage message : notificationMessagesList) {
            style.addLine(message.message);
        }
        return style;
    }

    public String getLastNotificationMessage() {
        String listMessage = "";
        if (notificationMessagesList != null && notificationMessagesList.size() > 0)
            listMessage = notificationMessagesList.get(notificationMessagesList.size() - 1).message;
        return listMessage;
    }

    public boolean canNavigateToDetail() {
        return navigateToDetail;
    }
}
