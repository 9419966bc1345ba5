/*
 * Exercises the Settings tab with a signed-up user and the backend replacement. openSettings
 * starts the home activity and selects Settings in the bottom navigation, then waits for that
 * destination before any test taps a row. The tests cover the profile, read from the backend when
 * online and from the cached user when offline. They also cover feedback checking and storage,
 * including a send the user leaves early, the version line and share intent, and the chat room
 * choice shown to a super admin.
 */
package pelnolio.locustsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pelnolio.locustsurvey.activity.HomeTabActivity;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;

/**
 * The Settings screen and what it opens: profile, feedback, version, sharing, the admin choices.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public AppHost app = new AppHost();

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Reads and writes the same stored values the app uses, so the screens see changes made here.
     */
    private UserPreferences prefs;

    @Before
    public void setUp() {
        prefs = UserPreferences.getInstance(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        BackendRule.signUp("Amina", "0712345678", "secret1");
    }

    private HomeTabActivity openSettings() {
        HomeTabActivity activity = AppHost.start();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.settingsFragment);
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.settingsFragment);
        return activity;
    }

    private static String text(HomeTabActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileComesFromTheBackendAndFromTheCacheOffline() {
        // The cached user is renamed so the two sources differ: online the screen must show the
        // backend name, offline the cached one.
        prefs.saveCurrentUser(prefs.getCurrentUserJson().replace("\"Amina\"", "\"Cached Amina\""));
        HomeTabActivity activity = openSettings();
        activity.findViewById(R.id.frMyAccount).performClick();
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.userProfileFragment);
        // The profile fills in after the backend replies, so this waits for the name instead of
        // reading it at once.
        AppHost.waitFor(() -> text(activity, R.id.tvName).equals("Amina"));
        assertEquals("0712345678", text(activity, R.id.tvMobile));

        activity.onBackPressed();
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.settingsFragment);
        // With no active network, the profile falls back to the cached user.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.frMyAccount).performClick();
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.userProfileFragment);
        assertEquals("Cached Amina", text(activity, R.id.tvName));
    }

    @Test
    public void feedbackIsCheckedThenStoredOnTheBackend() throws Exception {
        HomeTabActivity activity = openSettings();
        activity.findViewById(R.id.frFeedback).performClick();
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.feedbackFormFragment);

        // Sending an empty form shows the missing-subject message in a dialog, which must be
        // dismissed before the next check.
        activity.findViewById(R.id.btnSend).performClick();
        assertEquals(activity.getString(R.string.please_enter_subject), AppHost.dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) activity.findViewById(R.id.etSubject)).setText("Swarm near the river");
        ((EditText) activity.findViewById(R.id.etFeedback)).setText("Adults flying north since morning");
        activity.findViewById(R.id.btnSend).performClick();
        AppHost.waitFor(() -> AppHost.dialogMessage() != null);
        // The confirmation names the feedback number, #1 for the first stored item.
        assertTrue(AppHost.dialogMessage(), AppHost.dialogMessage().contains("#1"));

        JsonObject stored = backend.state().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("Swarm near the river", stored.get("subject").getAsString());
        assertEquals("Adults flying north since morning", stored.get("description").getAsString());

        // sent again, and the user leaves before the answer: it is stored, and nothing is shown
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.settingsFragment);
        activity.findViewById(R.id.frFeedback).performClick();
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.feedbackFormFragment);
        ((EditText) activity.findViewById(R.id.etSubject)).setText("Hoppers at the well");
        ((EditText) activity.findViewById(R.id.etFeedback)).setText("Second band");
        activity.findViewById(R.id.btnSend).performClick();
        // The progress dialog shown while sending is kept to compare with later.
        Dialog progress = ShadowDialog.getLatestDialog();
        // Popping the back stack right after sending leaves the form before the backend answers.
        NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).popBackStack();
        activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().executePendingTransactions();
        // The progress dialog must close even though its screen is gone.
        AppHost.waitFor(() -> !progress.isShowing());
        // No dialog follows the progress one, so the late answer shows nothing.
        assertSame(progress, ShadowDialog.getLatestDialog());
        // Both sends are stored on the backend.
        assertEquals(2, backend.state().getAsJsonArray("feedback").size());
    }

    @Test
    public void versionAndShareApp() {
        HomeTabActivity activity = openSettings();
        // The version line ends with the version name and code.
        assertTrue(text(activity, R.id.tvVersion).endsWith(" 2.0 865"));
        // The chat country row stays hidden for a user who is not a super admin.
        assertEquals(View.GONE, activity.findViewById(R.id.frCountryForChat).getVisibility());

        activity.findViewById(R.id.frShareApp).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share goes through a chooser, so the send intent is the chooser's EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("pelnolio.locustsurvey"));
    }

    @Test
    public void superAdminChoosesTheChatRoom() {
        prefs.setSuperAdmin(true);
        HomeTabActivity activity = openSettings();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frCountryforNews).getVisibility());

        activity.findViewById(R.id.frCountryForChat).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Picking the first entry of the list dialog stores locust as the chat group.
        dialog.getListView().performItemClick(null, 0, 0);
        assertEquals("locust", prefs.getChatGroup());
    }
}
