package briravia.hb.com.chatlib.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import briravia.hb.com.chatlib.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;

/**
 * Static helpers of the chat library: JIDs, network state, media files and bitmaps, and the
 * intents that open a received file.
 */
public class Utils {

    private static final String TAG = "Utils";

    /**
     * Where received media is stored, below the app's external files folder.
     */
    private static final String MEDIA_FOLDER = "CHATAPP/MEDIA/RECEIVE";
    private static final String STICKER_FOLDER = "CHATAPP/MEDIA/STICKERS";

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * "user@host/resource" gives "user@host". A JID without a resource comes back unchanged.
     */
    public static String getJIDWithoutResource(String jid) {
        if (jid == null) {
            return null;
        }
        int slash = jid.indexOf('/');
        return slash >= 0 ? jid.substring(0, slash) : jid;
    }

    /**
     * The local part: "user@host/resource" gives "user". A string without "@" comes back without
     * its resource.
     */
    public static String getPlainJID(String jid) {
        if (jid == null) {
            return null;
        }
        String bareJid = getJIDWithoutResource(jid);
        int at = bareJid.indexOf('@');
        return at > 0 ? bareJid.substring(0, at) : bareJid;
    }

    /**
     * Media types that are downloaded automatically once their upload is reported, while a
     * network is available.
     */
    public static boolean needToStartDownload(Context context, String type) {
        if (TextUtils.isEmpty(type) || !isNetworkAvailable(context)) {
            return false;
        }
        return type.equalsIgnoreCase("image") || type.equalsIgnoreCase("video")
                || type.equalsIgnoreCase("AUDIO") || type.equalsIgnoreCase("DOCUMENT")
                || type.equalsIgnoreCase("LOCATION") || type.equalsIgnoreCase("STICKER");
    }

    /**
     * Download states that need a new download: 0 not started, 3 cancelled, 4 failed.
     */
    public static boolean isStatusForNeedStartDownload(int downloadStatus) {
        return downloadStatus == 0 || downloadStatus == 3 || downloadStatus == 4;
    }

    /**
     * Copies sourcePath into destinationFolder under fileName and returns the path of the copy.
     */
    public static String copyFile(String sourcePath, String destinationFolder, String fileName) throws IOException {
        File folder = new File(destinationFolder);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File destination = new File(folder, fileName);
        InputStream in = new FileInputStream(sourcePath);
        try {
            OutputStream out = new FileOutputStream(destination);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return destination.getAbsolutePath();
    }

    /**
     * Decodes the image file at path, subsampled while it is at least twice the requested size,
     * then scaled to fit inside width x height. Returns null when the file cannot be decoded.
     */
    public static Bitmap getBitmapFromUri(String path, int width, int height) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        while (bounds.outWidth / (sampleSize * 2) >= width && bounds.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return getResizedBitmap(bitmap, width, height, 0f);
    }

    /**
     * JPEG at quality 70, for the small preview sent inside a message.
     */
    public static String getBase64FromBitmap(Bitmap bitmap) {
        return bitmapToBase64(bitmap, 70);
    }

    /**
     * JPEG at full quality.
     */
    public static String getOriginalBase64FromBitmap(Bitmap bitmap) {
        return bitmapToBase64(bitmap, 100);
    }

    private static String bitmapToBase64(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Returns null for empty or undecodable input.
     */
    public static Bitmap getBitmapFromBase64(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "invalid base64", e);
            return null;
        }
    }

    /**
     * The first frame of a local or http(s) video, or null.
     */
    public static Bitmap createThumbnailAtTime(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                retriever.setDataSource(path, new HashMap<String, String>());
            } else {
                retriever.setDataSource(path);
            }
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            Log.e(TAG, "no thumbnail for " + path, e);
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Scales the bitmap to fit inside width x height, keeping its aspect ratio and never scaling
     * up, then rotates it by rotationDegrees.
     */
    public static Bitmap getResizedBitmap(Bitmap bitmap, int width, int height, float rotationDegrees) {
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        if (scale >= 1f && rotationDegrees == 0f) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        if (rotationDegrees != 0f) {
            matrix.postRotate(rotationDegrees);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Folder for downloaded media; created when missing.
     */
    public static String getMediaFolderPath(Context context) {
        File folder = new File(getStorageRoot(context), MEDIA_FOLDER);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    /**
     * Folder for the images of one sticker pack; created when missing.
     */
    public static String getMediaAppFolder(Context context, String parentFolder) {
        File folder = new File(new File(getStorageRoot(context), STICKER_FOLDER), TextUtils.isEmpty(parentFolder) ? "-1" : parentFolder);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    private static File getStorageRoot(Context context) {
        File external = context.getExternalFilesDir(null);
        return external != null ? external : context.getFilesDir();
    }

    /**
     * The file extension of url with its dot, for example ".png", or "" when it has none.
     */
    public static String getMimeType(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (TextUtils.isEmpty(extension)) {
            String name = getFileNameFromUrl(url);
            int dot = name.lastIndexOf('.');
            extension = dot >= 0 ? name.substring(dot + 1) : "";
        }
        return TextUtils.isEmpty(extension) ? "" : "." + extension.toLowerCase(Locale.ENGLISH);
    }

    /**
     * The last path segment of url, without query or fragment: "http://h/a/b.jpg?x=1" gives
     * "b.jpg".
     */
    public static String getFileNameFromUrl(String url) {
        if (url == null) {
            return "";
        }
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static boolean isViewNotNull(View view) {
        return view != null;
    }

    /**
     * Icon for a document row. Every document type uses the same icon.
     */
    public static int getFileImage(String mime) {
        return R.drawable.msg_status_doc;
    }

    public static void openMapWithLocation(Context context, String latitude, String longitude, String locationName) {
        if (context == null || TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return;
        }
        String label = TextUtils.isEmpty(locationName) ? "" : "(" + locationName + ")";
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + Uri.encode(label));
        startViewIntent(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    public static void openImageGalleryIntent(Context context, String path, String authority) {
        openFile(context, path, authority, "image/*");
    }

    public static void openVideoPlayerIntent(Context context, String path, String authority) {
        openFile(context, path, authority, "video/*");
    }

    public static void openAudioPlayerIntent(Context context, String path, String authority) {
        openFile(context, path, authority, "audio/*");
    }

    /**
     * Opens a document with the app registered for its MIME type, taken from the file extension.
     */
    public static void openFileIntent(Context context, String path, String authority) {
        String mime = null;
        String extension = getMimeType(path);
        if (!TextUtils.isEmpty(extension)) {
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.substring(1));
        }
        openFile(context, path, authority, TextUtils.isEmpty(mime) ? "*/*" : mime);
    }

    /**
     * The file is shared through the FileProvider of authority, or of "<package>.provider" when
     * no authority is given.
     */
    private static void openFile(Context context, String path, String authority, String mime) {
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        String providerAuthority = TextUtils.isEmpty(authority) ? context.getPackageName() + ".provider" : authority;
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, providerAuthority, file);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "file not shared by " + providerAuthority, e);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startViewIntent(context, intent);
    }

    private static void startViewIntent(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no app for " + intent, e);
        }
    }
}
