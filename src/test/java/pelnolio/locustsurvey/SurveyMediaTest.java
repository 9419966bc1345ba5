/*
 * Covers the photo screen started from the form: a simulated camera writes a photo with EXIF
 * position and date, and the screen returns a scaled copy to the form as media. takePhoto builds
 * ImagesActivity from the intent the form started, lays out its gallery, taps the camera tile and
 * the camera button, and writes a JPEG at the name taken from EXTRA_OUTPUT. It then delivers the
 * camera's result, optionally after saving the screen's state and rebuilding it. The static
 * photoScreen controller is set by takePhoto and torn down after each test. Form handling and
 * media building come from SurveyFormTest's helpers.
 */
package pelnolio.locustsurvey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import pelnolio.locustsurvey.activity.HomeTabActivity;
import pelnolio.locustsurvey.activity.ImagesActivity;
import pelnolio.locustsurvey.database.PostMediaModelData;

/**
 * Photos for a survey: the camera's photo comes back scaled, with its position and date, into the
 * form's media row; one can be removed; ten is the most.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyMediaTest {
    @Rule
    public AppHost app = new AppHost();

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void setUp() {
        // a camera app is installed
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Registering an activity for ACTION_IMAGE_CAPTURE lets an intent resolution for the
        // camera find a camera app in the Robolectric package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // CAMERA is granted on top of the permissions every survey test gets.
        SurveyFormTest.signedUpWithLocation(Manifest.permission.CAMERA);
    }

    /**
     * Static so the static takePhoto can set it; it holds only the controller built most recently.
     */
    private static ActivityController<ImagesActivity> photoScreen;

    /** The photo screen, which has finished, goes away. */
    @After
    public void closePhotoScreen() {
        if (photoScreen != null) {
            // Destroying the screen and clearing the field keeps a finished photo screen from
            // carrying into the next test.
            photoScreen.pause().stop().destroy();
            photoScreen = null;
        }
    }

    static void layOut(RecyclerView list) {
        // Robolectric runs no layout pass here, and RecyclerView creates its children only on
        // layout, so without this getChildAt(0) returns null; the list is given a 1080 wide, at
        // most 1920 tall area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * The photo screen opened from the form: its camera tile, then "camera"; the camera app
     * writes an 800x600 photo taken at the given place into the file the app names, and returns.
     */
    static ImagesActivity takePhoto(Intent galleryIntent, double lat, double lng) throws Exception {
        return takePhoto(galleryIntent, lat, lng, false);
    }

    /** As above; if restarted, the photo screen is rebuilt from its saved state in a new process. */
    static ImagesActivity takePhoto(Intent galleryIntent, double lat, double lng, boolean restarted) throws Exception {
        // setup() takes the activity through create, start and resume.
        photoScreen = Robolectric.buildActivity(ImagesActivity.class, galleryIntent).setup();
        ImagesActivity images = photoScreen.get();
        RecyclerView grid = images.findViewById(R.id.rvCustomGallery);
        layOut(grid);
        // The gallery's first child is the camera tile, whose photo view opens the dialog with the
        // camera button.
        grid.getChildAt(0).findViewById(R.id.ivPhoto).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera).performClick();

        ShadowActivity.IntentForResult capture = shadowOf(images).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is made directly under the app's files directory using only the last segment of
        // the output Uri, so this depends on the app pointing EXTRA_OUTPUT at a file there.
        File shot = new File(images.getFilesDir(), output.getLastPathSegment());
        // An empty 800 by 600 RGB image stands in for the camera's JPEG.
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        ExifInterface exif = new ExifInterface(shot);
        exif.setLatLong(lat, lng);
        // EXIF date-times use colons between year, month and day, which is why this differs from
        // ISO form.
        exif.setAttribute(ExifInterface.TAG_DATETIME, "2021:08:25 10:00:00");
        exif.saveAttributes();
        if (restarted) {
            Bundle state = new Bundle();
            photoScreen.saveInstanceState(state).pause().stop().destroy();
            // Clearing the static output Uri is what a new process would lose, so the rebuilt
            // screen has only its saved Bundle to find the file.
            ImagesActivity.imageIntentOutputUri = null;
            photoScreen = Robolectric.buildActivity(ImagesActivity.class, galleryIntent).setup(state);
            images = photoScreen.get();
            // The rebuilt screen never started the capture itself, so receiveResult could not
            // match the intent; the request code is handed to onActivityResult directly.
            shadowOf(images).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, new Intent());
            return images;
        }
        // receiveResult finds the request code of the capture intent and delivers RESULT_OK to the
        // screen.
        shadowOf(images).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        return images;
    }

    @Test
    public void theCameraPhotoIsScaledWithItsPositionAndDateThenShownAndRemovable() throws Exception {
        HomeTabActivity activity = SurveyFormTest.openFormWithFix(2.3361, 37.99);
        activity.findViewById(R.id.btnUpload).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        ImagesActivity images = takePhoto(gallery.intent, -1.2921, 36.8219);

        // After one photo the screen finishes itself and leaves its result intent.
        assertTrue(images.isFinishing());
        Intent back = shadowOf(images).getResultIntent();
        ArrayList<PostMediaModelData> media = back.getParcelableArrayListExtra("ImageSelectPath");
        assertEquals(1, media.size());
        PostMediaModelData photo = media.get(0);
        assertEquals("Image", photo.fileType);
        // The media's position comes from the photo's EXIF, not from the form's fix.
        assertEquals("-1.2921", photo.latitude);
        assertEquals("36.8219", photo.longitude);
        File scaled = new File(Uri.parse(photo.mediaUrl).getPath());
        assertEquals(new File(images.getFilesDir(), "images"), scaled.getParentFile());
        // No JPEG_ file stays in the files directory, so the camera's original is removed once the
        // scaled copy is written under images.
        assertEquals(0, images.getFilesDir().listFiles((dir, name) -> name.startsWith("JPEG_")).length);
        BufferedImage pixels = ImageIO.read(scaled);
        // The scaled copy is 2112 by 1584, the same 4:3 ratio as the 800 by 600 original.
        assertEquals(2112, pixels.getWidth());
        assertEquals(1584, pixels.getHeight());
        ExifInterface exif = new ExifInterface(scaled);
        assertEquals(-1.2921, exif.getLatLong()[0], 1e-4);
        assertEquals(36.8219, exif.getLatLong()[1], 1e-4);
        // Position and date are carried into the scaled file's EXIF.
        assertEquals("2021:08:25 10:00:00", exif.getAttribute(ExifInterface.TAG_DATETIME));

        // The photo screen's result is passed to the form the same way the system would.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, back);
        AppHost.waitFor(() -> true);
        RecyclerView row = activity.findViewById(R.id.rvGallery);
        // The form's media row also needs a layout pass before its children exist.
        layOut(row);
        assertEquals(1, row.getChildCount());
        assertEquals("-1.2921", ((TextView) row.getChildAt(0).findViewById(R.id.tvLatitude)).getText().toString());

        row.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        AppHost.waitFor(() -> true);
        // Deleting empties the adapter; the adapter count is used because no new layout pass is
        // run.
        assertEquals(0, row.getAdapter().getItemCount());
    }

    @Test
    public void aPhotoTakenWhileThePhotoScreenWasRestartedComesBack() throws Exception {
        HomeTabActivity activity = SurveyFormTest.openFormWithFix(2.3361, 37.99);
        activity.findViewById(R.id.btnUpload).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        ImagesActivity images = takePhoto(gallery.intent, -1.2921, 36.8219, true);

        assertTrue(images.isFinishing());
        ArrayList<PostMediaModelData> media = shadowOf(images).getResultIntent().getParcelableArrayListExtra("ImageSelectPath");
        assertEquals(1, media.size());
        assertEquals("-1.2921", media.get(0).latitude);
    }

    @Test
    public void withTenMediaTheCameraAddsNoMoreAndOneCanBeRemoved() throws Exception {
        HomeTabActivity activity = SurveyFormTest.openFormWithFix(2.3361, 37.99);
        PostMediaModelData[] ten = new PostMediaModelData[10];
        for (int i = 0; i < ten.length; i++) {
            ten[i] = SurveyFormTest.photo("file:///data/photo" + i + ".jpg");
            // Ids 1 to 10 replace the shared id the photo helper gives every item.
            ten[i].uniqueId = i + 1;
        }
        SurveyFormTest.mediaComesBack(activity, ten);
        RecyclerView row = activity.findViewById(R.id.rvGallery);
        assertEquals(10, row.getAdapter().getItemCount());

        activity.findViewById(R.id.btnUpload).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        ImagesActivity images = takePhoto(gallery.intent, -1.2921, 36.8219);
        assertTrue(images.isFinishing());
        // At ten media the camera adds nothing: the screen finishes with RESULT_CANCELED instead
        // of a list.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(images).getResultCode());
        // A canceled result with no data must leave the form's ten media as they were.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_CANCELED, null);
        AppHost.waitFor(() -> true);
        assertEquals(10, row.getAdapter().getItemCount());

        // one removed on the photo screen
        SurveyFormTest.mediaComesBack(activity, Arrays.copyOf(ten, 9));
        // Nine come back and nine are shown, not nineteen, so a returned list replaces the form's
        // media instead of adding to it.
        assertEquals(9, row.getAdapter().getItemCount());
    }
}
