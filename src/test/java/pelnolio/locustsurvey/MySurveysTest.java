/*
 * Tests the My surveys screen under Robolectric: basic and pro surveys saved straight into the
 * local database must show in one list, newest first, each with a synced or pending icon, and a
 * tap opens its details. Each test signs a user up, starts the app and selects the My surveys tab;
 * one test fills the database after the screen is open and waits for the list to follow, the other
 * turns on airplane mode and checks that starting a survey is refused. The helpers are
 * package-visible so other tests can reuse them.
 */
package pelnolio.locustsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.ZonedDateTime;

import pelnolio.locustsurvey.activity.HomeTabActivity;
import pelnolio.locustsurvey.database.AppDatabase;
import pelnolio.locustsurvey.database.DatabaseDao;
import pelnolio.locustsurvey.database.LocustSurveyTable;
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey;

/**
 * My surveys: the basic and pro surveys of the local database, newest first, with their sync state.
 */
@RunWith(RobolectricTestRunner.class)
public class MySurveysTest {
    @Rule
    public AppHost app = new AppHost();

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void setUp() {
        // Only the phone-state permission is granted here, as these screens need no location or
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        BackendRule.signUp("Amina", "0712345678", "secret1");
    }

    static HomeTabActivity openMySurveys() {
        HomeTabActivity activity = AppHost.start();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.mySurveysFragment);
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.mySurveysFragment);
        return activity;
    }

    static LocustSurveyTable basicSurvey(String place, String createdAt, boolean synced) {
        LocustSurveyTable survey = new LocustSurveyTable();
        survey.locationName = place;
        survey.country = "Kenya";
        // The first ten characters of an ISO timestamp are its date, used as the survey date while
        // the whole timestamp orders the list.
        survey.locustDate = createdAt.substring(0, 10);
        survey.clientCreatedAt = createdAt;
        // The synced flag decides whether the row gets the synced icon or the pending one.
        survey.isOnline = synced;
        return survey;
    }

    /** Lays the list out and returns its rows' location texts and sync icons. */
    static String rows(RecyclerView list) {
        // A fixed 1080 by 4000 layout gives every row of these short lists a child view, so
        // reading children covers all rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The icon is told by the drawable resource it was made from; anything other than the
            // synced drawable reads as pending.
            int icon = shadowOf(((ImageView) row.findViewById(R.id.ivSync)).getDrawable()).getCreatedFromResId();
            out.append(((TextView) row.findViewById(R.id.tvLocationName)).getText())
                    .append(icon == R.drawable.ic_synced ? " synced" : " pending").append('\n');
        }
        return out.toString();
    }

    @Test
    public void basicAndProSurveysNewestFirstAndATapOpensTheDetails() {
        HomeTabActivity activity = openMySurveys();
        View empty = activity.findViewById(R.id.txtNoSurveyRecords);
        // The empty-state text is visible before any survey exists; saving surveys must hide it.
        AppHost.waitFor(() -> empty.getVisibility() == View.VISIBLE);

        DatabaseDao dao = AppDatabase.getAppDataBase(activity).offlineResponseDao();
        dao.saveScoutSurvey(basicSurvey("Marsabit", "2021-08-01T08:00:00Z", true));
        AdvancedLocustSurvey pro = new AdvancedLocustSurvey();
        pro.setLocationName("Wajir");
        pro.setDateTime(ZonedDateTime.parse("2021-08-10T08:00:00Z"));
        // The pro survey is saved through its own DAO method, so the list must merge two tables by
        // time.
        dao.saveAdvancedSurvey(pro);
        dao.saveScoutSurvey(basicSurvey("Turkana", "2021-08-20T08:00:00Z", false));

        RecyclerView list = activity.findViewById(R.id.rvSurveyListing);
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoSurveyRecords).getVisibility());
        // Ordered by time, the newest basic survey comes first, the pro survey second and the
        // oldest basic last; only the oldest was saved as synced.
        assertEquals("Location : Turkana pending\nLocation : Wajir pending\nLocation : Marsabit synced\n", rows(list));

        // Child 2 is the oldest survey, so the details screen must show its place name.
        list.getChildAt(2).findViewById(R.id.llMain).performClick();
        AppHost.waitFor(() -> AppHost.destination(activity) == R.id.surveyDetailsFragment);
        assertEquals("Marsabit", ((TextView) activity.findViewById(R.id.tvVillage)).getText().toString());
    }

    @Test
    public void inAirplaneModeStartingASurveyIsRefusedAndCanBeTriedAgain() {
        HomeTabActivity activity = openMySurveys();
        Settings.Global.putInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        // A null active network with airplane mode on makes the device look offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        activity.findViewById(R.id.startSurvey).performClick();
        AppHost.waitFor(() -> true);
        // The screen stays on My surveys, so no survey was started.
        assertEquals(R.id.mySurveysFragment, AppHost.destination(activity));
        // Both start buttons stay enabled after the refusal, so the user can try again.
        assertTrue(activity.findViewById(R.id.startSurvey).isEnabled());
        assertTrue(activity.findViewById(R.id.startProSurvey).isEnabled());
    }
}
