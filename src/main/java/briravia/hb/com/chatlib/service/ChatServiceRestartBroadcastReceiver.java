/*
 * On any broadcast, reads the stored user ID and starts XMPPPingAndNotificationService for that
 * user.
 */
package briravia.hb.com.chatlib.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import briravia.hb.com.chatlib.utils.Details;

public class ChatServiceRestartBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String userID = Details.getInstance(context).getUserID();
        // From Android 8.0 (API 26) a background app must use startForegroundService, while older
        // versions use plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(XMPPPingAndNotificationService.getNewInstance(context, userID));
        } else {
            context.startService(XMPPPingAndNotificationService.getNewInstance(context, userID));
        }
    }
}
