/*
 * Displays a live text report of the device's network and satellite location fixes and of each
 * reported satellite. While the fragment is started, it combines the raw location manager's stream
 * with a one-second timer, so the report is rebuilt on the main thread at least once a second. The
 * subscription is disposed in onStop. The static helpers turn a location state into the text: one
 * section per location source, then one line per satellite.
 */
package pelnolio.locustsurvey.fragment;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import pelnolio.locustsurvey.app.App;
import pelnolio.locustsurvey.databinding.ScreenLocationDebugBinding;
import pelnolio.locustsurvey.location.RawLocationManager;
import pelnolio.locustsurvey.location.SatelliteInfoListener;

public class LocationDebugFragment extends Fragment {
    ScreenLocationDebugBinding binding;
    /**
     * Created in onStart and disposed in onStop, so updates stop while the fragment is stopped and
     * a fresh subscription starts on each restart.
     */
    Disposable locationSubscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ScreenLocationDebugBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // combineLatest emits whenever either source emits, and the selector keeps only the state.
        // The same state is therefore drawn again on every tick, and the elapsed-time lines keep
        // counting. Nothing is shown until the manager has emitted once and the first tick has
        // fired, about a second after start.
        locationSubscription = Observable.combineLatest(
                App.getInstance().getRawLocationManager().getObservable(),
                Observable.interval(1, TimeUnit.SECONDS),
                (state, tick) -> state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rawLocationState -> {
                    binding.text.setText(getDebugInfoForRawLocation(rawLocationState));
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        locationSubscription.dispose();
    }

    /**
     * Get a human-readable string representing the given RawLocationState.
     */
    public static String getDebugInfoForRawLocation(RawLocationManager.RawLocationState rawLocationState) {
        // One timestamp serves both sections, so their current times match. Elapsed seconds use
        // integer division and are clamped at zero: now 10,500 ms and fix time 7,200 ms give 3 s,
        // and a fix time later than now gives 0 s. currentNetwork and currentGps must be non-null;
        // only their location may be missing.
        long now = System.currentTimeMillis();

        StringBuilder builder = new StringBuilder();
        builder.append("Cell/WIFI location\n");
        builder.append("  ");
        builder.append(getDebugInfoForLocationWrapper(rawLocationState.currentNetwork));
        builder.append("\n");
        if (rawLocationState.currentNetwork.location != null) {
            long time = rawLocationState.currentNetwork.location.getTime();
            builder.append("  current time:      ").append(now).append("ms\n");
            builder.append("  location fix time: ").append(time).append("ms\n");
            builder.append("  time since lock:   ").append(Math.max((now - time) / 1000, 0)).append("s\n");
        }

        builder.append("\n");
        builder.append("Satellite location\n");
        builder.append("  ");
        builder.append(getDebugInfoForLocationWrapper(rawLocationState.currentGps));
        builder.append("\n");
        if (rawLocationState.currentGps.location != null) {
            long time = rawLocationState.currentGps.location.getTime();
            builder.append("  current time:      ").append(now).append("ms\n");
            builder.append("  location fix time: ").append(time).append("ms\n");
            builder.append("  time since lock:   ").append(Math.max((now - time) / 1000, 0)).append("s\n");
        }

        builder.append("\n");

        // A null satellite list and an empty one both print "No Satellite Info".
        if (rawLocationState.satelliteInfo != null && rawLocationState.satelliteInfo.size() > 0) {
            builder.append("Satellite Info\n");
            for (SatelliteInfoListener.Satellite satellite : rawLocationState.satelliteInfo) {
                builder.append("  ");
                builder.append(getDebugInfoForSatellite(satellite));
                builder.append("\n");
            }
        } else {
            builder.append("No Satellite Info\n");
        }

        return builder.toString();
    }

    /**
     * Prints with four decimals in the English locale, so the decimal separator is always a dot; a
     * latitude of 12.34567 prints as 12.3457.
     */
    public static String getDebugInfoForLocationWrapper(RawLocationManager.LocationWrapper wrapper) {
        if (wrapper.location != null) {
            Location location = wrapper.location;
            return String.format(Locale.ENGLISH, "(%.4f, %.4f) Alt: %.4f Acc:%.4f",
                    location.getLatitude(),
                    location.getLongitude(),
                    location.getAltitude(),
                    location.getAccuracy());
        } else {
            return "No fix";
        }
    }

    /**
     * Columns are padded for alignment: the constellation is left-justified in 7 characters and
     * used_in_fix in 5, while id, azimuth and elevation are right-justified in 2, 5 and 4. Unlike
     * the location line, this one formats with the default locale.
     */
    public static String getDebugInfoForSatellite(SatelliteInfoListener.Satellite satellite) {
        return String.format("%-7s %2s used_in_fix:%-5s az:%5s el:%4s",
                satellite.constellation,
                satellite.id,
                satellite.usedInFix,
                satellite.azimuth,
                satellite.elevation);
    }
}
