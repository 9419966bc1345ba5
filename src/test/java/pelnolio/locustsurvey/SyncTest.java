/*
 * Checks the upload that saving a survey starts: a pro survey stored directly through the DAO and
 * a basic survey saved through the form both reach the fake backend with one photo each. The local
 * rows then turn synced, the older photo file is deleted and the chat groups are stored. setUp
 * makes WorkManager and the network checks pass under Robolectric and empties the chat database.
 * The test polls the backend's JSON state and the local databases until every condition holds,
 * since the work runs in the background.
 */
package pelnolio.locustsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import briravia.hb.com.chatlib.database.Contact;
import briravia.hb.com.chatlib.database.ContactDatabase;
import pelnolio.locustsurvey.activity.HomeTabActivity;
import pelnolio.locustsurvey.database.AppDatabase;
import pelnolio.locustsurvey.database.DatabaseDao;
import pelnolio.locustsurvey.database.PostMediaModelData;
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey;
import pelnolio.locustsurvey.model.Surveys.GpsLocation;

/**
 * Sync: the surveys saved on the phone and their media go up to the backend, the list comes back
 * and the rows turn synced, old media files are deleted, the chat groups are stored.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    @Rule
    public AppHost app = new AppHost();

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        // as on a phone: the app's process bears the package's name (WorkManager runs work only
        // there), and the network it is on reaches the internet (validated)
        application.getApplicationInfo().processName = BuildConfig.APPLICATION_ID;
        ConnectivityManager connectivity = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the active network, which is the one the app sees when
        // it checks for a connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // Emptied so the wait below for exactly two groups can only be met by groups this sync
        // stores.
        ContactDatabase.getInstance(application).getChatDatabase().clearAllTables();
        SurveyFormTest.signedUpWithLocation();
    }

    /** A photo as the photo screen leaves it: scaled, under files/images. */
    private static PostMediaModelData scaledPhoto(File filesDir, int id, ZonedDateTime taken) throws Exception {
        // The name and folder match where the photo screen leaves scaled photos; mkdirs makes the
        // images folder on first use.
        File file = new File(filesDir, "images/JPEG_" + id + ".jpg");
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        PostMediaModelData media = SurveyFormTest.photo(Uri.fromFile(file).toString());
        media.uniqueId = id;
        // The taken time becomes an ISO instant in UTC, and the two days between the photos' times
        // is all that separates the one deleted after upload from the one kept.
        media.createdDate = DateTimeFormatter.ISO_INSTANT.format(taken);
        return media;
    }

    private JsonArray stored(String kind) {
        try {
            // If reading the state throws, an empty array comes back, so the polling conditions
            // read as not yet met instead of failing the test.
            return backend.state().getAsJsonArray(kind);
        } catch (Exception e) {
            return new JsonArray();
        }
    }

    private static boolean hasMedia(JsonArray surveys) {
        // True only when there is exactly one survey and its media array has exactly one entry.
        return surveys.size() == 1 && surveys.get(0).getAsJsonObject().getAsJsonArray("media").size() == 1;
    }

    @Test
    public void savedSurveysAndTheirMediaGoUpAndComeBackSynced() throws Exception {
        HomeTabActivity activity = SurveyFormTest.openFormWithFix(2.3361, 37.99);
        DatabaseDao dao = AppDatabase.getAppDataBase(activity).offlineResponseDao();
        // a pro survey as the pro survey screen saves it, with a photo taken two days ago
        AdvancedLocustSurvey pro = new AdvancedLocustSurvey();
        pro.setLocationName("Wajir");
        pro.setDateTime(ZonedDateTime.parse("2021-08-10T08:00:00Z"));
        pro.setPosition(new GpsLocation(1.75, 40.06, 5f, 300.0));
        PostMediaModelData oldPhoto = scaledPhoto(activity.getFilesDir(), 22, ZonedDateTime.now().minusDays(2));
        pro.setMediaList(new ArrayList<>(List.of(oldPhoto)));
        // Stored straight through the DAO, so this survey waits only for the sync that saving the
        // form starts.
        dao.saveAdvancedSurvey(pro);
        // a basic survey through the form, with a photo just taken; saving it starts the sync
        PostMediaModelData newPhoto = scaledPhoto(activity.getFilesDir(), 11, ZonedDateTime.now());
        SurveyFormTest.fillAndSave(activity, newPhoto);

        // All four must hold together: both surveys stored with their photo, no images pending,
        // and two chat groups stored.
        AppHost.waitFor(() -> hasMedia(stored("surveys")) && hasMedia(stored("proSurveys"))
                && dao.getAllPendingImages().isEmpty()
                && ContactDatabase.getInstance(activity).getChatDatabase().contactDao().getAllGroups().size() == 2);
        JsonObject survey = stored("surveys").get(0).getAsJsonObject().getAsJsonObject("json");
        assertEquals("Marsabit", survey.get("location").getAsString());
        // The Adult type chosen in fillAndSave goes up under this label.
        assertEquals("Adult (Brown)", survey.get("locust_type").getAsString());
        assertEquals("Wajir", stored("proSurveys").get(0).getAsJsonObject().getAsJsonObject("json").get("location_name").getAsString());
        // Empty pending lists show both rows were marked synced after the upload.
        assertTrue(dao.getAllPendingScoutSurveys().isEmpty());
        assertTrue(dao.getAllPendingAdvancedSurveys().isEmpty());
        // the photo older than a day is deleted once uploaded, the new one stays
        AppHost.waitFor(() -> !new File(Uri.parse(oldPhoto.mediaUrl).getPath()).exists());
        // The photo taken just now is kept after its upload.
        assertTrue(new File(Uri.parse(newPhoto.mediaUrl).getPath()).exists());
        List<String> groups = new ArrayList<>();
        for (Contact group : ContactDatabase.getInstance(activity).getChatDatabase().contactDao().getAllGroups()) {
            groups.add(group.jid);
        }
        // Passing the list as the message shows the stored group ids if the room is missing.
        assertTrue(groups.toString(), groups.contains("locust-ken@conference.messaging.server.example"));

        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.mySurveysFragment);
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.mySurveysFragment);
        RecyclerView list = activity.findViewById(R.id.rvSurveyListing);
        // The list fills from the database, so the test waits for both rows before reading them.
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Each row shows its location and synced state, the basic survey first and then the pro
        // survey.
        assertEquals("Location : Marsabit synced\nLocation : Wajir synced\n", MySurveysTest.rows(list));
    }
}
