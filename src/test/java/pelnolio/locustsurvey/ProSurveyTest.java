/*
 * Drives the pro survey form end to end under Robolectric, with the app's JUnit rules and a
 * backend replacement. Each test signs a user up and empties the local database. openProSurvey
 * then walks from home through My surveys and feeds a GPS fix before the form appears, and stores
 * the activity that every view helper reads. The helpers wrap button collections, whose buttons
 * appear and change state only after an off-thread diff, so each tap or check first waits for the
 * state it needs. The tests cover the conditional sections and derived values, the submit checks
 * and chat hand-off, the upload to the backend, and the choices offered.
 */
package pelnolio.locustsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import pelnolio.locustsurvey.activity.HomeTabActivity;
import pelnolio.locustsurvey.activity.ImagesActivity;
import pelnolio.locustsurvey.chat.ChatActivity;
import pelnolio.locustsurvey.database.AppDatabase;
import pelnolio.locustsurvey.database.PostMediaModelData;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;
import pelnolio.locustsurvey.views.BindableButtonCollection;
import pelnolio.locustsurvey.views.LabeledSlider;

/**
 * The pro survey: started from My surveys after the GPS wait, filled, checked, saved and synced.
 */
@RunWith(RobolectricTestRunner.class)
public class ProSurveyTest {
    /**
     * Rules run around every test; the sync test reads the backend rule's state back to see what
     * was uploaded.
     */
    @Rule
    public AppHost app = new AppHost();

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Set by openProSurvey; view, text and shown all look views up in it, so they work only after
     * that call.
     */
    private HomeTabActivity activity;

    @Before
    public void setUp() {
        // Phone state and fine location are granted up front so no permission prompt stops the
        // path to the form.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        // The name Amina is checked later in the chat message and in the survey details, so it
        // must match those assertions.
        BackendRule.signUp("Amina", "0712345678", "secret1");
        // the database object outlives a test: start with no surveys
        AppDatabase.getAppDataBase(RuntimeEnvironment.getApplication()).clearAllTables();
    }

    /** From home to My surveys, then the pro survey once the GPS gives a fix. */
    private void openProSurvey() {
        activity = AppHost.start();
        activity.findViewById(R.id.tvStartSurvey).performClick();
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.mySurveysFragment);
        activity.findViewById(R.id.startProSurvey).performClick();
        // A fresh GPS fix stamped with the current wall time and elapsed time; its latitude,
        // longitude and altitude are the values the first test asserts.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(15.45);
        fix.setLongitude(36.4);
        fix.setAltitude(500);
        fix.setAccuracy(4);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Feeding the fix through the shadow location manager is what lets navigation move on to
        // the pro survey form.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.advancedSurveyFragment);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private boolean shown(int id) {
        return view(id).isShown();
    }

    /** The button with this label in a button collection, or null while it is not laid out. */
    private Button button(int collection, String label) {
        // Only laid out rows are children of the recycler, so a label not yet bound gives null
        // rather than an error.
        ViewGroup recycler = ((BindableButtonCollection) view(collection)).getBinding().recycler;
        for (int i = 0; i < recycler.getChildCount(); i++) {
            Button button = recycler.getChildAt(i).findViewById(R.id.button);
            if (button.getText().toString().equals(label)) {
                return button;
            }
        }
        return null;
    }

    /** The labels of a button collection's buttons, in order. */
    private String labels(int collection) {
        ViewGroup recycler = ((BindableButtonCollection) view(collection)).getBinding().recycler;
        // Waits for the first row so an empty string is not returned before the collection binds.
        AppHost.waitFor(() -> recycler.getChildCount() > 0);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // Each label is followed by a semicolon, so buttons A, B and C give "A;B;C;".
            labels.append(((Button) recycler.getChildAt(i).findViewById(R.id.button)).getText()).append(';');
        }
        return labels.toString();
    }

    /** A collection redraws its buttons after a diff off the main thread: this waits for it. */
    private void waitUntilEnabled(int collection, String label, boolean enabled) {
        // button is looked up twice because the first call can return null while the rows are
        // still being rebuilt.
        AppHost.waitFor(() -> button(collection, label) != null && button(collection, label).isEnabled() == enabled);
    }

    private void tap(int collection, String label) {
        // Tapping a disabled or not yet drawn button would do nothing, so the tap waits until the
        // button is enabled.
        waitUntilEnabled(collection, label, true);
        button(collection, label).performClick();
        // This wait's condition already holds; it runs after each input so the screen can react
        // before the next step.
        AppHost.waitFor(() -> true);
    }

    private void click(int id) {
        view(id).performClick();
        AppHost.waitFor(() -> true);
    }

    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        AppHost.waitFor(() -> true);
    }

    @Test
    public void fillingShowsSectionsByTheSwitchesKeepsTheChoicesRulesAndShowsDerivedValues() {
        openProSurvey();
        // The fix's coordinates appear to four decimals, so 15.45 shows as 15.4500.
        assertEquals("(15.4500, 36.4000)", text(R.id.position));
        assertEquals("Altitude - 500.0", text(R.id.altitude));

        // presence shows the kind switches; each switch shows its section, control also safety
        assertFalse(shown(R.id.hoppers_present));
        click(R.id.locusts_present);
        assertTrue(shown(R.id.hoppers_present));
        assertFalse(shown(R.id.hoppers));
        click(R.id.hoppers_present);
        assertTrue(shown(R.id.hoppers));
        // Control undertaken opens both the control section and the safety section.
        click(R.id.control_undertaken);
        assertTrue(shown(R.id.control));
        assertTrue(shown(R.id.safety));

        // at most two topographies
        tap(R.id.topography_all, "Dunes");
        tap(R.id.topography_all, "Plain");
        // With two topographies chosen the rest are disabled, but a chosen one stays enabled so it
        // can be unticked.
        waitUntilEnabled(R.id.topography_all, "Wadi", false);
        assertTrue(button(R.id.topography_all, "Dunes").isEnabled());

        // two stages bring the dominant stage, which offers only the chosen stages
        assertFalse(shown(R.id.hopper_dominant));
        tap(R.id.hopper_stage, "Instar 2");
        tap(R.id.hopper_stage, "Instar 3");
        assertTrue(shown(R.id.hopper_dominant));
        waitUntilEnabled(R.id.hopper_dominant, "Instar 3", true);
        // Instar 4 was not chosen, so the dominant stage shows it disabled.
        assertFalse(button(R.id.hopper_dominant, "Instar 4").isEnabled());

        // numbers disable the density category, and their average is filled in
        type(R.id.hopper_density_min, "10");
        type(R.id.hopper_density_max, "31");
        // (10 + 31) / 2 is 20.5, shown as 20, so the average drops the fraction.
        assertEquals("20", text(R.id.hopper_density_average));
        waitUntilEnabled(R.id.hopper_density, "Low", false);

        // a transect gives adults per hectare and disables the adults' density category
        click(R.id.adults_present);
        type(R.id.adults_number, "50");
        type(R.id.adults_transect_length, "100");
        // The rate needs both transect sides; while the width is empty nothing is shown.
        assertFalse(shown(R.id.adults_per_ha));
        type(R.id.adults_transect_width, "2");
        // 50 adults over a 100 m by 2 m transect is 200 m², or 0.02 ha, and 50 / 0.02 gives
        // 2500.00 per hectare.
        assertEquals("2500.00 / ha", text(R.id.adults_per_ha));
        waitUntilEnabled(R.id.adults_density, "Low", false);

        // a chosen category disables the swarm's density range; the flight shows as hh:mm
        click(R.id.swarms_present);
        tap(R.id.swarm_density, "Dense");
        // Choosing Dense switches off the numeric range, the reverse of the hopper case above.
        assertFalse(view(R.id.swarm_density_range).isEnabled());
        LabeledSlider duration = (LabeledSlider) view(R.id.swarm_flying_duration);
        duration.setValue(95);
        // The slider value is in minutes: 95 minutes is 1 hour 35, shown as 01:35.
        assertEquals("01:35", duration.getBinding().label.getText().toString());
    }

    /** The general part of the form, all but the vegetation density. */
    private void fillRequiredButVegetationDensity() {
        // Together with surveyed area index 5 and one choice each for topography, soil moisture
        // and vegetation state, this fills every required general field except vegetation density.
        type(R.id.location, "Kassala east");
        ((Spinner) view(R.id.surveyed_area)).setSelection(5);
        tap(R.id.topography_all, "Dunes");
        tap(R.id.soil_moisture, "Dry");
        tap(R.id.vegetation_state, "Green");
    }

    /** Submits, and lets the screen draw its frames (a smooth scroll moves as frames are drawn). */
    private void submit() {
        click(R.id.btnSubmit);
        // A second of main looper time lets the submit handlers and any queued animation start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = activity.getWindow().getDecorView();
        // Drawing the whole window into a bitmap of its own size makes the views produce a frame,
        // which moves a smooth scroll toward the first invalid field.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        AppHost.waitFor(() -> true);
    }

    /** Takes a photo: the app asks ImagesActivity, which answers with the list of media. */
    private void addPhoto() throws Exception {
        // The upload button starts ImagesActivity for a result; the test plays that activity's
        // part by answering directly.
        click(R.id.btnUpload);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImagesActivity.class.getName(), request.intent.getComponent().getClassName());
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        // A few bytes are enough for a file the app can list; its content is not checked here.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        PostMediaModelData media = new PostMediaModelData();
        media.fileType = "Image";
        media.mediaUrl = Uri.fromFile(photo).toString();
        // The unique id 4242 is looked for again in the upload the backend receives.
        media.uniqueId = 4242;
        media.latitude = "15.45";
        media.longitude = "36.4";
        ArrayList<PostMediaModelData> list = new ArrayList<>();
        list.add(media);
        // The answer carries the media list under the ImageSelectPath extra.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("ImageSelectPath", list));
        // One row in the gallery shows the photo was accepted.
        AppHost.waitFor(() -> ((RecyclerView) view(R.id.rvGallery)).getChildCount() == 1);
    }

    @Test
    public void submitNamesTheFirstInvalidFieldThenSavesListsAndOpensTheGroupChat() throws Exception {
        openProSurvey();
        // hoppers ticked, then no locusts after all: the hidden hopper part is not asked for
        click(R.id.locusts_present);
        click(R.id.hoppers_present);
        click(R.id.locusts_present);
        fillRequiredButVegetationDensity();

        // With vegetation density empty, submit scrolls the form to that field's label.
        submit();
        View label = view(R.id.vegetation_density_label);
        assertEquals("Vegetation density", ((TextView) label).getText().toString());
        // The label's top must be above zero so the scroll check below cannot pass with both
        // values at zero.
        assertTrue(label.getTop() > 0);
        assertEquals(label.getTop(), view(R.id.scroller).getScrollY());

        tap(R.id.vegetation_density, "Low");
        submit();
        // A full form without media is refused with a toast, and the form stays open.
        assertEquals("Please add at least one photo or video.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.advancedSurveyFragment, AppHost.destination(activity));

        addPhoto();
        submit();
        // A valid submit opens the group chat with the survey text and its media.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        String group = UserPreferences.getInstance(activity).getChatGroup();
        assertFalse(group.isEmpty());
        // The chat address is the saved chat group followed by the conference domain.
        assertEquals(group + "@conference.messaging.server.example", chat.getStringExtra("jid"));
        String message = chat.getStringExtra("messageToSend");
        assertTrue(message, message.contains("Kassala east") && message.contains("Amina"));
        assertEquals(1, chat.getParcelableArrayExtra("media").length);

        // Going back lands on My surveys, where the saved survey is the single entry.
        activity.onBackPressed();
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.mySurveysFragment);
        RecyclerView list = (RecyclerView) view(R.id.rvSurveyListing);
        AppHost.waitFor(() -> list.getChildCount() == 1);
        assertEquals("Location : Kassala east",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvLocationName)).getText().toString());
    }

    @Test
    public void syncUploadsTheSurveyAndItsPhotoAndItsDetailsShowItsText() throws Exception {
        // the phone's network reaches the internet (Android marks it validated)
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Because the network is set up before the form opens, the saved survey can sync right
        // after submit.
        openProSurvey();
        fillRequiredButVegetationDensity();
        tap(R.id.vegetation_density, "Low");
        addPhoto();
        submit();

        // The backend state may not yet hold a proSurveys array, so any exception counts as "not
        // yet"; the wait goes on until one survey with one media item is stored.
        AppHost.waitFor(() -> {
            try {
                JsonArray surveys = backend.state().getAsJsonArray("proSurveys");
                return surveys.size() == 1 && surveys.get(0).getAsJsonObject().getAsJsonArray("media").size() == 1;
            } catch (Exception e) {
                return false;
            }
        });
        JsonObject uploaded = backend.state().getAsJsonArray("proSurveys").get(0).getAsJsonObject();
        // The location typed in the form arrives in the uploaded json object as location_name.
        assertEquals("Kassala east", uploaded.getAsJsonObject("json").get("location_name").getAsString());
        assertEquals(4242, uploaded.getAsJsonArray("media").get(0).getAsJsonObject().get("unique_id").getAsInt());

        activity.onBackPressed();
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.mySurveysFragment);
        RecyclerView list = (RecyclerView) view(R.id.rvSurveyListing);
        AppHost.waitFor(() -> list.getChildCount() == 1);
        // Tapping the row's main area opens the pro survey details.
        list.getChildAt(0).findViewById(R.id.llMain).performClick();
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.surveyDetailsFragmentAdvanced);
        String details = text(R.id.advanced_survey_text);
        // The details hold the location, the surveyor's name and the chosen topography.
        assertTrue(details, details.contains("Kassala east") && details.contains("Amina") && details.contains("Dunes"));
    }

    @Test
    public void statesAndUnitsOfferedLeaveOutOneEachAndLastRainIsPickedFromACalendar() {
        openProSurvey();
        // The general and annual vegetation states share one list; the perennial list starts with
        // Re-greening instead.
        assertEquals("Greening;Green;Drying;Dry;", labels(R.id.vegetation_state));
        assertEquals("Greening;Green;Drying;Dry;", labels(R.id.annual_vegetation_state));
        assertEquals("Re-greening;Green;Drying;Dry;", labels(R.id.perennial_vegetation_state));
        click(R.id.locusts_present);
        // Bands and swarms must be switched on so their unit collections are bound before labels
        // reads them.
        click(R.id.bands_present);
        click(R.id.swarms_present);
        assertEquals("m²;ha;", labels(R.id.bands_size));
        assertEquals("km²;ha;", labels(R.id.swarm_size_unit));

        // the day picked is kept at noon
        click(R.id.set_last_rain);
        // The calendar is the latest dialog; confirming it keeps the preselected day.
        Dialog calendar = ShadowDialog.getLatestDialog();
        calendar.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        AppHost.waitFor(() -> true);
        String lastRain = text(R.id.last_rain);
        // Whatever the day, the time part of the text must be noon.
        assertTrue(lastRain, lastRain.contains(" 12:00:00 "));
    }
}
