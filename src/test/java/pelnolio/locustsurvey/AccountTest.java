/*
 * These tests drive the login, registration and logout screens through the real HomeTabActivity
 * that AppHost starts, with BackendRule serving a fresh backend to each test. Each test types into
 * the form fields, clicks a button, then uses AppHost.waitFor to run the main looper until the
 * navigation destination or a dialog changes. Finally it reads UserPreferences to check the stored
 * session. Requests run on their own threads, so any check that follows a network call has to wait
 * rather than assert at once.
 */
package pelnolio.locustsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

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
import pelnolio.locustsurvey.app.App;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;

/**
 * Log in, register and log out, from the app's start, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Closes the started activity after each test, so no screen from an earlier test stays in
     * front.
     */
    @Rule
    public AppHost app = new AppHost();

    /**
     * Starts before each test with an empty data directory, so accounts created in one test are
     * gone in the next.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private UserPreferences prefs;

    @Before
    public void setUp() {
        // This is the same application the activity runs in, so the assertions read exactly what
        // the app stored.
        prefs = UserPreferences.getInstance(RuntimeEnvironment.getApplication());
        // Robolectric reports permissions as denied unless they are granted, so this is granted
        // before any activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    private static void type(HomeTabActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Creates an account and then leaves the app at the login screen with that account known to
     * the backend.
     */
    private HomeTabActivity startLoggedOutWithAccount() {
        BackendRule.signUp("Amina", "0712345678", "secret1");
        // signUp leaves the user logged in, so the stored session is wiped here or the app would
        // open on home.
        prefs.clearAll();
        return AppHost.start();
    }

    @Test
    public void thePasswordResetRequestIsBuilt() {
        // Only builds the Retrofit request and checks its URL path; nothing is sent.
        assertTrue(App.getRetroFitAPIListener().resetPassword(new JsonObject()).request().url().toString().endsWith("/v1/auth/password"));
    }

    @Test
    public void logInStoresTheSessionAndShowsHome() {
        HomeTabActivity activity = startLoggedOutWithAccount();
        type(activity, R.id.txtMobile, "0712345678");
        type(activity, R.id.txtPassword, "secret1");
        activity.findViewById(R.id.btnLogin).performClick();

        // Login runs off the main thread, so this polls until navigation reaches home.
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.homeFragment);
        assertTrue(prefs.getIsUserLoggedIn());
        assertTrue(prefs.isLoginStateValid());
        assertEquals("Amina", prefs.getUserName());
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        HomeTabActivity activity = startLoggedOutWithAccount();
        type(activity, R.id.txtMobile, "0712345678");
        type(activity, R.id.txtPassword, "wrong-one");
        activity.findViewById(R.id.btnLogin).performClick();

        // dialogMessage ignores the progress dialog, so this waits for the error dialog itself.
        AppHost.waitFor(() -> AppHost.dialogMessage() != null);
        // The message is also the failure text, so a mismatch shows what the server actually said.
        assertTrue(AppHost.dialogMessage(), AppHost.dialogMessage().toLowerCase().contains("invalid"));
        assertEquals(R.id.loginFragment, AppHost.destination(activity));
        assertFalse(prefs.getIsUserLoggedIn());
    }

    @Test
    public void emptyMobileShowsTheFormsMessage() {
        // No account and empty fields: validation fails before any request, so the dialog is
        // checked without waiting.
        HomeTabActivity activity = AppHost.start();
        activity.findViewById(R.id.btnLogin).performClick();

        assertEquals(activity.getString(R.string.please_enter_mobile_number), AppHost.dialogMessage());
    }

    @Test
    public void registerCreatesTheAccountAndLogsIn() {
        HomeTabActivity activity = AppHost.start();
        activity.findViewById(R.id.btnRegister).performClick();
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.registerFragment);
        type(activity, R.id.etName, "Baraka");
        type(activity, R.id.etMobile, "0722000111");
        type(activity, R.id.etPassword, "secret2");
        type(activity, R.id.etConfirmPassword, "secret2");
        activity.findViewById(R.id.btnSignup).performClick();

        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.homeFragment);
        assertTrue(prefs.isLoginStateValid());
        assertEquals("Baraka", prefs.getUserName());
    }

    @Test
    public void registerChecksPasswordsAndItsLoginButtonOpensLogin() {
        HomeTabActivity activity = AppHost.start();
        activity.findViewById(R.id.btnRegister).performClick();
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.registerFragment);
        type(activity, R.id.etName, "Baraka");
        type(activity, R.id.etMobile, "0722000111");
        type(activity, R.id.etPassword, "short");
        type(activity, R.id.etConfirmPassword, "short");
        activity.findViewById(R.id.btnSignup).performClick();
        // The five-character password fails the length check before the two fields are compared.
        assertEquals(activity.getString(R.string.password_length_validation), AppHost.dialogMessage());
        // The dialog is dismissed so that the next check cannot read this message again.
        ShadowDialog.getLatestDialog().dismiss();

        type(activity, R.id.etPassword, "secret2");
        type(activity, R.id.etConfirmPassword, "secret3");
        activity.findViewById(R.id.btnSignup).performClick();
        assertEquals(activity.getString(R.string.password_and_confirm_password_must_be_same), AppHost.dialogMessage());
        // Mismatched passwords keep the user on the register screen.
        assertEquals(R.id.registerFragment, AppHost.destination(activity));
        ShadowDialog.getLatestDialog().dismiss();

        // The register screen has its own btnLogin, which leads back to login.
        activity.findViewById(R.id.btnLogin).performClick();
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.loginFragment);
    }

    @Test
    public void logoutFromSettingsClearsDataAndShowsLogin() {
        // The session is not cleared this time, so the app starts logged in and the settings tab
        // can be opened.
        BackendRule.signUp("Amina", "0712345678", "secret1");
        HomeTabActivity activity = AppHost.start();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.settingsFragment);
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.settingsFragment);

        activity.findViewById(R.id.frLogout).performClick();
        assertEquals(activity.getString(R.string.logout_message), AppHost.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.loginFragment);
        assertFalse(prefs.getIsUserLoggedIn());
        // Logout leaves the access token as an empty string.
        assertEquals("", prefs.getAccessToken());
    }
}
