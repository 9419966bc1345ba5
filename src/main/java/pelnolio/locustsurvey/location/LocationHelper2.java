package pelnolio.locustsurvey.location;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;

/**
 * Fetches one location fix for a screen. If location is off, the user is asked to turn it on;
 * when the screen's onActivityResult reports back, the pending fetch runs again.
 */
public class LocationHelper2 {
    private static final long SINGLE_FIX_TIMEOUT_MILLIS = 30000;

    public interface LocationCallback {
        /**
         * @param location the fix, or null when none came in time
         */
        void onLocation(Location location);
    }

    private final Activity activity;
    private final FusedLocationManager fusedLocationManager;
    private LocationCallback pendingCallback;

    public LocationHelper2(Activity activity) {
        this.activity = activity;
        this.fusedLocationManager = new FusedLocationManager(activity, null);
    }

    public void fetchSingleLocation(LocationCallback callback) {
        pendingCallback = callback;
        if (!FusedLocationManager.isLocationEnabled(activity)) {
            FusedLocationManager.displayLocationSettingsRequest(activity);
            return;
        }
        fusedLocationManager.requestSingleUpdateWithTimeout(new FusedLocationManager.SingleLocationUpdateListener() {
            @Override
            public void onLocationReceived(Location location) {
                pendingCallback = null;
                callback.onLocation(location);
            }

            @Override
            public void onTimeout() {
                pendingCallback = null;
                callback.onLocation(null);
            }
        }, SINGLE_FIX_TIMEOUT_MILLIS);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (pendingCallback != null && resultCode == Activity.RESULT_OK) {
            fetchSingleLocation(pendingCallback);
        } else if (pendingCallback != null) {
            LocationCallback callback = pendingCallback;
            pendingCallback = null;
            callback.onLocation(null);
        }
    }
}
