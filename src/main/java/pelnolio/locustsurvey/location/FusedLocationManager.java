/*
 * Wraps the Play Services fused location client with one fixed balanced-power request. That
 * request serves both continuous updates and one-shot updates with a timeout. The constructor
 * builds the request and a callback that forwards each result's last location to whichever
 * listener is set at that moment. requestUpdates starts that stream and removeUpdates stops it.
 * Static helpers check the device location mode and ask the user to turn location settings on,
 * with the answer returned through the activity result under REQUEST_CHECK_SETTINGS.
 */
package pelnolio.locustsurvey.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;

/**
 * Wrapper around the fused location provider for location updates
 *
 */
public final class FusedLocationManager {
    /**
     * Minimum movement, in metres, between delivered updates.
     */
    private static final int SMALLEST_DISPLACEMENT = 50;
    /**
     * Updates are wanted every 10 000 ms, and 5 000 ms is the shortest gap accepted when fixes
     * become available sooner.
     */
    private static final int LOCATION_REFRESH_INTERVAL_MILLI = 10 * 1000;
    private static final int LOCATION_REFRESH_FASTEST_INTERVAL_MILLI = 5 * 1000;
    /**
     * Request code passed to startResolutionForResult; the activity receives the user's answer in
     * its activity result under this code.
     */
    public static final int REQUEST_CHECK_SETTINGS = 14;

    /**
     * A single callback instance, so removeUpdates unregisters the same object that requestUpdates
     * registered.
     */
    private final LocationCallback locationUpdateListener;
    // Location services
    private LocationChangeListener locationCallBack;
    private FusedLocationProviderClient locationProviderClient;
    private LocationRequest locationRequest;

	/**
	 * Checks location mode
	 * 
	 * @param context
	 *            the current android context
	 * @return true if location services is enabled
	 */
	public static boolean isLocationEnabled(Context context) {
		// From KitKat on, the location mode setting decides, and a missing setting counts as
		// disabled. Older releases store a list of allowed providers, and any non-empty list means
		// some provider is on.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			int locationMode = Settings.Secure.LOCATION_MODE_OFF;
			try {
				locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
				return locationMode != Settings.Secure.LOCATION_MODE_OFF;

			} catch (Settings.SettingNotFoundException e) {
				e.printStackTrace();
				return false;
			}
		} else {
			String locationProviders = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
			
			return !TextUtils.isEmpty(locationProviders);
		}
	}


    @Deprecated
    public interface LocationChangeListener {
        public void onLocationChange(Location newLocation);
    }

    public FusedLocationManager(Activity context, LocationChangeListener locationCallBack) {
        this.locationCallBack = locationCallBack;
        this.locationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        this.locationRequest = new LocationRequest();

        this.locationUpdateListener = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null) {
                    Location location = locationResult.getLastLocation();
                    sendLocalBroadcast();
                    // The field is read at delivery time, so setLocationCallback takes effect for
                    // later updates, and a null listener just drops them.
                    if (FusedLocationManager.this.locationCallBack != null) {
                        FusedLocationManager.this.locationCallBack.onLocationChange(location);
                    }
                }
            }
        };

        locationRequest.setInterval(LOCATION_REFRESH_INTERVAL_MILLI)
                .setFastestInterval(LOCATION_REFRESH_FASTEST_INTERVAL_MILLI)
                .setSmallestDisplacement(SMALLEST_DISPLACEMENT)
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();

        builder.addLocationRequest(locationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        SettingsClient settingsClient = LocationServices.getSettingsClient(context);
        settingsClient.checkLocationSettings(locationSettingsRequest);
    }

    private void sendLocalBroadcast() {
    }

    @Deprecated
    @SuppressLint("MissingPermission")
    public final void requestUpdates() {
        // Results arrive on the looper of the thread that calls this method.
        locationProviderClient.requestLocationUpdates(locationRequest, locationUpdateListener, Looper.myLooper());
    }

    /**
     * Stops the updates that requestUpdates started.
     */
    public final void removeUpdates() {
        locationProviderClient.removeLocationUpdates(locationUpdateListener);
    }

    /**
     * Request a single update and auto-remove listener on first callback
     *
     */
    public interface SingleLocationUpdateListener {
        void onLocationReceived(Location location);

        void onTimeout();
    }

    public final void requestSingleUpdateWithTimeout(SingleLocationUpdateListener listener, long timeoutMillis) {
        // The handler binds to the calling thread's looper and serves only this call, so
        // removeCallbacksAndMessages(null) cancels just this call's timeout.
        Handler handler = new Handler();

        LocationCallback listenAtLeastOnceLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Unregistering first ends the request before the listener is told. Cancelling the
                // pending timeout afterwards keeps onTimeout from also firing.
                locationProviderClient.removeLocationUpdates(this);
                listener.onLocationReceived(locationResult.getLastLocation());

                handler.removeCallbacksAndMessages(null);
            }
        };

        // If no result arrives within timeoutMillis, the request is withdrawn and onTimeout fires
        // instead; e.g. a timeout of 15000 gives up after 15 s.
        handler.postDelayed(() -> {
            locationProviderClient.removeLocationUpdates(listenAtLeastOnceLocationCallback);
            listener.onTimeout();
        }, timeoutMillis);

        locationProviderClient.requestLocationUpdates(locationRequest, listenAtLeastOnceLocationCallback, Looper.myLooper());
    }


    public void setLocationCallback(LocationChangeListener locationCallback) {
        this.locationCallBack = locationCallback;
    }


    /**
     * Asks the user to enable location settings if they are not satisfied
     *
     * @param activity the current android Activity
     */
    public static void displayLocationSettingsRequest(final Activity activity) {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // Always-show asks the system dialog to appear without a choice to never ask again.
        builder.setAlwaysShow(true);

        LocationSettingsRequest locationSettingsRequest = builder.build();

        SettingsClient settingsClient = LocationServices.getSettingsClient(activity);
        // On completion the client is disconnected and success needs no action. A
        // resolution-required status opens the system dialog on the activity, while any other
        // status, or a failure to start the dialog, is ignored.
        settingsClient.checkLocationSettings(locationSettingsRequest).addOnCompleteListener(result -> {
            googleApiClient.disconnect();
            try {
                LocationSettingsResponse response = result.getResult(ApiException.class);
            } catch (ApiException ex) {
                switch (ex.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            ResolvableApiException resolvableApiException =
                                    (ResolvableApiException) ex;
                            resolvableApiException
                                    .startResolutionForResult(
                                            activity,
                                            REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                        } catch (ClassCastException e) {
                        }
                        break;
                }
            }
        });
    }
}
