package briravia.hb.com.chatlib.xmpp_utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date formatting, connectivity and file helpers shared by the XMPP layer and the chat rows. All
 * members are static; apps may extend the class with their own helpers.
 */
public class CommonUtils {

    private static final String TAG = "CommonUtils";

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    public CommonUtils() {
    }

    /**
     * Parses a "dd-MM-yyyy" date, for example "01-02-2020" is 1 February 2020 at local midnight.
     * An unparsable date gives the epoch, so all history is asked for.
     */
    public static Date getGroupJoinDate(String date) {
        try {
            return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(date);
        } catch (ParseException | NullPointerException e) {
            Log.e(TAG, "bad join date " + date, e);
            return new Date(0);
        }
    }

    /**
     * A file named after name in the chat media folder of the temporary directory (the app's
     * cache folder on a device). type is MEDIA_TYPE_IMAGE (".jpg") or MEDIA_TYPE_VIDEO (".mp4").
     * Returns null for another type or when the folder cannot be created.
     */
    public static File getOutputMediaFile(int type, String name) {
        String extension;
        if (type == MEDIA_TYPE_IMAGE) {
            extension = ".jpg";
        } else if (type == MEDIA_TYPE_VIDEO) {
            extension = ".mp4";
        } else {
            return null;
        }
        File folder = new File(System.getProperty("java.io.tmpdir"), "CHATAPP/MEDIA/REPLY");
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        String fileName = (name == null || name.isEmpty()) ? String.valueOf(System.currentTimeMillis()) : name.replaceAll("[^A-Za-z0-9._-]", "_");
        return new File(folder, fileName + extension);
    }

    /**
     * Writes bitmap to path, as JPEG when isJpeg is set and as PNG otherwise. Returns the file, or
     * null when writing failed.
     */
    public static File bitmapToFile(Bitmap bitmap, String path, boolean isJpeg) {
        if (bitmap == null || path == null) {
            return null;
        }
        File file = new File(path);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(isJpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + path, e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static boolean isOnline(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The current time as milliseconds since the epoch, which does not depend on the time zone.
     */
    public static long getUTCTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * For example "05 Mar 2020".
     */
    public static String getDateFromMillis(long millis) {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * For example "04:07 PM".
     */
    public static String getTimeFromMillis(long millis) {
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * A duration as minutes and seconds: 65000 gives "01:05".
     */
    public static String getTimeFromMillisMMSS(long millis) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes);
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
    }

    /**
     * "Today" or "Yesterday" for those days, otherwise the date as getDateFromMillis writes it.
     */
    public static String getDateTimeFromMillisWithTodayYesterday(long millis) {
        long days = getDifferenceDays(new Date(), new Date(millis));
        if (days == 0) {
            return "Today";
        } else if (days == 1) {
            return "Yesterday";
        }
        return getDateFromMillis(millis);
    }

    /**
     * Calendar days from d2 to d1 in the local time zone: yesterday 23:59 to today 00:01 is 1.
     * Negative when d2 is a later day.
     */
    public static long getDifferenceDays(Date d1, Date d2) {
        long start1 = startOfDay(d1);
        long start2 = startOfDay(d2);
        return Math.round((start1 - start2) / (double) TimeUnit.DAYS.toMillis(1));
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
