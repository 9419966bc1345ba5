/*
 * Checks that notifications fetched from the backend fill the notifications list, newest first,
 * and that the bottom-bar badge shows while they are unseen and hides once the screen has shown
 * them. A stored "most recent seen" time earlier than the notifications makes them count as
 * unseen; the fetch is started directly, as the notifications screen does, and the badge and list
 * are then awaited.
 */
package pelnolio.locustsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.ZonedDateTime;

import pelnolio.locustsurvey.activity.HomeTabActivity;
import pelnolio.locustsurvey.app.App;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;

/**
 * The notifications from the backend, newest first, and the badge on the bottom bar until they
 * are seen.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @Rule
    public AppHost app = new AppHost();

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listFromTheBackendAndBadgeUntilSeen() throws Exception {
        BackendRule.signUp("Amina", "0712345678", "secret1");
        // The last-seen time is set to an earlier moment so the backend's notifications count as
        // new and the badge appears.
        UserPreferences.getInstance(RuntimeEnvironment.getApplication())
                .setMostRecentNotificationSeen(ZonedDateTime.parse("2021-08-01T00:00:00Z"));
        HomeTabActivity activity = AppHost.start();
        BottomNavigationView bar = activity.findViewById(R.id.bottomNavigation);

        // fetched as the notifications screen does, while home is showing
        App.getInstance().getNotifications().refresh(App.getInstance().getAuthenticatedApi());
        AppHost.waitFor(() -> bar.getBadge(R.id.notificationFragment) != null
                && bar.getBadge(R.id.notificationFragment).isVisible());

        bar.setSelectedItemId(R.id.notificationFragment);
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.notificationFragment);
        RecyclerView list = activity.findViewById(R.id.recycler);
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Both measure specs are 0, that is unspecified with no size, so the list sizes to its
        // rows before the layout below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        AppHost.waitFor(() -> list.getChildCount() == 2);
        // The newer notification is expected first and the welcome one second, so the list is
        // ordered newest first.
        assertEquals("Hopper bands reported", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Welcome", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());

        BadgeDrawable badge = bar.getBadge(R.id.notificationFragment);
        // The badge hides once the list has been shown, since its items now count as seen.
        AppHost.waitFor(() -> !badge.isVisible());
        assertFalse(badge.isVisible());
    }
}
