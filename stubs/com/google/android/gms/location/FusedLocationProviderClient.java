// Stand-in for Google Play services' fused location provider (not available here). It works on
// Android's LocationManager: requestLocationUpdates listens to the GPS and the network provider
// (those that exist and are enabled) and hands each fix to the callback on the given Looper (the
// main Looper when none is given). A last known fix that is no older than the request's interval
// is handed over first. Under Robolectric, ShadowLocationManager feeds the fixes.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the fused provider in Google Play services, this client ignores the request's priority
 * and uses both providers whenever they exist and are enabled. Fixes from the GPS and network
 * providers also reach the callback one by one, each in its own result, rather than merged into
 * one fused stream.
 */
public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;
    private final Map<LocationCallback, Registration> registrations = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        if (locationManager == null) {
            return Tasks.forException(new IllegalStateException("No LocationManager"));
        }
        Looper target = looper != null ? looper : Looper.getMainLooper();
        Registration registration = new Registration(callback, new Handler(target));
        try {
            List<String> available = locationManager.getAllProviders();
            for (String provider : PROVIDERS) {
                if (available.contains(provider) && locationManager.isProviderEnabled(provider)) {
                    LocationListener listener = registration.newListener();
                    // The fastest interval, not the interval, is passed as the minimum time
                    // between fixes. Each provider may therefore report at that faster rate,
                    // whereas Play services aims at the interval.
                    locationManager.requestLocationUpdates(provider, request.fastestInterval(),
                            request.smallestDisplacement(), listener, target);
                }
            }
        } catch (SecurityException e) {
            registration.stop(locationManager);
            return Tasks.forException(e);
        }
        synchronized (registrations) {
            registrations.put(callback, registration);
        }
        Location recent = recentLocation(request.interval());
        if (recent != null) {
            registration.post(recent);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Registration registration;
        synchronized (registrations) {
            registration = registrations.remove(callback);
        }
        if (registration != null && locationManager != null) {
            registration.stop(locationManager);
        }
        return Tasks.forResult(null);
    }

    private Location recentLocation(long maxAgeMillis) {
        Location best = null;
        for (String provider : PROVIDERS) {
            Location location;
            try {
                location = locationManager.getLastKnownLocation(provider);
            } catch (RuntimeException e) {
                continue;
            }
            if (location != null && ageMillis(location) <= maxAgeMillis
                    && (best == null || ageMillis(location) < ageMillis(best))) {
                best = location;
            }
        }
        return best;
    }

    private static long ageMillis(Location location) {
        if (location.getElapsedRealtimeNanos() > 0) {
            return (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1_000_000;
        }
        return System.currentTimeMillis() - location.getTime();
    }

    /** One callback's listeners; once stopped, nothing more reaches the callback. */
    private static final class Registration {
        private final LocationCallback callback;
        private final Handler handler;
        private final List<LocationListener> listeners = new ArrayList<>();
        private volatile boolean active = true;

        Registration(LocationCallback callback, Handler handler) {
            this.callback = callback;
            this.handler = handler;
        }

        LocationListener newListener() {
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    deliver(location);
                }

                @Override
                @SuppressWarnings("deprecation")
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            listeners.add(listener);
            return listener;
        }

        void post(Location location) {
            handler.post(() -> deliver(location));
        }

        void deliver(Location location) {
            if (active) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        }

        void stop(LocationManager locationManager) {
            active = false;
            handler.removeCallbacksAndMessages(null);
            for (LocationListener listener : listeners) {
                locationManager.removeUpdates(listener);
            }
            listeners.clear();
        }
    }
}
