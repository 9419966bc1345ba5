/*
 * Checks two things under Robolectric: the location debug screen reached from Settings, which
 * lists the network and GPS fixes, their age and the satellites, and the prompt to turn on network
 * time when the app comes to the front. A signed-up user with location permission is set up before
 * each test; location updates and GNSS status are fed through the shadow LocationManager, and the
 * prompt's once-an-hour limit is tested by moving the stored time of the last check.
 */
package pelnolio.locustsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;

import pelnolio.locustsurvey.activity.HomeTabActivity;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;

/**
 * The location debug screen under Settings, and the prompt to turn on network-provided time.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationScreensTest {
    @Rule
    public AppHost app = new AppHost();

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void setUp() {
        // Reuses the survey form tests' setup so the user is signed up and location is available
        // before the screens open.
        SurveyFormTest.signedUpWithLocation();
    }

    /**
     * Builds a fix whose age is set by moving its wall-clock time back; with 42000 ms the screen
     * should report about 42 s since lock.
     */
    private static Location fix(String provider, double lat, double lng, long ageMillis) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAltitude(1200);
        // GPS fixes get accuracy 6 and other providers 40, which the screen prints as Acc:6.0000
        // and Acc:40.0000.
        location.setAccuracy(provider.equals(LocationManager.GPS_PROVIDER) ? 6 : 40);
        location.setTime(System.currentTimeMillis() - ageMillis);
        // The elapsed-realtime stamp is set to now, so only the wall-clock time carries the age.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void debugScreenShowsTheNetworkAndGpsFixesTheirAgeAndTheSatellites() {
        HomeTabActivity activity = AppHost.start();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.settingsFragment);
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.settingsFragment);
        activity.findViewById(R.id.frDebugLocation).performClick();
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.locationDebugFragment);
        TextView text = activity.findViewById(R.id.text);
        // Before any update the screen says there is no satellite info and no network fix.
        AppHost.waitFor(() -> text.getText().toString().contains("No Satellite Info"));
        assertTrue(text.getText().toString(), text.getText().toString().contains("Cell/WIFI location\n  No fix"));

        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 0.5143, 35.2698, 42_000));
        shadowOf(manager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 0.5147, 35.2701, 3_000));
        // One GPS satellite, number 7, elevation 45, azimuth 120, used in the fix, is reported so
        // the satellite list has exactly this line to show.
        shadowOf(manager).simulateGnssStatus(new GnssStatus.Builder()
                .addSatellite(GnssStatus.CONSTELLATION_GPS, 7, 30, 45, 120, true, true, true, false, 0, false, 0)
                .build());

        AppHost.waitFor(() -> text.getText().toString().contains("\nSatellite Info\n"));
        String shown = text.getText().toString();
        assertTrue(shown, shown.contains("Cell/WIFI location\n  (0.5143, 35.2698) Alt: 1200.0000 Acc:40.0000\n"));
        // the screen ticks each second
        assertTrue(shown, shown.matches("(?s).*time since lock:   4[23]s.*"));
        assertTrue(shown, shown.contains("Satellite location\n  (0.5147, 35.2701) Alt: 1200.0000 Acc:6.0000\n"));
        // The 3-second-old GPS fix likewise shows as 3 or 4 seconds.
        assertTrue(shown, shown.matches("(?s).*time since lock:   [34]s.*"));
        assertTrue(shown, shown.contains("GPS      7 used_in_fix:true  az:120.0 el:45.0"));
    }

    @Test
    public void withoutNetworkTimeTheAppAsksAtMostOnceAnHour() {
        HomeTabActivity activity = AppHost.start();
        // With network time on, no dialog appears at start.
        assertEquals(null, AppHost.dialogMessage());
        ContentResolver resolver = activity.getContentResolver();
        // Network time is switched off, and the check runs when the app comes back to the front.
        Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME, 0);

        AppHost.sendToBackground();
        AppHost.bringToFront();
        assertEquals(activity.getString(R.string.network_time_prompt), AppHost.dialogMessage());
        SurveyFormTest.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The positive button leads to the date settings screen.
        assertEquals("android.settings.DATE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        AppHost.sendToBackground();
        AppHost.bringToFront();
        // A second return within the hour asks nothing, since the last check was just stored.
        assertEquals(null, AppHost.dialogMessage());

        // Moving the last check 61 minutes back puts it past the hour, so the next return asks
        // again.
        UserPreferences.getInstance(activity).setLastNetworkTimeCheck(LocalDateTime.now().minusMinutes(61).toString());
        AppHost.sendToBackground();
        AppHost.bringToFront();
        assertEquals(activity.getString(R.string.network_time_prompt), AppHost.dialogMessage());
    }
}
