/*
 * Reacts to connectivity broadcasts by starting background sync once the device reports a
 * connection. onReceive treats a missing no-connectivity extra as connected. It then uses
 * isMyServiceRunning to check whether SyncService already appears among the running services. Only
 * if it does not, it asks the app's analytics object to start the sync with a source label. An
 * IllegalStateException from that start is logged and recorded to Crashlytics instead of escaping
 * the receiver.
 */
package pelnolio.locustsurvey.service;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import pelnolio.locustsurvey.app.App;

public class CheckConnectivity extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // Defaults to false, so a broadcast that lacks this extra counts as a connection and may
        // trigger a sync.
        boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

        if (!noConnectivity) {
            // The running-service lookup needs a context to reach the system service, so nothing
            // is attempted without one.
            if (context != null) {
                try {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        // check if sync service is already running
                        if (!isMyServiceRunning(context, SyncService.class)) {
                            // start sync service
                            App.getInstance().getAnalytics().startSyncService("Check Connectivity");
                        }


                    } else {

                        // check if sync service is already running
                        if (!isMyServiceRunning(context, SyncService.class)) {
                            // start sync service
                            App.getInstance().getAnalytics().startSyncService("Check Connectivity");
                        }
                    }
                } catch (IllegalStateException e) {
                    // The breadcrumb is logged before the exception is recorded so it is attached
                    // to that crash report.
                    FirebaseCrashlytics.getInstance().log("CheckConnectivity Failed to start service");
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }


    }

    private boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the whole list with no cap; a service matches when its
        // component's class name equals the fully qualified name of serviceClass, and an empty
        // list yields false.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
