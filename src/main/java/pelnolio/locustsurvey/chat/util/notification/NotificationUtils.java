/*
 * Builds and posts Android chat notifications from incoming push data, one notification per
 * sender. For each push it records the text in the shared message store under the sender id, looks
 * up the sender's contact, and posts a notification that opens the chat screen. From Android N it
 * adds an inline reply action and lists all stored texts for that sender, and from Android O it
 * registers a per-sender channel first. A cached notification manager and a static notification id
 * are shared by every call.
 */
package pelnolio.locustsurvey.chat.util.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;

import briravia.hb.com.chatlib.database.Contact;
import briravia.hb.com.chatlib.database.ContactDatabase;

import java.util.List;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.chat.ChatActivity;

@SuppressLint("NewApi")
public class NotificationUtils {

    /**
     * Cached from the first context passed in and reused afterwards.
     */
    private static NotificationManager notificationManager;
    /**
     * Overwritten by each push whose sender id parses as a number; otherwise the previous value,
     * initially 237, is reused.
     */
    private static int NOTIFICATION_ID = 237;

    /**
     * Empties the message object list and cancels the app's notifications; the per-sender text
     * lists are left as they are.
     */
    public static void removeNotification(Context context) {
        NotificationMessageBuilder.getInstance().removeAllNotification();
        getNotificationManager(context).cancelAll();
    }

    public static NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public static void createAppNotification(Context context, PushNotificationData pushNotificationData) {
        // Channel id and group name are both derived from the sender id, so each sender gets its
        // own channel and group.
        String CHANNEL_ID = "ChannelId" + pushNotificationData.getSenderId();
        String CHANNEL_NAME = "ChannelName" + pushNotificationData.getSenderId();
        try {
            // Sender id "4521" gives notification id 4521, the same id removeNotificationById
            // cancels; the int cast keeps only the low 32 bits of larger values.
            NOTIFICATION_ID = (int) Long.parseLong(pushNotificationData.getSenderId());
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
        Bitmap notificationLargeImage = pushNotificationData.getSenderProfileBmp();
        if (notificationLargeImage == null)
            notificationLargeImage = BitmapFactory.decodeResource(context.getResources(),
                    getNotificationIcon());
        try {
            // The text is stored before the contact lookup, so it is kept even when no contact is
            // found and nothing is posted.
            NotificationMessageBuilder.getInstance()
                    .setMessageWithKey(pushNotificationData.getSenderId(),
                            pushNotificationData.getMessage());
            ContactDatabase contactDatabase = ContactDatabase.getInstance(context);
            Contact contact = contactDatabase.getChatDatabase().contactDao().getGroupByUserId(pushNotificationData.getSenderId());
            // Without a matching contact there is no chat to open, so nothing is posted.
            if (contact == null) return;
            Intent intent = ChatActivity.getStartIntent(context, contact.jid, null, false);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Using the notification id as request code keeps one pending intent per sender, and
            // FLAG_UPDATE_CURRENT refreshes its extras for a repeat sender.
            PendingIntent pendinIntent = PendingIntent.getActivity(context, NOTIFICATION_ID,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent resultPendingIntent =
                    TaskStackBuilder.create(context)
                            .addNextIntentWithParentStack(intent)
                            .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(context, CHANNEL_ID);
            } else {
                //If it is lower versions
                builder = new Notification.Builder(context);
            }
            builder.setPriority(Notification.PRIORITY_HIGH);
            builder.setContentTitle(pushNotificationData.getTitle());
            builder.setContentText(pushNotificationData.getMessage());
            builder.setStyle(new Notification.BigTextStyle().bigText(pushNotificationData.getMessage()));
            builder.setTicker(pushNotificationData.getMessage());
            builder.setSmallIcon(getNotificationIcon());
            builder.setLargeIcon(notificationLargeImage);
            builder.setAutoCancel(true);
            builder.setContentIntent(pendinIntent);
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Sets a vibration pattern only while the device audio mode is ringtone.
            if (audioManager.getMode() == AudioManager.MODE_RINGTONE)
                builder.setVibrate(new long[]{1000, 1000});

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The reply text is stored under the key "chat_inline_replay" and sent as a
                // broadcast with action "broadcast_chat_replay" carrying the sender id.
                RemoteInput remoteInput = new RemoteInput.Builder("chat_inline_replay")
                        .setLabel("Reply")
                        .build();
                Intent broadcastIntent = new Intent("broadcast_chat_replay");
                broadcastIntent.putExtra("chat_inline_replay_sender_id", pushNotificationData.getSenderId());
                PendingIntent replyPendingIntent =
                        PendingIntent.getBroadcast(context,
                                NOTIFICATION_ID,
                                broadcastIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT);
                Notification.Action action =
                        new Notification.Action.Builder(R.mipmap.ic_launcher,
                                "Reply", replyPendingIntent)
                                .addRemoteInput(remoteInput)
                                .build();
                // The inbox style replaces the big text style set above, listing every text stored
                // for this sender in arrival order, including the current one.
                Notification.InboxStyle _inboxStyle = new Notification.InboxStyle();
                _inboxStyle.setBigContentTitle(pushNotificationData.getTitle());
                List<String> notificationMessages = NotificationMessageBuilder.getInstance().
                        getMessageListFromKey(pushNotificationData.getSenderId());
                if (notificationMessages != null && notificationMessages.size() > 0) {
                    for (int i = 0; i < notificationMessages.size(); i++) {
                        _inboxStyle.addLine(notificationMessages.get(i));
                    }
                }
                builder.setStyle(_inboxStyle);
                // The group uses the sender-id name computed at the top, before it is reassigned
                // below.
                builder.setGroup(CHANNEL_NAME);
                builder.setGroupSummary(false);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Only the channel's display name uses the user id; the channel id stays based on
                // the sender id.
                CHANNEL_NAME = "ChannelName" + pushNotificationData.getSenderUserId();
                NotificationChannel mChannel =
                        new NotificationChannel(CHANNEL_ID,
                                CHANNEL_NAME,
                                NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableLights(true);
                // Sets the notification light color for notifications posted to this
                // channel, if the device supports this feature.
                mChannel.setLightColor(Color.RED);
                mChannel.enableVibration(true);
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                // Registered on every push; on Android O and later a notification posted to a
                // channel that does not exist is not shown.
                getNotificationManager(context).createNotificationChannel(mChannel);
            }
            builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
            // Cancelling then notifying under the same id replaces the sender's earlier
            // notification with one built from all stored texts.
            getNotificationManager(context).cancel(NOTIFICATION_ID);
            getNotificationManager(context).notify(NOTIFICATION_ID, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int getNotificationIcon() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            return R.drawable.icon_cassava_a_h;
        } else {
            return R.drawable.icon_cassava_a_h;
        }
    }
}
