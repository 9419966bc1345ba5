/*
 * Receives Firebase Cloud Messaging data messages and shows them to the user. onMessageReceived
 * copies the data payload and sends a global "Notification" broadcast. If the app is in the
 * foreground, it hands the title and body to HomeTabActivity through a local broadcast; otherwise
 * it builds a system notification in showNotification. Tapping that notification opens
 * HomeTabActivity with the whole payload attached. A token refresh is only logged.
 */
package pelnolio.locustsurvey.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.activity.HomeTabActivity;
import pelnolio.locustsurvey.app.LifecycleHandler;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "====MyFirebaseService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From:" + remoteMessage.getData() + ",");
        try {
            // Defaults to an empty string, so showNotification falls back to the "body" entry when
            // there is no "message" key.
            String message = "";
            Map<String, String> bundle = remoteMessage.getData();
            if (bundle != null && bundle.containsKey("message")) {
                message = bundle.get("message");
            }
            // Copying into a HashMap gives a Serializable map that showNotification can put as an
            // intent extra. A null data map throws here and is absorbed by the catch below.
            HashMap<String, String> dataPayLoad = new HashMap<>(bundle);
            // Sent for every message before the foreground check, so listeners see it whether or
            // not a notification is posted.
            sendBroadcast(new Intent("Notification"));
            // No system notification is posted in the foreground; the activity gets the title and
            // body through the app-local broadcast instead.
            if (LifecycleHandler.isApplicationInForeground()) {
                Intent iPush = new Intent(HomeTabActivity.PUSH_NOTIFICATION_ACTION);
                iPush.putExtra("title", dataPayLoad.get("title"));
                iPush.putExtra("body", dataPayLoad.get("body"));
                LocalBroadcastManager.getInstance(this).sendBroadcast(iPush);
            } else {
                showNotification(message, dataPayLoad);
            }
        } catch (Exception e) {
            // Any failure while reading or posting is only printed, so the message is dropped
            // rather than crashing the service.
            e.printStackTrace();
        }
    }

    private void showNotification(String message, HashMap<String, String> notificationObject) {
        // TextUtils.isEmpty treats null and "" alike. If "body" is also missing, message stays
        // null and the trim call below throws, which the caller's catch absorbs.
        if (TextUtils.isEmpty(message)) {
            message = notificationObject.get("body");
        }
        // Strips any HTML markup down to plain text. The overload that takes a flag is used from
        // API 24 (N) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            message = Html.fromHtml(message.trim(), Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            message = Html.fromHtml(message.trim()).toString();
        }
        String title = notificationObject.get("title");
        int color = getResources().getColor(R.color.colorPrimary);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // CLEAR_TOP reuses an existing HomeTabActivity in the task and drops the activities above
        // it. The payload travels with the intent as "BundleData".
        Intent intent = new Intent(this, HomeTabActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("BundleData", notificationObject);

        // The text's hash serves as both the pending intent request code and the notification id.
        // Two messages with the same text therefore replace each other instead of stacking.
        int requestID = message.hashCode();

        // ONE_SHOT lets the tap fire once. UPDATE_CURRENT refreshes the extras when an intent with
        // the same request code already exists. IMMUTABLE is required from Android 12 on.
        int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestID, intent,
                flags);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(message);
        bigText.setBigContentTitle(getString(R.string.app_name));
        bigText.setSummaryText(message);

        // From Android 8 onward, a channel with this id must already exist for the notification to
        // appear.
        String channel_id = getString(R.string.high_priority_channel_id);
        // The title falls back to the app name when the payload has none. DEFAULT_ALL adds the
        // default sound, vibration and lights, and auto cancel removes the notification once it is
        // tapped.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channel_id)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(TextUtils.isEmpty(title) ? getString(R.string.app_name) : title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setColor(color)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(message.hashCode(), mBuilder.build());
    }

    /**
     * Returns the same drawable on every API level.
     */
    private int getNotificationIcon() {
        int sdkVersion = Build.VERSION.SDK_INT;
        return R.drawable.icon_cassava_a_h;
    }

    /**
     * Only logs the event; the new token is not sent anywhere from here.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(MyFirebaseMessagingService.class.getName(),"Firebase Token refreshed");
    }
}
