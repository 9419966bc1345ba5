/*
 * Lets the user add one camera photo or video to a list of media records and hands the grown list
 * back to the calling screen. The list arrives in the intent extra "ImageSelectPath", or from
 * saved state after recreation, and lives in the adapter. A gallery item click opens a bottom
 * sheet whose camera and video buttons check the CAMERA permission, ask for it if needed, then
 * launch a capture app that writes into a temp file under getFilesDir. onActivityResult turns the
 * capture into a PostMediaModelData with coordinates read from EXIF or video metadata, appends it
 * and returns the list with RESULT_OK.
 */
package pelnolio.locustsurvey.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.exifinterface.media.ExifInterface;

import com.flurry.android.FlurryAgent;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.adapter.CustomGalleryAdapter;
import pelnolio.locustsurvey.database.PostMediaModelData;
import pelnolio.locustsurvey.databinding.ActivityCustomGalleryBinding;
import pelnolio.locustsurvey.interfaces.CustomGalleryClick;
import pelnolio.locustsurvey.location.FusedLocationManager;
import pelnolio.locustsurvey.location.LocationRepository;
import pelnolio.locustsurvey.model.GalleryData;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;
import pelnolio.locustsurvey.utils.CommonUtils;
import pelnolio.locustsurvey.utils.ImageScaler;
import pelnolio.locustsurvey.utils.SimpleLogKt;

/**
 * One click handler serves both the screen's own buttons and the bottom sheet's buttons, which are
 * wired to this same listener in initBottomSheet.
 */
public class ImagesActivity extends BaseActivity
        implements View.OnClickListener, CustomGalleryClick, FusedLocationManager.LocationChangeListener {

    /**
     * These codes tag both the capture launches and the permission requests, but
     * onRequestPermissionsResult decides what to resume from sessionOnClickCamera rather than from
     * the code.
     */
    private final int REQUEST_IMAGE_CAPTURE_CODE = 1000;
    private final int REQUEST_VEDIO_CAPTURE_CODE = 2000;
    /**
     * Bundle keys for the state that must outlive recreation while the capture app is in front:
     * the selected list and the pending photo and video paths.
     */
    public static final String STATE_IMAGE_LIST = "images";
    public static final String STATE_IMAGE_PATH = "image path";
    public static final String STATE_VIDEO_PATH = "video path";
    private ActivityCustomGalleryBinding binding;

    private CustomGalleryAdapter adapter;
    /**
     * Read by seneMediaData to choose between an image and a video record; onActivityResult resets
     * it to "" on every result.
     */
    String mediaType = "";
    private GalleryData galleryData;

    private BottomSheetDialog bottomSheetDialog;

    /**
     * Set to "yes" before a photo and "no" before a video, so that a CAMERA grant arriving later
     * resumes the matching capture.
     */
    private String sessionOnClickCamera = "";
    /**
     * The adapter receives this same instance, so rows appended by the MediaStore queries below
     * are seen by the adapter without handing it a new list.
     */
    private ArrayList<GalleryData> imagesList = new ArrayList<>();
    /**
     * Filled by createImageFile and kept in saved state, so onActivityResult can rebuild the
     * photo's content URI when the static URI is null.
     */
    private String mCurrentPhotoPath = "";
    private String rotatedImagePath = "";
    /**
     * The FileProvider URI that the camera app writes to; it is cleared after each processed photo
     * so the next capture starts from nothing.
     */
    public static Uri imageIntentOutputUri;
    /**
     * Stays null until initLocationUpdateManager runs, which is why onDestroy checks it before
     * removing updates.
     */
    private FusedLocationManager locationUpdateManager = null;
    /**
     * Saved and restored across recreation, cleared at the start of onActivityResult, and used as
     * the media URL in seneMediaData for video records.
     */
    private String mVideoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_gallery);
        initBottomSheet();
        adapter = new CustomGalleryAdapter(imagesList, this);
        // A null bundle means a fresh start, so the caller's current selection is taken from the
        // same "ImageSelectPath" key that sendMediaDataBackUsingIntent writes, letting the list
        // make a round trip.
        if (savedInstanceState == null) {
            adapter.postMediaModelDataList = getIntent().getParcelableArrayListExtra("ImageSelectPath");
        } else {
            // After recreation the list and pending paths come from onSaveInstanceState instead of
            // the intent, so items added before the restart are kept.
            adapter.postMediaModelDataList = savedInstanceState.getParcelableArrayList(STATE_IMAGE_LIST);
            mCurrentPhotoPath = savedInstanceState.getString(STATE_IMAGE_PATH);
            mVideoPath = savedInstanceState.getString(STATE_VIDEO_PATH);
        }
        binding.rvCustomGallery.setAdapter(adapter);
        binding.btnDone.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        // Logs an analytics event on every creation, recreation included.
        FlurryAgent.logEvent("eLocust3MImagesActivity");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the adapter's list and both pending paths so a capture that finishes after the
        // activity was destroyed can still be matched to its file.
        outState.putParcelableArrayList(STATE_IMAGE_LIST, adapter.postMediaModelDataList);
        outState.putString(STATE_IMAGE_PATH, mCurrentPhotoPath);
        outState.putString(STATE_VIDEO_PATH, mVideoPath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The updates started in initLocationUpdateManager end with the screen.
        if (locationUpdateManager != null) {
            locationUpdateManager.removeUpdates();
        }
    }

    /**
     * Builds the sheet once; it can be dismissed by an outside tap or back, and its three buttons
     * route to onClick. onItemClick shows it.
     */
    private void initBottomSheet() {
        //bottom sheet
        View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet, null);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setCancelable(true);

        view.findViewById(R.id.btnCamera).setOnClickListener(this);
        view.findViewById(R.id.btnVedio).setOnClickListener(this);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);

    }

    /**
     * Lists device images from external MediaStore storage, newest DATE_TAKEN first, then from
     * internal storage unsorted, adding a GalleryData of type "Image" per row with the DATA path
     * and DATE_ADDED in seconds. A new GalleryData is made for each row, so list entries stay
     * distinct even though the galleryData field is reused.
     */
    private void getAllShownImagesPath() {
          /*
         Uri present in the MediaStore We have to pass that to the ContentResolver's query method
          */
        Uri uri;
        Cursor cursor;

        int column_index_data;

        String PathOfImage = null;
        uri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri internalImageUri = android.provider.MediaStore.Images.Media.INTERNAL_CONTENT_URI;

         /*
         Part in which That projection column.
          */
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};
        cursor = getContentResolver().query(uri, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        // When the query returns null the index falls back to 0 and the loop below does not run,
        // so nothing is added.
        column_index_data = cursor != null ? cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA) : 0;
        while (cursor != null && cursor.moveToNext()) {
            PathOfImage = cursor.getString(column_index_data);
            // Only the internal-storage loop catches parse errors per row; here a DATE_ADDED that
            // Long.parseLong rejects throws out of the method.
            long timeStamp = Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)));
            galleryData = new GalleryData();
            galleryData.thumnailImagePath = PathOfImage;
            galleryData.timeStamp = timeStamp;
            galleryData.fileType = "Image";
            imagesList.add(galleryData);
        }
        // Get Images from Internal Storage
        cursor = getContentResolver().query(internalImageUri, projection, null, null, null);
        // Image column index
        column_index_data = cursor != null ? cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA) : 0;
        // Each internal row is parsed inside try, so one bad row is logged and skipped while the
        // loop goes on.
        while (cursor != null && cursor.moveToNext()) {
            try {
                PathOfImage = cursor.getString(column_index_data);
                long timeStamp = Long.parseLong(cursor != null ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)) : "");
                galleryData = new GalleryData();
                galleryData.thumnailImagePath = PathOfImage;
                galleryData.timeStamp = timeStamp;
                galleryData.fileType = "Image";
                imagesList.add(galleryData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Does the same for videos, external then internal, tagging rows "Video", and finally sorts
     * the whole imagesList by timestamp, which includes any images already in it.
     */
    private void getAllShownVideoPath() {
           /*
         Uri present in the MediaStore We have to pass that to the ContentResolver's query method
          */
        Uri externalVideoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Uri internaVideoUri = MediaStore.Video.Media.INTERNAL_CONTENT_URI;

        Cursor cursor;

        int column_index_data;
        int column_index_video_data;

        String thumbPathOfImage = null;
        String videoPathOfImage = null;

         /*
         Part in which That projection column.
          */
        String[] projection = {
                MediaStore.MediaColumns.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media._ID,
                MediaStore.Video.Thumbnails.DATA,
                MediaStore.Images.Media.DATE_ADDED
        };

        cursor = getContentResolver().query(externalVideoUri, projection, null, null,
                MediaStore.Images.Media.DATE_TAKEN + " DESC");
        column_index_data = cursor != null ? cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA) : 0;
        // Both indexes resolve to MediaColumns.DATA, so each row's thumnailImagePath and videoPath
        // hold the same file path.
        column_index_video_data = cursor != null ? cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA) : 0;
        while (cursor != null && cursor.moveToNext()) {
            thumbPathOfImage = cursor.getString(column_index_data);
            videoPathOfImage = cursor.getString(column_index_video_data);
            long timeStamp = Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)));
            galleryData = new GalleryData();
            galleryData.thumnailImagePath = thumbPathOfImage;
            galleryData.timeStamp = timeStamp;
            galleryData.fileType = "Video";
            galleryData.videoPath = videoPathOfImage;
            imagesList.add(galleryData);
        }
        // Get Videos from Internal Storage
        cursor = getContentResolver()
                .query(internaVideoUri,
                        projection,
                        null,
                        null,
                        MediaStore.Images.Media.DATE_TAKEN + " DESC");
        // Image column index
        column_index_data = cursor != null ? cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA) : 0;
        column_index_video_data = cursor != null ? cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA) : 0;
        while (cursor != null && cursor.moveToNext()) {
            thumbPathOfImage = cursor.getString(column_index_data);
            videoPathOfImage = cursor.getString(column_index_video_data);
            long timeStamp = Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)));
            galleryData = new GalleryData();
            galleryData.thumnailImagePath = thumbPathOfImage;
            galleryData.timeStamp = timeStamp;
            galleryData.fileType = "Video";
            galleryData.videoPath = videoPathOfImage;
            imagesList.add(galleryData);
        }
/*
Here sorting of Images and Videos is based on time stamp.
 */
        Collections.sort(imagesList, new SortByTimeStamp());
    }

    /**
     * Orders newest first by comparing other against one; timestamps 200 and 100 sort as 200, 100.
     * The long timestamps are widened to double for the comparison.
     */
    private static class SortByTimeStamp implements Comparator<GalleryData> {
        @Override
        public int compare(GalleryData one, GalleryData other) {
            return Double.compare(other.timeStamp, one.timeStamp);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Returns the current list as RESULT_OK under the same key it arrived on.
            case R.id.btnDone:
                Intent returnIntent = new Intent();
                returnIntent.putParcelableArrayListExtra("ImageSelectPath", adapter.postMediaModelDataList);
                setResult(RESULT_OK, returnIntent);
                finish();
                break;
            case R.id.btnCancel:
                bottomSheetDialog.dismiss();
                break;

            // The flag is set before openCamera so a permission prompt started there can resume
            // the photo flow once granted.
            case R.id.btnCamera:
                sessionOnClickCamera = "yes";
                openCamera();
                bottomSheetDialog.dismiss();
                break;

            case R.id.btnVedio:
                sessionOnClickCamera = "no";
                openVedio();
                bottomSheetDialog.dismiss();
                break;

            // Finishing without setResult leaves the platform's default canceled result, so the
            // caller receives no list.
            case R.id.ivBack:
                finish();
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0].equalsIgnoreCase(Manifest.permission.CAMERA)
                && sessionOnClickCamera.equalsIgnoreCase("yes")) {
            // The grant is already known here, so the intent is built directly; the video branch
            // goes back through openVedio, which checks again.
            saveFullImageIntent();
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && permissions[0].equalsIgnoreCase(Manifest.permission.CAMERA)
                && sessionOnClickCamera.equalsIgnoreCase("no")) {
            openVedio();
        }
    }

    /**
     * Creates an empty .mp4 temp file in getFilesDir named from the user id and current millis
     * (createTempFile adds its own digits before the suffix) and passes its FileProvider URI as
     * EXTRA_OUTPUT.
     */
    private void openVedio() {
        if (CommonUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            //user id and current time make the file name unique
            String id = "" + UserPreferences.getInstance(this).getUserID();
            String date = "" + System.currentTimeMillis();
            Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            String file_name = "eLocust_video_" + id + "_" + date + "_";
            File storageDir = this.getFilesDir();    //here we save it as a temporary file
            File newFile = null;
            try {
                newFile = File.createTempFile(file_name, ".mp4", storageDir);
                // The authority packageName + ".provider" must match the provider the app
                // declares, or getUriForFile throws.
                Uri newFileUri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", newFile);
                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, newFileUri);
                // When no app can handle video capture nothing is launched and the sheet just
                // closes.
                if (takeVideoIntent.resolveActivity(this.getPackageManager()) != null) {
                    startActivityForResult(takeVideoIntent, REQUEST_VEDIO_CAPTURE_CODE);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            // Without permission the capture is deferred; onRequestPermissionsResult restarts it
            // through sessionOnClickCamera.
            CommonUtils.askPermission(this, Manifest.permission.CAMERA, REQUEST_VEDIO_CAPTURE_CODE);
        }
    }

    //open camera and make full screen resolution
    private void openCamera() {
        if (CommonUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            saveFullImageIntent();
        } else {
            CommonUtils.askPermission(this, Manifest.permission.CAMERA, REQUEST_IMAGE_CAPTURE_CODE);
        }
    }

    /**
     * Launches a full-resolution photo capture into a new app-private file. If no camera app
     * resolves the intent, or the file cannot be created, nothing starts and no error is shown.
     */
    private void saveFullImageIntent() {
        Intent takeFullPictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takeFullPictureIntent.resolveActivity(this.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri newFileUri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", photoFile);
                takeFullPictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, newFileUri);
                // Kept in a static field so onActivityResult can read the same file that the
                // camera app wrote.
                imageIntentOutputUri = newFileUri;
                startActivityForResult(takeFullPictureIntent, REQUEST_IMAGE_CAPTURE_CODE);
            }
        }
    }

    /**
     * createTempFile appends random digits between the "JPEG_<timestamp>_" prefix and ".jpg", so
     * two captures in the same second still get different files. Locale.ENGLISH keeps the digits
     * ASCII whatever the device locale.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = this.getFilesDir();
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Save the file path
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }


    // Rotates the image according to its EXIF orientation.
    private String getRotateImageIfRequired(String photoPath) {
        ExifInterface exif;
        try {
            exif = new ExifInterface(photoPath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int rotate = 0;
            switch (orientation) {
                case ExifInterface.ORIENTATION_UNDEFINED:
                case ExifInterface.ORIENTATION_NORMAL:
                    rotate = 0;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
            //rotate image as per requirement
            return rotateImage(rotate, photoPath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return photoPath;
    }

    /**
     * Queries the URI, moves to its last row and returns that row's DATA path, or "" when the
     * query returns null.
     */
    private String convertUrlToPath(Uri imageUri) {
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media._ID,
                MediaStore.Video.Thumbnails.DATA,
                MediaStore.Images.Media.DATE_ADDED};
        Cursor cursor = getContentResolver().query(imageUri, projection, null, null, null);
        int columnIndex = cursor != null ? cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA) : 0;
        if (cursor != null) {
            cursor.moveToLast();
        }
        return cursor != null ? cursor.getString(columnIndex) : "";
    }

    /**
     * Callback from the adapter; opening the sheet is the entry point to both capture flows.
     */
    @Override
    public void onItemClick() {
        bottomSheetDialog.show();
    }

    /**
     * Decodes the file, may rotate it, and rewrites it at the same path, returning that path.
     * Portrait bitmaps are written back unrotated. A 4000x3000 image with degrees 0 is turned 90
     * to 3000x4000; with degrees 180 the same landscape image is turned 180; a 3000x4000 image
     * with degrees 180 is left as it is.
     */
    private String rotateImage(int degrees, String photoPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
        if (degrees == 0 && bitmap.getWidth() > bitmap.getHeight()) {
            try {
                //here compress the image
                Bitmap originalBitmap = BitmapFactory.decodeFile(photoPath);
                Bitmap rotatedBitmap;
                Matrix matrix = new Matrix();
                if (originalBitmap.getWidth() > originalBitmap.getHeight()) {
                    matrix.setRotate(90);
                    rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
                } else {
                    rotatedBitmap = originalBitmap;
                }
                FileOutputStream outStream = new FileOutputStream(photoPath);
                String fileName = photoPath.substring(photoPath.lastIndexOf("/") + 1);
                String fileExtension = fileName.substring(fileName.lastIndexOf(".") + 1);
                FileOutputStream out = new FileOutputStream(photoPath);
                // The output format follows the file extension: PNG for png, JPEG at quality 100
                // for jpg or jpeg.
                if (fileExtension.equalsIgnoreCase("png")) {
                    rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } else if (fileExtension.equalsIgnoreCase("jpeg") || fileExtension.equalsIgnoreCase("jpg")) {
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                outStream.flush();
                outStream.close();
                rotatedBitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return photoPath;
        } else {
            try {
                //here compress the image
                Bitmap originalBitmap = BitmapFactory.decodeFile(photoPath);
                Bitmap rotatedBitmap;
                Matrix matrix = new Matrix();
                if (originalBitmap.getWidth() > originalBitmap.getHeight()) {
                    // Only a landscape bitmap is turned by the EXIF angle here.
                    matrix.setRotate(degrees);
                    rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
                } else {
                    rotatedBitmap = originalBitmap;
                }
                FileOutputStream outStream = new FileOutputStream(photoPath);
                String fileName = photoPath.substring(photoPath.lastIndexOf("/") + 1);
                String fileExtension = fileName.substring(fileName.lastIndexOf(".") + 1);
                FileOutputStream out = new FileOutputStream(photoPath);
                if (fileExtension.equalsIgnoreCase("png")) {
                    rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } else if (fileExtension.equalsIgnoreCase("jpeg") || fileExtension.equalsIgnoreCase("jpg")) {
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                outStream.flush();
                outStream.close();
                rotatedBitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return photoPath;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mediaType = "";
        mVideoPath = "";
        if (requestCode == REQUEST_IMAGE_CAPTURE_CODE) {
            if (resultCode == RESULT_OK) {
                // Accepts a new item only while the list holds 9 or fewer, so at most 10 records
                // result; at 10 or more the screen closes without setting a result.
                if (adapter.postMediaModelDataList.size() <= 9) {
                    // The static URI is null when the process was restarted during capture, so it
                    // is rebuilt from the path restored in onCreate.
                    if (imageIntentOutputUri == null && mCurrentPhotoPath != null && !mCurrentPhotoPath.isEmpty()) {
                        imageIntentOutputUri = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", new File(mCurrentPhotoPath));
                    }
                    if (imageIntentOutputUri != null) {
                        ImageScaler imageScaler = new ImageScaler();
                        Uri scaledImageUri;
                        // ImageScaler receives the target value and the captured URI and returns
                        // the URI to store; the original file is deleted only when a different URI
                        // comes back.
                        scaledImageUri = imageScaler.scaleImage(this, 2112, imageIntentOutputUri);

                        //finally add this image to selected images list
                        PostMediaModelData postMediaModelData = new PostMediaModelData();
                        postMediaModelData.fileType = "Image";
                        postMediaModelData.mediaUrl = scaledImageUri.toString();

                        // Coordinates are read from the original file's EXIF before the delete
                        // below, which would remove the file they come from.
                        String[] latlng = getImageLatLng(this, imageIntentOutputUri);

                        if (!(imageIntentOutputUri.equals(scaledImageUri))) {
                            getContentResolver().delete(imageIntentOutputUri, null, null);
                        }
                        // Cleared so the next capture does not reuse this URI and the rebuild from
                        // mCurrentPhotoPath can take over.
                        imageIntentOutputUri = null;


                        postMediaModelData.latitude = latlng[0];
                        // The cast keeps the low 32 bits of the current millis and abs removes the
                        // sign, so two records made in the same millisecond get the same id.
                        postMediaModelData.uniqueId = Math.abs((int) System.currentTimeMillis());
                        postMediaModelData.longitude = latlng[1];
                        // Stamped as a UTC instant in ISO form ending in Z, independent of the
                        // device zone.
                        postMediaModelData.createdDate = ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_INSTANT);

                        adapter.postMediaModelDataList.add(postMediaModelData);

                        // Returning right away means each capture adds one record and then closes
                        // the screen.
                        sendMediaDataBackUsingIntent();
                    }
                } else {
                    finish(); //force close gallery
                }
            }
        } else if (requestCode == REQUEST_VEDIO_CAPTURE_CODE) {
            if (resultCode == RESULT_OK) {
                if (adapter.postMediaModelDataList.size() <= 9) {
                    // The record uses the URI from the result intent; when the capture app returns
                    // none, nothing is added and the screen stays open.
                    if (data != null && data.getData() != null) {
                        Uri videoUri = data.getData();
                        PostMediaModelData postMediaModelData = new PostMediaModelData();
                        postMediaModelData.fileType = "Video";
                        postMediaModelData.uniqueId = Math.abs((int) System.currentTimeMillis());
                        postMediaModelData.mediaUrl = data.getDataString();
                        postMediaModelData.latitude = getVideoLatLng(videoUri)[0];
                        postMediaModelData.longitude = getVideoLatLng(videoUri)[1];
                        postMediaModelData.createdDate = ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_INSTANT);
                        adapter.postMediaModelDataList.add(postMediaModelData);
                        sendMediaDataBackUsingIntent();
                    }
                } else {
                    finish(); //force close gallery
                }
            }
        }
    }

    private void getSelectedImagesPath() {

    }

    /**
     * Reads the four EXIF GPS tags from the content stream. When all are present, converts each
     * value to decimal degrees, negates it unless the ref is "N" or "E", and rounds to six places.
     * A missing tag or an IOException gives "0.0" for both; parse errors from convertToDegree are
     * not caught here.
     */
    private String[] getImageLatLng(Context context, Uri imageUri) {
        ExifInterface exif = null;
        String[] latlng = new String[2];
        try (InputStream exifStream = context.getContentResolver().openInputStream(imageUri)) {
            exif = new ExifInterface(exifStream);
            String attrLATITUDE = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
            String attrLATITUDE_REF = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
            String attrLONGITUDE = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
            String attrLONGITUDE_REF = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);

            if ((attrLATITUDE != null)
                    && (attrLATITUDE_REF != null)
                    && (attrLONGITUDE != null)
                    && (attrLONGITUDE_REF != null)) {

                if (attrLATITUDE_REF.equals("N")) {
                    // Rounding keeps six decimals: 31.5 stays 31.5, and 12.34567891 becomes
                    // 12.345679.
                    latlng[0] = String.valueOf(Math.round(Double.parseDouble(convertToDegree(attrLATITUDE)+"") * 1e6) / 1e6);
                } else {
                    // Subtracting from 0.0f negates the value, so any ref other than "N" is
                    // treated as south; the same holds for "E" and west below.
                    latlng[0] = String.valueOf(Math.round(Double.parseDouble((0.0f - convertToDegree(attrLATITUDE)) + "") * 1e6) / 1e6);
                }

                if (attrLONGITUDE_REF.equals("E")) {
                    latlng[1] = String.valueOf(Math.round(Double.parseDouble(convertToDegree(attrLONGITUDE) + "") * 1e6) / 1e6);
                } else {
                    latlng[1] = String.valueOf(Math.round(Double.parseDouble((0.0f - convertToDegree(attrLONGITUDE))+"") * 1e6) / 1e6);
                }

            } else {
                latlng[0] = "0.0";
                latlng[1] = "0.0";
            }

        } catch (IOException e) {
            SimpleLogKt.logDebug(this, "Failed to retrieve image lat lng", e);
            latlng[0] = "0.0";
            latlng[1] = "0.0";
            e.printStackTrace();
        }

        return latlng;
    }

    /**
     * When location is off the settings prompt is shown; otherwise updates start and arrive in
     * onLocationChange.
     */
    private void checkGpsStatus() {
        if (!FusedLocationManager.isLocationEnabled(this)) {
            FusedLocationManager.displayLocationSettingsRequest(this);
        } else {
            initLocationUpdateManager();
        }

    }

    private void initLocationUpdateManager() {
        // The activity serves as both the context and the listener.
        locationUpdateManager = new FusedLocationManager(this,this);
        locationUpdateManager.requestUpdates();
    }

    /**
     * Reads the location string that the video metadata holds in ISO 6709 form. For
     * "+12.3456+078.9012/", splitting on "+" gives "", "12.3456" and "078.9012/", so latitude is
     * 12.3456 and longitude 78.9012 once the "/" is removed. Fewer than three parts, or no
     * location, gives "0.0" for both.
     */
    private String[] getVideoLatLng(Uri videoUri) {
        String latlng[] = new String[2];
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(this, videoUri);
        String location = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION);
        // The retriever is released before parsing; an exception from release is logged and does
        // not stop the coordinates from being returned.
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (location != null && !location.equalsIgnoreCase("null")) {
            String[] latlangs = location.split("\\+");
            if (latlangs.length > 2) {
                String latS = latlangs[1];
                String lngS = latlangs[2].replace("/", "");
                latlng[0] = String.valueOf(Math.round(Double.parseDouble(latS) * 1e6) / 1e6);
                latlng[1] = String.valueOf(Math.round(Double.parseDouble(lngS) * 1e6) / 1e6);
            } else {
                latlng[0] = "0.0";
                latlng[1] = "0.0";
            }

        } else {
            latlng[0] = "0.0";
            latlng[1] = "0.0";
        }


        return latlng;

    }


    /**
     * Parses an EXIF rational triple "D/d,M/m,S/s" into decimal degrees as d + m/60 + s/3600. For
     * "40/1,26/1,4614/100" that is 40 + 0.43333 + 0.01282, about 40.44615, returned as a float.
     * Malformed input throws from split indexing or Double.valueOf.
     */
    private Float convertToDegree(String stringDMS) {
        Float result;
        String[] DMS = stringDMS.split(",", 3);

        String[] stringD = DMS[0].split("/", 2);
        Double D0 = Double.valueOf(stringD[0]);
        Double D1 = Double.valueOf(stringD[1]);
        Double d = D0 / D1;

        String[] stringM = DMS[1].split("/", 2);
        Double M0 = Double.valueOf(stringM[0]);
        Double M1 = Double.valueOf(stringM[1]);
        Double m = M0 / M1;

        String[] stringS = DMS[2].split("/", 2);
        Double S0 = Double.valueOf(stringS[0]);
        Double S1 = Double.valueOf(stringS[1]);
        Double s = S0 / S1;

        result = (float) (d + (m / 60) + (s / 3600));

        return result;


    }

    /**
     * Uses the same key the list came in on, so the caller reads it back in the same way, then
     * closes the screen.
     */
    private void sendMediaDataBackUsingIntent() {
        Intent returnIntent = new Intent();
        returnIntent.putParcelableArrayListExtra("ImageSelectPath", adapter.postMediaModelDataList);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onLocationChange(Location location) {
        // Dropping the callback makes only the first fix count.
        locationUpdateManager.setLocationCallback(null);
        // Only a fix with nonzero latitude and longitude replaces the shared LocationRepository
        // values and is saved to preferences; otherwise the values stored earlier are kept and
        // used.
        if (location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
            LocationRepository.alt = location.getAltitude();
            LocationRepository.lat = location.getLatitude();
            LocationRepository.lng = location.getLongitude();
            LocationRepository.accuracy = location.getAccuracy();
            LocationRepository.saveLocationInfoInPref(this);
            //here means successfully fetch location data
            seneMediaData();
        } else {
            //no valid fix, send with the stored location
            seneMediaData();
        }

    }

    /**
     * Builds one record from rotatedImagePath or mVideoPath, stamped with the shared
     * LocationRepository coordinates, and returns the list. Any mediaType other than "Image" or
     * "Video", including the "" that onActivityResult sets, adds nothing and leaves the screen
     * open.
     */
    private void seneMediaData() {
        if (mediaType.equalsIgnoreCase("Image")) {
            PostMediaModelData postMediaModelData = new PostMediaModelData();
            postMediaModelData.fileType = "Image";
            postMediaModelData.uniqueId = Math.abs((int) System.currentTimeMillis());
            postMediaModelData.mediaUrl = rotatedImagePath;
            postMediaModelData.latitude = String.valueOf(LocationRepository.lat);
            postMediaModelData.longitude = String.valueOf(LocationRepository.lng);
            postMediaModelData.createdDate = ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_INSTANT);
            adapter.postMediaModelDataList.add(postMediaModelData);
            sendMediaDataBackUsingIntent();
        } else if (mediaType.equalsIgnoreCase("Video")) {
            PostMediaModelData postMediaModelData = new PostMediaModelData();
            postMediaModelData.fileType = "Video";
            postMediaModelData.mediaUrl = mVideoPath;
            postMediaModelData.uniqueId = Math.abs((int) System.currentTimeMillis());
            postMediaModelData.latitude = String.valueOf(LocationRepository.lat);
            postMediaModelData.longitude = String.valueOf(LocationRepository.lng);
            postMediaModelData.createdDate = ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_INSTANT);
            adapter.postMediaModelDataList.add(postMediaModelData);
            sendMediaDataBackUsingIntent();
        }
    }
}
