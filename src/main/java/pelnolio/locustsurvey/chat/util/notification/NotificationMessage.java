/*
 * Plain holder for one chat message's text, dialog id and type.
 */
package pelnolio.locustsurvey.chat.util.notification;

public class NotificationMessage {
    public String message;
    public String dialogId;
    public String type;
}
