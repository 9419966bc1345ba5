/*
 * Builds the low-priority notification shown while syncing. It is titled with the app name and
 * posted on the channel whose id comes from a string resource.
 */
package pelnolio.locustsurvey.sync

import android.app.Notification
import android.content.Context

import androidx.core.app.NotificationCompat

import pelnolio.locustsurvey.R

class SyncNotification {

    fun buildNotification(context: Context): Notification {
        // On Android 8 and later, a channel with this id must already exist for the notification
        // to appear. Auto-cancel dismisses it when tapped.
        return NotificationCompat.Builder(context, context.getString(R.string.sync_notification_channel_id))
                .setSmallIcon(R.drawable.icon_cassava_a_h)
                .setContentTitle(context.getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setAutoCancel(true)
                .setContentText(context.getString(R.string.syncing))
                .build()
    }
}
