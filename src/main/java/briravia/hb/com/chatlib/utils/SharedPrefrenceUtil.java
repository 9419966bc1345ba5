package briravia.hb.com.chatlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept by the chat library, such as the unsent draft of each conversation, keyed by
 * the caller.
 */
public class SharedPrefrenceUtil {

    private static final String PREF_NAME = "chat_lib_prefs";

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getPrefrence(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void setPrefrence(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }
}
