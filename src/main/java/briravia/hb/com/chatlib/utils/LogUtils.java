package briravia.hb.com.chatlib.utils;

import android.util.Log;

/**
 * Log helpers for the chat library, all under one tag.
 */
public class LogUtils {

    private static final String TAG = "ChatLib";

    public static void showErrorLog(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void showResponseLog(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
