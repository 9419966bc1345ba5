/*
 * These tests start the app through AppHost and read the current navigation destination. One test
 * stores a session in UserPreferences before starting; the other starts with nothing stored. No
 * backend rule runs here, so only the stored preferences decide where the app lands.
 */
package pelnolio.locustsurvey;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelnolio.locustsurvey.activity.HomeTabActivity;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;

/**
 * The app starts through its own Application and launcher activity and lands on the first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Closes the launched activity after each test.
     */
    @Rule
    public AppHost app = new AppHost();


    /**
     * Starts the launcher activity and returns the ID of the navigation destination it ended on.
     */
    private int startAndGetDestination() {
        HomeTabActivity activity = AppHost.start();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        return nav.getCurrentDestination().getId();
    }

    @Test
    public void loggedInUserLandsOnHome() {
        Context context = RuntimeEnvironment.getApplication();
        UserPreferences prefs = UserPreferences.getInstance(context);
        // The session is written straight into preferences, with no server call, before the
        // activity starts and reads it.
        prefs.setAccessToken("token");
        prefs.setClient("client");
        prefs.setUid("uid");
        prefs.setIsUserLoggedIn(true);

        assertEquals(R.id.homeFragment, startAndGetDestination());
    }

    @Test
    public void loggedOutUserEndsOnLogin() {
        // Nothing is stored beforehand, so the app has no session and goes to login.
        assertEquals(R.id.loginFragment, startAndGetDestination());
    }
}
