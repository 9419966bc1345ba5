/*
 * Drives the basic survey form end to end under Robolectric, through the app's own screens, and
 * holds static helpers that SurveyMediaTest and SyncTest call too, so changing a helper changes
 * those tests. The usual order is to grant permissions and sign up, open My surveys and press
 * start, feed a GPS fix so the form appears, and fill the fields. Then media is handed back as the
 * photo screen would, the form is submitted and the save dialog is confirmed. Tests then read the
 * saved row from the app database and check the intent that opens the chat. The AppHost and
 * BackendRule rules give each test its running app and backend.
 */
package pelnolio.locustsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pelnolio.locustsurvey.activity.HomeTabActivity;
import pelnolio.locustsurvey.activity.ImagesActivity;
import pelnolio.locustsurvey.chat.ChatActivity;
import pelnolio.locustsurvey.chat.ChatActivityArgs;
import pelnolio.locustsurvey.chat.util.ChatCommonUtils;
import pelnolio.locustsurvey.createsurvey.LocustTypePicker;
import pelnolio.locustsurvey.createsurvey.LocustTypesDialog;
import pelnolio.locustsurvey.database.AppDatabase;
import pelnolio.locustsurvey.database.LocustSurveyTable;
import pelnolio.locustsurvey.database.PostMediaModelData;
import pelnolio.locustsurvey.model.LocustTypes;
import pelnolio.locustsurvey.location.SupportedCountries;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;
import pelnolio.locustsurvey.views.HintLabelView;

/**
 * Start a basic survey: the wait for a GPS fix, the form and its checks, the save, and the
 * hand-over to the group chat.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyFormTest {
    @Rule
    public AppHost app = new AppHost();

    @Rule
    public BackendRule backend = new BackendRule();

    /** Amina has signed up and is logged in; the app may read the phone state and the location. */
    static void signedUpWithLocation(String... morePermissions) {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        application.grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // With no extra arguments the varargs array is empty, so only the three permissions above
        // are granted; SurveyMediaTest passes CAMERA here.
        application.grantPermissions(morePermissions);
        BackendRule.signUp("Amina", "0712345678", "secret1");
    }

    @Before
    public void setUp() {
        // JUnit runs this @Before only for this class, which is why SurveyMediaTest and SyncTest
        // call signedUpWithLocation from their own setUp.
        signedUpWithLocation();
    }

    /** A fix from the GPS, as the LocationManager reports it. */
    static void gpsFix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAltitude(1200);
        location.setAccuracy(8);
        // Wall-clock time and elapsed realtime are both set to now, so the fix carries a current
        // timestamp on both clocks.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The shadow hands the location to whatever listeners the app has registered, so this call
        // only has an effect once the app is waiting for a fix.
        shadowOf(manager).simulateLocation(location);
    }

    /** From My surveys, "start survey" with a GPS fix at the given place: the form shows. */
    static HomeTabActivity openFormWithFix(double lat, double lng) {
        HomeTabActivity activity = MySurveysTest.openMySurveys();
        // The click starts the wait for a fix, and the fix is fed only afterwards, while the app
        // is listening for it.
        activity.findViewById(R.id.startSurvey).performClick();
        gpsFix(lat, lng);
        // The form is reached only after the fix is taken in, so polling the navigation
        // destination is how this helper knows the fix was used.
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.startSurveyFragment);
        return activity;
    }

    /**
     * Casts without checking, so an id naming a view other than a HintLabelView throws
     * ClassCastException.
     */
    static String label(Activity activity, int id) {
        return ((HintLabelView) activity.findViewById(id)).getText().toString();
    }

    /**
     * which is a DialogInterface button constant such as BUTTON_POSITIVE or BUTTON_NEGATIVE, and
     * the latest dialog must be an androidx AlertDialog or the cast fails.
     */
    static void clickDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Waiting on an always-true condition is the pattern used after every click in these
        // tests, to let the click's effects settle before the next step.
        AppHost.waitFor(() -> true);
    }

    /** Ticks (or unticks) the given types in the locust type dialog, then OK. */
    static void pickLocustTypes(HomeTabActivity activity, LocustTypes.Key... types) {
        // The returned activity is dropped, which is only correct because turned is false and the
        // activity stays the same.
        pickLocustTypes(activity, false, types);
    }

    /** As above; if turned, the phone is turned before OK. Returns the screen then shown. */
    static HomeTabActivity pickLocustTypes(HomeTabActivity activity, boolean turned, LocustTypes.Key... types) {
        activity.findViewById(R.id.locust_type_picker).performClick();
        AppHost.waitFor(() -> true);
        View root = typesDialog(activity).requireView();
        RecyclerView grid = root.findViewById(R.id.contentGrid);
        for (LocustTypes.Key type : types) {
            // The adapter row is taken to be the enum ordinal, so the grid must list the types in
            // the declaration order of LocustTypes.Key.
            int row = type.ordinal();
            grid.scrollToPosition(row);
            // RecyclerView binds holders only for rows near the viewport, so after scrolling the
            // test waits until the row's holder exists before clicking it.
            AppHost.waitFor(() -> grid.findViewHolderForAdapterPosition(row) != null);
            // Each click toggles the row, so passing a type that is already ticked unticks it;
            // locustTypeRules depends on this.
            grid.findViewHolderForAdapterPosition(row).itemView.performClick();
        }
        if (turned) {
            // After turning, the old activity and its views are gone, so the dialog is looked up
            // again in the new activity's fragment manager.
            activity = AppHost.turn();
            root = typesDialog(activity).requireView();
        }
        root.findViewById(R.id.locust_types_ok).performClick();
        AppHost.waitFor(() -> true);
        // This is the new activity when turned and the same one otherwise; callers must go on with
        // it.
        return activity;
    }

    private static LocustTypesDialog typesDialog(HomeTabActivity activity) {
        LocustTypesDialog dialog = null;
        // Keeps the last LocustTypesDialog found; with none it returns null, and the caller's
        // requireView then throws NullPointerException.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LocustTypesDialog) dialog = (LocustTypesDialog) f;
        }
        return dialog;
    }

    /** What the photo screen hands back: the given media. */
    static void mediaComesBack(HomeTabActivity activity, PostMediaModelData... media) {
        activity.findViewById(R.id.btnUpload).performClick();
        // Taking the entry removes it from the shadow's queue, and the assert checks that it was
        // the photo screen the upload button started.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImagesActivity.class.getName(), started.intent.getComponent().getClassName());
        Intent data = new Intent();
        // List.of rejects null elements, and the copy into an ArrayList is what
        // putParcelableArrayListExtra needs.
        ArrayList<PostMediaModelData> list = new ArrayList<>(List.of(media));
        // The key must match the one ImagesActivity puts its real result under, as SurveyMediaTest
        // reads it.
        data.putParcelableArrayListExtra("ImageSelectPath", list);
        // receiveResult matches started.intent to its request code and delivers RESULT_OK with the
        // list to the form.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        AppHost.waitFor(() -> true);
    }

    /** Fills the open form (adults at Marsabit, 3 ha) with the given media, submits and confirms. */
    static void fillAndSave(HomeTabActivity activity, PostMediaModelData... media) {
        ((EditText) activity.findViewById(R.id.etLocation)).setText("Marsabit");
        // Adult alone raises no instar or identification dialog, so a single confirm is enough
        // below; SyncTest expects it stored as "Adult (Brown)".
        pickLocustTypes(activity, LocustTypes.Key.ADULT);
        ((EditText) activity.findViewById(R.id.etArea)).setText("3");
        ((EditText) activity.findViewById(R.id.etComment)).setText("Seen from the road");
        // Media must be added before submitting, since a submit without media only shows a toast.
        mediaComesBack(activity, media);
        activity.findViewById(R.id.btnSubmit).performClick();
        // Confirms the save-for-later dialog, which stores the survey.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    static PostMediaModelData photo(String path) {
        PostMediaModelData media = new PostMediaModelData();
        media.fileType = "Image";
        media.mediaUrl = path;
        // Every photo gets this same id, so callers that need distinct media overwrite uniqueId.
        media.uniqueId = 4242;
        media.latitude = "2.33";
        media.longitude = "37.99";
        media.createdDate = "2021-08-25T10:00:00Z";
        return media;
    }

    @Test
    public void withAGpsFixTheFormIsSavedAndTheChatOpensWithTheSurvey() {
        UserPreferences.getInstance(RuntimeEnvironment.getApplication()).setJid("amina@chat.test");
        // Passed as a double, 37.9900 is 37.99, which is the text the longitude label is expected
        // to show.
        HomeTabActivity activity = openFormWithFix(2.3361, 37.9900);

        // LocalDate.toString gives the ISO form year-month-day, so the date field must default to
        // today in that form.
        assertEquals(LocalDate.now().toString(), ((TextView) activity.findViewById(R.id.etLocustDate)).getText().toString());
        assertEquals("Kenya", ((TextView) activity.findViewById(R.id.tvCountry)).getText().toString());
        assertEquals("2.3361", label(activity, R.id.etLatitude));
        assertEquals("37.99", label(activity, R.id.etLongitude));
        ((EditText) activity.findViewById(R.id.etLocation)).setText("Marsabit");

        pickLocustTypes(activity, LocustTypes.Key.HOPPER);
        ((EditText) activity.findViewById(R.id.etArea)).setText("12");
        // The first submit sees a hopper with no instar and opens a dialog; positive opens the
        // instar list, and position 1, the second entry, is saved below as "Instar 2".
        activity.findViewById(R.id.btnSubmit).performClick();
        // a hopper needs its instars: the dialog offers to pick them
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        // Answering yes here is what makes isTreated true on the saved row.
        activity.findViewById(R.id.rbYes).performClick();
        ((EditText) activity.findViewById(R.id.etComment)).setText("Green hoppers in the wadi");
        activity.findViewById(R.id.btnSubmit).performClick();
        // With everything else filled but no media, submitting only shows this toast and saves
        // nothing.
        assertEquals(activity.getString(R.string.please_add_media), ShadowToast.getTextOfLatestToast());

        mediaComesBack(activity, photo("file:///data/photo.jpg"));
        activity.findViewById(R.id.btnSubmit).performClick();
        // With media added, submitting asks to confirm saving for a later upload.
        assertEquals(activity.getString(R.string.report_will_be_saved_for_upload_later), AppHost.dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        List<LocustSurveyTable> pending = AppDatabase.getAppDataBase(activity).offlineResponseDao().getAllPendingScoutSurveys();
        // Exactly one pending row shows the earlier rejected submits stored nothing.
        assertEquals(1, pending.size());
        LocustSurveyTable saved = pending.get(0);
        assertEquals("Kenya", saved.country);
        assertEquals("Hopper (Green)", saved.locustType);
        assertEquals("Instar 2", saved.hopperInstar);
        assertEquals("12", saved.area);
        assertTrue(saved.isTreated);
        assertEquals("Green hoppers in the wadi", saved.comment);
        assertTrue(saved.mediaList.contains("file:///data/photo.jpg"));

        // After the save, the form starts the chat for the survey's country room with
        // fromAddSurvey set and the saved survey, matched here by uniqueId.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatActivityArgs args = ChatActivityArgs.fromBundle(chat.getExtras());
        assertEquals(ChatCommonUtils.getConferenceRoomForCountry("ken"), args.getJid());
        assertTrue(args.getFromAddSurvey());
        assertEquals(saved.uniqueId, args.getLocustSurvey().uniqueId);
    }

    private static String dialogTitle() {
        // Reads the title view inside the latest dialog, since the type-rule dialogs carry their
        // message in the title.
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        return title.getText().toString();
    }

    @Test
    public void withoutAFixIn30SecondsTheFormOpensAndTheSurveyIsMarkedForTheAdmin() {
        HomeTabActivity activity = MySurveysTest.openMySurveys();
        activity.findViewById(R.id.startSurvey).performClick();
        // At 29 seconds without a fix the app must still be on My surveys; one more second reaches
        // the 30-second limit and opens the form anyway.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
        assertEquals(R.id.mySurveysFragment, AppHost.destination(activity));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.startSurveyFragment);
        // With no fix the latitude field shows 0.0.
        assertEquals("0.0", label(activity, R.id.etLatitude));

        fillAndSave(activity, photo("file:///data/photo.jpg"));

        LocustSurveyTable saved = AppDatabase.getAppDataBase(activity).offlineResponseDao().getAllLocustSurveys().get(0);
        // The saved comment starts with the GPS-failure marker line, then a newline, then what was
        // typed.
        assertEquals("***Unable to acquire GPS lock, please fix via admin panel***\nSeen from the road", saved.comment);
        assertEquals("0.0", saved.latitude);
    }

    @Test
    public void withoutAStoredCountryOneIsChosenOnTheForm() {
        UserPreferences.getInstance(RuntimeEnvironment.getApplication()).setUserCountry("");
        HomeTabActivity activity = openFormWithFix(2.3361, 37.99);
        // An empty stored country leaves the country field empty until one is chosen.
        assertEquals("", ((TextView) activity.findViewById(R.id.tvCountry)).getText().toString());

        activity.findViewById(R.id.rlCountry).performClick();
        // The dialog position is taken from the SupportedCountries name list, so the dialog must
        // list countries in that order; a missing name gives -1.
        int kenya = new SupportedCountries(activity).getCountryNames().indexOf("Kenya");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, kenya, kenya);
        fillAndSave(activity, photo("file:///data/photo.jpg"));
        assertEquals("Kenya", AppDatabase.getAppDataBase(activity).offlineResponseDao().getAllLocustSurveys().get(0).country);
    }

    @Test
    public void typesTickedBeforeThePhoneIsTurnedAreTakenAfterIt() {
        // Adult is ticked, the phone is turned while the dialog is open, and OK is pressed on the
        // rebuilt dialog.
        HomeTabActivity activity = pickLocustTypes(openFormWithFix(2.3361, 37.99), true, LocustTypes.Key.ADULT);
        // List equality means Adult must be the only type picked after the turn, with nothing lost
        // or duplicated.
        assertEquals(List.of(LocustTypes.Key.ADULT), ((LocustTypePicker) activity.findViewById(R.id.locust_type_picker)).pickedTypes());
    }

    @Test
    public void locustTypeRules() {
        // Location, area and media are filled first, so only the type rules can stop the submits
        // below.
        HomeTabActivity activity = openFormWithFix(2.3361, 37.99);
        ((EditText) activity.findViewById(R.id.etLocation)).setText("Marsabit");
        ((EditText) activity.findViewById(R.id.etArea)).setText("3");
        mediaComesBack(activity, photo("file:///data/photo.jpg"));

        // None together with Adult is refused with the illegal-state dialog; negative closes it
        // and keeps the form open.
        pickLocustTypes(activity, LocustTypes.Key.NONE, LocustTypes.Key.ADULT);
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals(activity.getString(R.string.locust_type_illegal_state), dialogTitle());
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);

        // None and Adult are ticked, so these clicks untick them and tick copulating, which on its
        // own needs an identifying type.
        pickLocustTypes(activity, LocustTypes.Key.NONE, LocustTypes.Key.ADULT, LocustTypes.Key.COPULATING_OR_LAYING); // now copulating alone
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals(activity.getString(R.string.survey_warning_copulating_requires_identiification), dialogTitle());
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);

        // Copulating is unticked and flying and hatching are ticked; flying without an identifying
        // type is refused.
        pickLocustTypes(activity, LocustTypes.Key.COPULATING_OR_LAYING, LocustTypes.Key.FLYING, LocustTypes.Key.HATCHING); // flying, hatching
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals(activity.getString(R.string.survey_warning_flying_requires_identification), dialogTitle());
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);

        // Adding an immature swarm to flying and hatching passes the rules and reaches the save
        // dialog.
        pickLocustTypes(activity, LocustTypes.Key.IMMATURE_SWARM); // an immature swarm may fly
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals(activity.getString(R.string.report_will_be_saved_for_upload_later), AppHost.dialogMessage());
        // The save dialog is left unconfirmed, so nothing is stored.
        assertEquals(0, AppDatabase.getAppDataBase(activity).offlineResponseDao().getAllLocustSurveys().size());
    }
}
