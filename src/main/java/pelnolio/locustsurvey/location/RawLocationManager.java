/*
 * Merges Android location callbacks from the GPS, network and passive providers with satellite
 * status into one RxJava stream of RawLocationState snapshots. Each provider feeds its own
 * BehaviorRelay through a LocationListenerToObservableBridge. combineLatest joins those three
 * relays with the satellite list and builds a new snapshot whenever any one of them changes. Call
 * start() once location permission is granted: it seeds the relays with last-known fixes, requests
 * passive updates and registers with the process lifecycle. The lifecycle then turns the active
 * providers on at ON_START and off at ON_STOP.
 */
package pelnolio.locustsurvey.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.List;

public class RawLocationManager implements LifecycleObserver {
    /**
     * Holds the application context so this object does not keep an Activity alive; start() uses
     * it for the permission checks.
     */
    Context context;
    LocationManager locationManager;

    boolean hasGpsProvider;
    boolean hasNetworkProvider;

    SatelliteInfoListener satelliteInfoListener;

    /**
     * Each per-provider relay starts with a null, non-fresh placeholder so that combineLatest
     * below can emit before any real fix exists.
     */
    BehaviorRelay<LocationWrapper> gpsUpdates;
    BehaviorRelay<LocationWrapper> networkUpdates;
    BehaviorRelay<LocationWrapper> passiveUpdates;
    BehaviorRelay<RawLocationState> locationStateRelay;

    /**
     * Carries the same snapshots as locationStateRelay but replays nothing, so getNext waits for
     * the next change instead of returning the held one.
     */
    PublishRelay<RawLocationState> locationStatePublishRelay;

    LocationListener gpsListener;
    LocationListener networkListener;
    LocationListener passiveListener;

    public RawLocationManager(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        hasGpsProvider = locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
        hasNetworkProvider = locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER);

        satelliteInfoListener = new SatelliteInfoListener(locationManager);

        gpsUpdates = BehaviorRelay.createDefault(new LocationWrapper(null, false));
        networkUpdates = BehaviorRelay.createDefault(new LocationWrapper(null, false));
        passiveUpdates = BehaviorRelay.createDefault(new LocationWrapper(null, false));
        locationStateRelay = BehaviorRelay.create();
        locationStatePublishRelay = PublishRelay.create();

        // combineLatest emits only once every source has a value. All four sources start with
        // defaults (the satellite relay with an empty list), so it emits here at once and
        // locationStateRelay holds a snapshot of null locations before start() runs. After that,
        // one provider update yields a new snapshot that also carries the latest values of the
        // other three.
        Observable
                .combineLatest(
                        gpsUpdates,
                        networkUpdates,
                        passiveUpdates,
                        satelliteInfoListener.listen(),
                        RawLocationState::new)
                .subscribe(locationStateRelay);
        Observable
                .combineLatest(
                        gpsUpdates,
                        networkUpdates,
                        passiveUpdates,
                        satelliteInfoListener.listen(),
                        RawLocationState::new)
                .subscribe(locationStatePublishRelay);

        gpsListener = new LocationListenerToObservableBridge(gpsUpdates);
        networkListener = new LocationListenerToObservableBridge(networkUpdates);
        passiveListener = new LocationListenerToObservableBridge(passiveUpdates);
    }

    @SuppressLint("MissingPermission")
    public void start() {
        // Either fine or coarse permission is enough. With neither, nothing is registered and no
        // lifecycle observer is added, so start() must be called again after permission is
        // granted.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (hasGpsProvider) {
                // getLastKnownLocation may return null, and the wrapper then carries null; cached
                // fixes are marked not fresh so consumers can tell them from live ones.
                Location lastGPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                gpsUpdates.accept(new LocationWrapper(lastGPS, false));
            }

            if (hasNetworkProvider) {
                Location lastNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                networkUpdates.accept(new LocationWrapper(lastNetwork, false));
            }

            Location lastPassive = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            passiveUpdates.accept(new LocationWrapper(lastPassive, false));

            // Passive updates start here with no time limit and a 1 m distance filter. The
            // ON_START handler requests again with the same listener, which replaces this request
            // with a 1000 ms one.
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 1.0f, passiveListener);

            // If the process is already in the foreground, adding the observer dispatches ON_START
            // at once, so the active providers start immediately.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }
    }

    /**
     * Runs on each process ON_START: GPS and network are asked for updates every 1000 ms with no
     * distance filter, and satellite status listening begins.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void startListeningToActiveProviders() {
        if (hasGpsProvider) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0.0f, gpsListener);
        }

        if (hasNetworkProvider) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, networkListener);
        }

        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 1000, 0, passiveListener);

        satelliteInfoListener.start();
    }

    /**
     * Runs on process ON_STOP. Removing the passive listener also cancels the request made in
     * start(), so no provider delivers updates in the background; the relays keep their last
     * values.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stopListeningToActiveProviders() {
        if (hasGpsProvider) {
            locationManager.removeUpdates(gpsListener);
        }

        if (hasNetworkProvider) {
            locationManager.removeUpdates(networkListener);
        }

        locationManager.removeUpdates(passiveListener);

        satelliteInfoListener.stop();
    }

    /**
     * Gets an observable that will emit raw locations that have changed
     *
     * @return the observable
     */
    public Observable<RawLocationState> getObservable() {
        return locationStateRelay;
    }

    /**
     * Not null once constructed, because the constructor's combineLatest emits synchronously into
     * the relay.
     */
    public RawLocationState getMostRecent() {
        return locationStateRelay.getValue();
    }

    /**
     * Emits the first snapshot published after subscribing, that is after the next provider or
     * satellite change. The all-null default applies only if the stream ends without an item.
     */
    public Single<RawLocationState> getNext() {
        return locationStatePublishRelay.first(new RawLocationState(null, null, null, null));
    }

    /**
     * isFreshLocation is true only for fixes delivered through a listener callback; placeholders
     * and last-known fixes are false.
     */
    public static class LocationWrapper {
        public final Location location;
        public final boolean isFreshLocation;

        public LocationWrapper(Location location, boolean isFreshLocation) {
            this.location = location;
            this.isFreshLocation = isFreshLocation;
        }
    }

    public static class RawLocationState {
        public final LocationWrapper currentGps;
        public final LocationWrapper currentNetwork;
        public final LocationWrapper currentPassive;
        public final List<SatelliteInfoListener.Satellite> satelliteInfo;

        public RawLocationState(
                LocationWrapper currentGps,
                LocationWrapper currentNetwork,
                LocationWrapper currentPassive,
                List<SatelliteInfoListener.Satellite> satelliteInfo) {
            this.currentGps = currentGps;
            this.currentNetwork = currentNetwork;
            this.currentPassive = currentPassive;
            this.satelliteInfo = satelliteInfo;
        }
    }

    /**
     * Helper class. Turns a LocationListener to an Observable
     */
    public static class LocationListenerToObservableBridge implements LocationListener {
        Consumer<LocationWrapper> consumer;

        public LocationListenerToObservableBridge(Consumer<LocationWrapper> consumer) {
            this.consumer = consumer;
        }

        /**
         * Wraps each delivered location as fresh. RxJava's Consumer.accept is declared to throw
         * Exception, which is why the call sits in a try block.
         */
        @Override
        public void onLocationChanged(Location location) {
            try {
                consumer.accept(new LocationWrapper(location, true));
                // Exceptions from the consumer are printed, not propagated
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        // Required functions
        @Override
        public void onProviderDisabled(String provider) {}
        @Override
        public void onProviderEnabled(String provider) {}
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}
    }

    public static final String PROVIDER_GPS = LocationManager.GPS_PROVIDER;
    public static final String PROVIDER_NETWORK = LocationManager.NETWORK_PROVIDER;
    public static final String PROVIDER_PASSIVE = LocationManager.PASSIVE_PROVIDER;
}
