/*
 * Reads per-satellite status from the location service and publishes each report as a list on an
 * RxJava relay. On API 24 and later, a GnssStatus.Callback reads the id, fix use, azimuth,
 * elevation and constellation of each satellite. On older versions, a GpsStatus.Listener re-reads
 * the whole GpsStatus and leaves the constellation as Unknown. start() registers whichever of the
 * two the constructor built, stop() removes it, and listen() exposes the relay.
 */
package pelnolio.locustsurvey.location;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Build;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SatelliteInfoListener {
    private LocationManager locationManager;
    /**
     * Starts with an empty list, so subscribers such as combineLatest in RawLocationManager get a
     * value before any satellite report. After stop() it still holds the last list.
     */
    private BehaviorRelay<List<Satellite>> satelliteRelay;

    /**
     * Only one of these two fields is non-null, chosen by the SDK check in the constructor.
     * start() and stop() branch on the same check, so they always use the one that exists.
     */
    GpsStatus.Listener gpsStatusListener;

    @TargetApi(Build.VERSION_CODES.N)
    GnssStatus.Callback gnssStatusCallback;

    public SatelliteInfoListener(LocationManager locationManager) {
        this.satelliteRelay = BehaviorRelay.createDefault(new ArrayList<>());
        this.locationManager = locationManager;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            gnssStatusCallback = new GnssStatus.Callback() {
                @SuppressLint("MissingPermission")
                @Override
                public void onSatelliteStatusChanged(GnssStatus status) {
                    super.onSatelliteStatusChanged(status);

                    // A new list is built for each callback, so a list that has been emitted is
                    // never changed afterwards; a report with zero satellites emits an empty list.
                    List<Satellite> satellites = new ArrayList<>();
                    for (int i = 0; i != status.getSatelliteCount(); i++) {
                        satellites.add(new Satellite(
                                status.getSvid(i),
                                status.usedInFix(i),
                                status.getAzimuthDegrees(i),
                                status.getElevationDegrees(i),
                                status.getConstellationType(i)
                        ));
                    }

                    satelliteRelay.accept(satellites);
                }
            };
        } else {
            // The event type is ignored, so every GPS status event, not only satellite updates,
            // re-reads the status and emits a new list.
            gpsStatusListener = event -> {
                @SuppressLint("MissingPermission") GpsStatus gpsStatus = locationManager.getGpsStatus(null);

                List<Satellite> satellites = new ArrayList<>();
                for (GpsSatellite satellite : gpsStatus.getSatellites()) {
                    satellites.add(new Satellite(
                            satellite.getPrn(),
                            satellite.usedInFix(),
                            satellite.getAzimuth(),
                            satellite.getElevation()
                    ));
                }

                satelliteRelay.accept(satellites);
            };
        }
    }

    @SuppressLint("MissingPermission")
    public void start() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.registerGnssStatusCallback(gnssStatusCallback);
        } else {
            locationManager.addGpsStatusListener(gpsStatusListener);
        }
    }

    public void stop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager.unregisterGnssStatusCallback(gnssStatusCallback);
        } else {
            locationManager.removeGpsStatusListener(gpsStatusListener);
        }
    }

    public Observable<List<Satellite>> listen() {
        return satelliteRelay;
    }

    public static class Satellite {
        public final int id;
        public final String constellation;
        public final boolean usedInFix;
        public final double azimuth;
        public final double elevation;

        /**
         * Constellation is the last argument here and is stored as its name, not its number.
         */
        public Satellite(int id, boolean usedInFix, double azimuth, double elevation, int constellation) {
            this.constellation = getConstellationNameFromId(constellation);
            this.id = id;
            this.usedInFix = usedInFix;
            this.azimuth = azimuth;
            this.elevation = elevation;
        }

        public Satellite(int id, boolean usedInFix, double azimuth, double elevation) {
            this.constellation = "Unknown";
            this.id = id;
            this.usedInFix = usedInFix;
            this.azimuth = azimuth;
            this.elevation = elevation;
        }

        /**
         * Maps the integer constellation codes below to a display name; any other value, including
         * CONSTELLATION_UNKNOWN, yields Unknown.
         */
        public static String getConstellationNameFromId(int id) {
            switch (id) {
                case CONSTELLATION_BEIDOU:
                    return "BEIDOU";
                case CONSTELLATION_GALILEO:
                    return "GALILEO";
                case CONSTELLATION_GLONASS:
                    return "GLONASS";
                case CONSTELLATION_GPS:
                    return "GPS";
                case CONSTELLATION_QZSS:
                    return "QZSS";
                case CONSTELLATION_SBAS:
                    return "SBAS";
                default:
                    return "Unknown";
            }
        }

        /**
         * These values match the ids that GnssStatus.getConstellationType reports for the same
         * systems.
         */
        public static final int CONSTELLATION_UNKNOWN = 0;
        public static final int CONSTELLATION_GPS = 1;
        public static final int CONSTELLATION_SBAS = 2;
        public static final int CONSTELLATION_GLONASS = 3;
        public static final int CONSTELLATION_QZSS = 4;
        public static final int CONSTELLATION_BEIDOU = 5;
        public static final int CONSTELLATION_GALILEO = 6;
    }
}
