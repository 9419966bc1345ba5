/*
 * Seeds the local database with one survey, opens it from My surveys and checks its details
 * screen. A basic survey with a photo and a clip shows its fields and a two-item gallery. The
 * photo opens in an image dialog that loads past its placeholder and then closes. The clip starts
 * the video activity, whose player prepares it and goes idle on pause. A pro survey shows a text
 * report in place of the standard fields. openTheSurvey waits for a single list item, lays the
 * list out and taps it, so each test must store exactly one survey first.
 */
package pelnolio.locustsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.ZonedDateTime;

import javax.imageio.ImageIO;

import pelnolio.locustsurvey.activity.HomeTabActivity;
import pelnolio.locustsurvey.activity.VideoViewActivity;
import pelnolio.locustsurvey.database.AppDatabase;
import pelnolio.locustsurvey.database.LocustSurveyTable;
import pelnolio.locustsurvey.fragment.ImageDialogFragment;
import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey;
import pelnolio.locustsurvey.model.Surveys.GpsLocation;

/**
 * Survey details of a basic and of a pro survey, and the image and video viewers they open.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyDetailsTest {
    @Rule
    public AppHost app = new AppHost();

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void setUp() {
        // Phone state is granted so starting the app asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        BackendRule.signUp("Amina", "0712345678", "secret1");
    }

    /** Opens the only survey of My surveys. */
    private static HomeTabActivity openTheSurvey(HomeTabActivity activity, int destination) {
        RecyclerView list = activity.findViewById(R.id.rvSurveyListing);
        // The adapter count is checked rather than the children, because rows exist only after
        // layout.
        AppHost.waitFor(() -> list.getAdapter().getItemCount() == 1);
        SurveyMediaTest.layOut(list);
        // The row's main area opens the details screen given by destination, which differs for
        // basic and pro surveys.
        list.getChildAt(0).findViewById(R.id.llMain).performClick();
        AppHost.waitFor(() -> AppHost.destination(activity) == destination);
        return activity;
    }

    private static String text(HomeTabActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The clip: one second of silence as a WAV file (8 kHz mono 16-bit PCM); the host has no video
     * decoder, and the player takes the file by its content, not its name.
     */
    private static void writeSound(File file) throws Exception {
        // 8000 samples at 8 kHz make one second, and each sample takes two bytes.
        int samples = 8000;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            // The RIFF size counts the 36 header bytes that follow it plus the data, 36 + 16000 =
            // 16036, made little-endian by reversing the bytes.
            out.writeInt(Integer.reverseBytes(36 + samples * 2));
            out.writeBytes("WAVEfmt ");
            // The format chunk is 16 bytes long: format 1 for PCM, then 1 channel.
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(8000));
            // The byte rate is 8000 samples × 2 bytes = 16000 per second, followed by block align
            // 2 and 16 bits per sample.
            out.writeInt(Integer.reverseBytes(16000));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(samples * 2));
            // Zeroed samples make the silence.
            out.write(new byte[samples * 2]);
        }
    }

    @Test
    public void basicSurveyWithItsPhotoInTheViewerAndItsVideoInThePlayer() throws Exception {
        HomeTabActivity activity = MySurveysTest.openMySurveys();
        File photo = new File(activity.getFilesDir(), "photo.jpg");
        // A 64 by 48 picture is written as a real JPEG so the viewer can decode it.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        File video = new File(activity.getFilesDir(), "clip.mp4");
        // The clip keeps an .mp4 name while holding WAV data.
        writeSound(video);
        LocustSurveyTable survey = MySurveysTest.basicSurvey("Marsabit", "2021-08-25T10:00:00Z", true);
        survey.latitude = "2.3361";
        survey.locustType = "Hopper (Green)";
        survey.hopperInstar = "Instar 2";
        survey.area = "12";
        survey.isTreated = true;
        survey.comment = "Green hoppers in the wadi";
        // The media list is JSON with one image and one video, each with its own id, coordinates
        // and file path.
        survey.mediaList = "[{\"unique_id\":1,\"lat\":\"2.3\",\"lng\":\"37.9\",\"media_url\":\"" + photo.getPath()
                + "\",\"file_type\":\"Image\"},{\"unique_id\":2,\"lat\":\"2.4\",\"lng\":\"38.0\",\"media_url\":\""
                + video.getPath() + "\",\"file_type\":\"Video\"}]";
        AppDatabase.getAppDataBase(activity).offlineResponseDao().saveScoutSurvey(survey);
        openTheSurvey(activity, R.id.surveyDetailsFragment);

        assertEquals("Kenya", text(activity, R.id.tvCountry));
        // The stored timestamp is shown with only its day part.
        assertEquals("2021-08-25", text(activity, R.id.tvSurveyDate));
        assertEquals("2.3361", text(activity, R.id.tvLat));
        assertEquals("Hopper (Green)", text(activity, R.id.tvLocustType));
        assertEquals("Instar 2", text(activity, R.id.tvHopperInstar));
        // The treated flag appears as the plain text true.
        assertEquals("true", text(activity, R.id.tvControlOperation));
        assertEquals("Green hoppers in the wadi", text(activity, R.id.tvComments));

        RecyclerView media = activity.findViewById(R.id.rvGallery);
        SurveyMediaTest.layOut(media);
        assertEquals(2, media.getChildCount());
        // The second gallery row shows the video's longitude.
        assertEquals("38.0", ((TextView) media.getChildAt(1).findViewById(R.id.tvLongitude)).getText().toString());

        // the photo opens in the image viewer
        media.getChildAt(0).findViewById(R.id.llMain).performClick();
        AppHost.waitFor(() -> true);
        // The details fragment sits inside the nav host, so it is the primary navigation fragment
        // two levels down.
        Fragment details = activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        DialogFragment viewer = (DialogFragment) details.getChildFragmentManager().findFragmentByTag("dialog");
        assertTrue(viewer instanceof ImageDialogFragment);
        ImageView image = viewer.getDialog().findViewById(R.id.ivImage);
        // The image starts as the placeholder drawable; the wait ends once the loaded photo
        // replaces it.
        AppHost.waitFor(() -> image.getDrawable() != null
                && shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.img_pholderimg);
        viewer.getDialog().findViewById(R.id.ivClose).performClick();
        AppHost.waitFor(() -> true);
        // After closing, the dialog fragment is either being removed or already gone.
        assertTrue(viewer.isRemoving() || !viewer.isAdded());

        // the video opens in the player, which prepares it and lets it go when the screen pauses
        media.getChildAt(1).findViewById(R.id.llMain).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), started.getComponent().getClassName());
        // The player receives the file path under the VideoUrl extra.
        assertEquals(video.getPath(), started.getStringExtra("VideoUrl"));
        ActivityController<VideoViewActivity> player = Robolectric.buildActivity(VideoViewActivity.class, started).setup();
        Player exo = ((PlayerView) player.get().findViewById(R.id.viewExoplayer)).getPlayer();
        assertEquals(1, exo.getMediaItemCount());
        // A one-second clip may finish before the check, so the ended state counts as well as
        // ready.
        AppHost.waitFor(() -> exo.getPlaybackState() == Player.STATE_READY || exo.getPlaybackState() == Player.STATE_ENDED);
        assertEquals(null, exo.getPlayerError());
        player.pause();
        // Pausing the screen drops the player back to idle.
        assertEquals(Player.STATE_IDLE, exo.getPlaybackState());
        player.stop().destroy();
    }

    @Test
    public void proSurveyShowsItsReport() {
        HomeTabActivity activity = MySurveysTest.openMySurveys();
        AdvancedLocustSurvey pro = new AdvancedLocustSurvey();
        pro.setLocationName("Wajir");
        pro.setDateTime(ZonedDateTime.parse("2021-08-10T08:00:00Z"));
        pro.setPosition(new GpsLocation(1.75, 40.06, 5f, 300.0));
        pro.setSurveyed(40);
        AppDatabase.getAppDataBase(activity).offlineResponseDao().saveAdvancedSurvey(pro);
        openTheSurvey(activity, R.id.surveyDetailsFragmentAdvanced);

        assertEquals(View.GONE, activity.findViewById(R.id.standard_survey_container).getVisibility());
        String report = text(activity, R.id.advanced_survey_text);
        assertTrue(report, report.contains("Wajir"));
        assertTrue(report, report.contains("40"));
        assertTrue(report, report.contains("1.75"));
        assertTrue(report, report.contains("Amina"));
        // The report shows the date as day, short month and year.
        assertTrue(report, report.contains("10 Aug 2021"));
    }
}
