/*
 * Launches the camera or a system file picker from an Activity or Fragment, then turns the
 * captured or picked image into a resized, orientation-corrected file handed to a Callback.
 * image() and file() store the callback, bounds and scaling logic on the instance and start an
 * activity for result. The host must forward its results to onActivityResult, which resizes
 * through getResizeImageFile, rotates through rotateImageIfRequired and calls onResult. Picked
 * content with no local file is first copied by an AsyncTask into a new file from createFile under
 * DCIM/PelnoLio.
 */
package pelnolio.locustsurvey.utils.mediahelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class MediaHelper {
    public static final String MIME_TYPE_VIDEO = "video/*";
    public static final String MIME_TYPE_IMAGE = "image/*";
    public static final String MIME_TYPE_STREAM = "application/octet-stream";
    public static final int FEED_IMAGE_WIDTH = 600;
    public static final int FEED_IMAGE_HEIGHT = 800;
    public static final int PROFILE_IMAGE_HW = 300;
    /**
     * Bounds for getResizeImageFile, set by image() and file(): height caps landscape images,
     * width caps portrait and square ones.
     */
    private int width;
    private int height;
    /**
     * Request codes passed to startActivityForResult; onActivityResult claims results for
     * REQUEST_FILE and REQUEST_IMAGE_CAMERA.
     */
    public static final int REQUEST_FILE = 1000;
    public static final int REQUEST_IMAGE_CAMERA = 1001;
    public static final int REQUEST_VIDEO_CAMERA = 1002;
    /**
     * Static, so it is shared by every instance; onActivityResult reads it to find where the
     * camera wrote its image.
     */
    public static File photoFile;
    private Callback callback;
    private Activity activity;
    private Fragment fragment;
    private String requestedMimeType;

    /**
     * Last result of rotateImageIfRequired; each call overwrites it.
     */
    File outputFile;
    public static String DIRECTORY_NAME = "PelnoLio";
    /**
     * When false, getResizeImageFile returns its input unchanged; nothing in this class sets it
     * false.
     */
    boolean requireResize = true;
    /**
     * FileProvider authority used for the camera output URI on API 21 and later; the
     * single-argument constructors leave it null.
     */
    public String provider;


    /*
     * Initialize the Media Helper object with activity
     */
    public MediaHelper(Activity activity) {
        this.activity = activity;
    }

    public MediaHelper(Activity activity, String provider){
        this.activity = activity;
        this.provider = provider;
        // Also writes the authority into the static FileUtils.AUTHORITY, shared by every user of
        // FileUtils; the fragment constructors do not.
        FileUtils.AUTHORITY = provider;
    }

    /*
     * Initialize the Media Helper object with fragment
     */
    public MediaHelper(Fragment fragment) {
        this.fragment = fragment;
    }


    public MediaHelper(Fragment fragment, String provider){
        this.fragment = fragment;
        this.provider = provider;
    }

    /**
     * Creates an empty, uniquely named file in DCIM/PelnoLio/<sub-directory>, making directories
     * as needed. The sub-directory comes from the first keyword found in the lower-cased MIME
     * type, checked in the order image, audio, video, pdf: "application/pdf" gives Pdf and a null
     * type gives Others. The name starts with the current time in milliseconds;
     * File.createTempFile adds random characters and uses ".tmp" when extension is null.
     */
    public static File createFile(String mimeType, String extension) throws IOException {
        File root_directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), DIRECTORY_NAME);
        if (!root_directory.exists()) {
            root_directory.mkdirs();
        }
        String sub_directory = null;
        if (mimeType != null && mimeType.toLowerCase(Locale.ENGLISH).contains("image"))
            sub_directory = "Images";
        else if (mimeType != null && mimeType.toLowerCase(Locale.ENGLISH).contains("audio"))
            sub_directory = "Audio";
        else if (mimeType != null && mimeType.toLowerCase(Locale.ENGLISH).contains("video"))
            sub_directory = "Video";
        else if (mimeType != null && mimeType.toLowerCase(Locale.ENGLISH).contains("pdf"))
            sub_directory = "Pdf";
        else sub_directory = "Others";


        File directory = new File(root_directory.getAbsolutePath(), sub_directory);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        String imageFileName = System.currentTimeMillis() + "";
        return File.createTempFile(imageFileName, extension, directory);
    }


    /**
     * Prefers the activity; one of activity or fragment must be non-null.
     */
    private Context getContext() {
        return activity == null ? fragment.getContext() : activity;
    }

    /**
     * function to open select image from camera
     *
     * @param callback - return @param {File,mimeType} as callback
     */
    public void image(final int width, final int height, final Callback callback) {
        this.callback = callback;
        this.width = width;
        this.height = height;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Cleared first so that a failed createFile leaves no earlier capture target for
        // onActivityResult.
        photoFile = null;
        try {
            this.requestedMimeType = MIME_TYPE_IMAGE;
            photoFile = createFile(MIME_TYPE_IMAGE, ".jpeg");
            // The camera app writes the full image into photoFile; below API 21 a plain file URI
            // is passed, from 21 on a FileProvider URI for the authority in provider.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Build.VERSION.SDK_INT < 21 ?
                            Uri.fromFile(photoFile) :
                            FileProvider.getUriForFile(getContext(), this.provider, photoFile));
            if(activity!=null)
                activity.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAMERA);
            else if(fragment!=null)fragment.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAMERA);

        } catch (IOException | RuntimeException e) {
            // I/O and runtime failures go to the callback instead of propagating to the caller.
            if (callback != null)
                callback.onError(e);
            e.printStackTrace();
        }
    }


    /**
     * Stores bounds, MIME filter, scaling logic and callback for onActivityResult, then opens a
     * chooser under REQUEST_FILE. Below KitKat the intent is ACTION_PICK, otherwise
     * ACTION_OPEN_DOCUMENT limited to openable items; the two branches cover every SDK level, so
     * intent is never null at setType.
     */
    public void file(int width, int height, String mimeType, ScalingUtilities.ScalingLogic scalingLogic, Callback callback) {
        this.width = width;
        this.height = height;
        this.requestedMimeType = mimeType;
        this.scalingLogic = scalingLogic;
        this.callback = callback;
        Intent intent = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_PICK);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        intent.setType(mimeType);
        if (activity != null)
            activity.startActivityForResult(Intent.createChooser(intent, "Select App"), REQUEST_FILE);
        else if (fragment != null)
            fragment.startActivityForResult(Intent.createChooser(intent, "Select App"), REQUEST_FILE);

    }

    /**
     * Passed to ScalingUtilities when resizing; image() does not set it, so a camera capture uses
     * the value from the last file() call on this instance, or null.
     */
    private ScalingUtilities.ScalingLogic scalingLogic;

    /**
     * Uses CROP scaling.
     */
    public void file(int width, int height, String mimeType, Callback callback) {
        file(width, height, mimeType, ScalingUtilities.ScalingLogic.CROP, callback);
    }

    public static class DefaultExtensions {
        public static final String AUDIO = ".mp3";
        public static final String IMAGE = ".jpeg";
        public static final String PDF = ".pdf";
        public static final String VIDEO = ".mp4";
        public static final String OTHER = ".other";
    }

    /**
     * onResult must be implemented; onError does nothing unless overridden.
     */
    public static abstract class Callback {
        public abstract void onResult(File file, String fileType);

        public void onError(Exception e) {

        }


    }

    /**
     * Returns true when the request code is one of this helper's and the result is OK, so the host
     * can skip its own handling; camera results also need photoFile set. Both paths try a resize,
     * fall back to the unresized file when that returns null, then rotate and report the type
     * "Image". A picked file whose MIME type lacks "image" still returns true without calling the
     * callback.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_IMAGE_CAMERA && resultCode == Activity.RESULT_OK && photoFile != null) {
            if (callback != null) {
                File output = getResizeImageFile(photoFile);
                if (output == null)
                    output = photoFile;
                output = rotateImageIfRequired(getContext(), Uri.fromFile(output), output);
                callback.onResult(output, "Image");
            }
            return true;
        }

        if (requestCode == REQUEST_FILE && resultCode == Activity.RESULT_OK) {

            if (callback != null) {
                try {
                    File file = FileUtils.getFile(getContext(), data.getData());
                    // If the MIME type is null, the resulting NullPointerException is caught below
                    // and passed to onError.
                    if (FileUtils.getMimeType(getContext(), data.getData()).toLowerCase(Locale.ENGLISH).contains("image")) {
                        if (file != null && file.exists()) {
                            File output = getResizeImageFile(file);
                            if (output == null)
                                output = file;
                            output = rotateImageIfRequired(getContext(), Uri.fromFile(output), output);
                            callback.onResult(output, "Image");
                        } else {
                            // No local file behind the picked content: copy it over first
                            file = guessFile(getContext(), "Image", data.getData());
                            // saveFile copies asynchronously, so the outer callback is reached
                            // later, through this wrapper, after the copy finishes.
                            saveFile(data.getData(), file, new Callback() {
                                @Override
                                public void onResult(File file, String mimeType) {
                                    File output = getResizeImageFile(file);
                                    if (output == null)
                                        output = file;
                                    output = rotateImageIfRequired(getContext(), Uri.fromFile(output), output);
                                    callback.onResult(output, mimeType);
                                }

                                @Override
                                public void onError(Exception e) {
                                    super.onError(e);
                                    callback.onError(e);
                                    e.printStackTrace();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Turns the bitmap by the orientation recorded for the image. content: URIs read the
     * MediaStore ORIENTATION column in degrees; other URIs read the EXIF orientation tag, opened
     * through the content resolver above API 23 and by path otherwise. The callers in this class
     * pass file: URIs, so they take the EXIF branch, where tag values other than 90, 180 and 270
     * fall to rotateImage with 0.
     */
    public static Bitmap rotateImageIfRequired(Bitmap img, Context context, Uri selectedImage) throws IOException {
        if (selectedImage.getScheme().equals("content")) {
            String[] projection = {MediaStore.Images.ImageColumns.ORIENTATION};
            Cursor cursor = context.getContentResolver().query(selectedImage, projection, null, null, null);
            // An empty cursor returns the bitmap as it is, without the landscape-to-portrait turn
            // that rotateImage applies for 0.
            if (cursor.moveToFirst()) {
                final int cursor_orientation = cursor.getInt(0);
                cursor.close();
                return rotateImage(img, cursor_orientation);
            } else {
                cursor.close();
                return img;
            }
        } else {
            ExifInterface ei = null;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                InputStream in = context.getContentResolver().openInputStream(selectedImage);
                try {
                    ei = new ExifInterface(in);
                } finally {
                    in.close();
                }
            } else
                ei = new ExifInterface(selectedImage.getPath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return rotateImage(img, 90);
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return rotateImage(img, 180);
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return rotateImage(img, 270);
                default:
                    return rotateImage(img, 0);
            }
        }
    }

    /**
     * With degree 0 a landscape image is turned 90 degrees, so a 4000x3000 image becomes
     * 3000x4000; a portrait or square image with degree 0 is copied unrotated, and other degrees
     * rotate as given.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        // Unrotated landscape images are turned to portrait
        if (degree == 0 && img.getWidth() > img.getHeight()) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            img = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        } else {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            img = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        }
        return img;
    }

    /**
     * Returns the outputFile field. If rotation throws, the field is set to the unrotated input
     * file.
     */
    public File rotateImageIfRequired(Context context, Uri selectedImage, File file) {
        // Decodes the file, rotates it, and writes the rotated bitmap out through
        // FileUtils.convertBitmapToFile; only an IOException is caught, and it yields the
        // unrotated file.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            bitmap = rotateImageIfRequired(bitmap, context, selectedImage);
            bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            outputFile = FileUtils.convertBitmapToFile(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            outputFile = file;
        }
        return outputFile;
    }


    /**
     * Computes a target size that keeps the aspect ratio, using integer division. Landscape images
     * are capped by height, others by width: with bounds 600x800, a 4000x3000 image becomes
     * 1066x800 (800*4000/3000) and a 3000x4000 one becomes 600x800. Images already within the
     * bound keep their size but are still re-encoded through convertBitmapToFile. Any exception
     * returns null, and callers then use the original file.
     */
    private File getResizeImageFile(File file) {
        if (!requireResize)
            return file;
        try {
            int scaledImageWidth = 0, scaledImageHeight = 0;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first decode fills only the dimensions into options, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            options.inJustDecodeBounds = false;
            if (options.outWidth > options.outHeight) {
                if (options.outHeight > height) {
                    scaledImageHeight = height;
                } else {
                    scaledImageHeight = options.outHeight;
                }
                scaledImageWidth = (scaledImageHeight * options.outWidth) / options.outHeight;
            } else {
                if (options.outWidth > width) {
                    scaledImageWidth = width;
                } else {
                    scaledImageWidth = options.outWidth;
                }
                scaledImageHeight = (scaledImageWidth * options.outHeight) / options.outWidth;
            }
            if (options.outWidth == scaledImageWidth && options.outHeight == scaledImageHeight) {
                return FileUtils.convertBitmapToFile(BitmapFactory.decodeFile(file.getPath(), options));
            }
            Bitmap srcBmp = ScalingUtilities.decodeResource(file.getPath(), scaledImageWidth, scaledImageHeight, scalingLogic);
            Bitmap dstBmp = ScalingUtilities.createScaledBitmap(srcBmp, scaledImageWidth, scaledImageHeight, scalingLogic);
            srcBmp.recycle();
            return FileUtils.convertBitmapToFile(dstBmp);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Chooses the extension and records requestedMimeType for a file about to be copied from the
     * URI. For application/octet-stream the extension comes from the URI text, else from
     * requestedMineType. Otherwise requestedMimeType is set first because getExtensionFromMimeType
     * reads that field: the caller passes "Image", which lower-cases to contain "image" and gives
     * ".jpeg". The directory is chosen from the resolved MIME type, so "image/png" lands in
     * Images.
     */
    private File guessFile(Context context, String requestedMineType, Uri Uri) throws IOException {
        String extension = null;
        String mimeType = FileUtils.getMimeType(context, Uri);
        if (!TextUtils.isEmpty(mimeType) && MIME_TYPE_STREAM.equalsIgnoreCase(mimeType)) {
            extension = FileUtils.getExtension(Uri + "");
            if (TextUtils.isEmpty(extension) && !TextUtils.isEmpty(requestedMineType)) {
                extension = getExtensionFromMimeType(requestedMineType);
            }
            this.requestedMimeType = mimeType;
        } else {
            this.requestedMimeType = requestedMineType;
            extension = getExtensionFromMimeType(requestedMineType);
        }
        return createFile(mimeType, extension);
    }

    /**
     * Returns OTHER for a null argument; otherwise it matches keywords in the requestedMimeType
     * field, in the order image, audio, video, pdf.
     */
    private String getExtensionFromMimeType(String mimeType) {
        if (mimeType == null)
            return DefaultExtensions.OTHER;
        if (requestedMimeType.toLowerCase(Locale.ENGLISH).contains("image"))
            return DefaultExtensions.IMAGE;
        else if (requestedMimeType.toLowerCase(Locale.ENGLISH).contains("audio"))
            return DefaultExtensions.AUDIO;
        else if (requestedMimeType.toLowerCase(Locale.ENGLISH).contains("video"))
            return DefaultExtensions.VIDEO;
        else if (requestedMimeType.toLowerCase(Locale.ENGLISH).contains("pdf"))
            return DefaultExtensions.PDF;
        return DefaultExtensions.OTHER;
    }


    /**
     * Copies the content at the URI into destination in 1 KB chunks on an AsyncTask background
     * thread, then reports on the main thread: onResult with destination and the requestedMimeType
     * current at that moment, or onError with the last exception recorded.
     */
    private void saveFile(final Uri file, final File destination, final Callback callback) {
        new AsyncTask<Void, Void, Boolean>() {
            Exception exception;

            @Override
            protected Boolean doInBackground(Void... voids) {
                InputStream is = null;
                OutputStream os = null;
                try {
                    is = getContext().getContentResolver().openInputStream(file);
                    os = new FileOutputStream(destination);
                    byte[] buffer = new byte[1024];
                    int length;
                    // read returns -1 at end of stream; the loop also stops on a read of 0 bytes.
                    while ((length = is.read(buffer)) > 0) {
                        os.write(buffer, 0, length);
                    }
                    os.close();
                    os.close();
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    exception = e;
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            exception = e;
                        }
                    }
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            exception = e;
                        }
                    }
                }
                return false;
            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                if (callback != null)
                    if (aBoolean)
                        callback.onResult(destination, requestedMimeType);
                    else
                        callback.onError(exception);


            }
        }.execute();
    }
}
