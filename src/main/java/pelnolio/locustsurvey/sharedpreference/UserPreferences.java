/*
 * Wraps the private preferences file "pv_pref" with typed getters and setters for login
 * credentials, profile details, location, sync timestamps, chat settings and news settings. Every
 * instance opens the same named file, so the new object that getInstance builds on each call still
 * shares data with all the others. Every write goes through apply, and doubles are stored as raw
 * long bits because the store has no double type. Admin overrides of the chat group and news
 * country share one presence flag. The time a notification was last seen is kept as a date-time
 * string that callers can also observe.
 */
package pelnolio.locustsurvey.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.time.ZonedDateTime;
import java.util.Optional;

import java.util.Set;

import javax.inject.Inject;

import pelnolio.locustsurvey.app.App;
import pelnolio.locustsurvey.model.CurrentUser;
import pelnolio.locustsurvey.utils.SharedPreferencesListenerKt;

public class UserPreferences {

    /**
     * Every getter and setter reads or writes this single file, which is opened in MODE_PRIVATE.
     */
    private SharedPreferences sharedPreferences;
    /**
     * setNewsIsoCode writes the news country code under this key and getCountryIsoCode reads it.
     */
    public static final String KEY_NEWS_COUNTRY_CODE = "chat_country_iso";
    public static final String KEY_ADMIN_HAS_OVERRIDDEN_DEFAULT_NEWS_COUNTRY = "news country was manually set by admin";
    /**
     * Both setNewsIsoCode and setChatGroup write this flag when adminOverride is true. Code checks
     * only whether the key exists, never its value.
     */
    public static final String KEY_ADMIN_HAS_OVERRIDEN_DEFAULT_CHAT = "chat room was manually set by admin";
    public static final String KEY_LAST_NETWORK_TIME_CHECK = "last network time check";
    public static final String KEY_LAST_NOTIFICATION_SEEN = "most recently seen notification datetime";

    /**
     * Returns a fresh wrapper on every call instead of a cached one. State is still shared because
     * each wrapper opens the same named file.
     */
    public static UserPreferences getInstance(Context context) {
        return new UserPreferences(context);
    }

    @Inject
    public UserPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("pv_pref", Context.MODE_PRIVATE);
    }

    /**
     * True when the logged-in flag agrees with whether all three credentials are non-empty. For
     * example, the flag true with a blank client gives false, and the flag false with all three
     * blank gives true.
     */
    public boolean isLoginStateValid() {
        return getIsUserLoggedIn() == (
                !getAccessToken().isEmpty() &&
                        !getClient().isEmpty() &&
                        !getUid().isEmpty()
        );
    }

    public void setAccessToken(String accessToken) {
        sharedPreferences.edit().putString("access_token", accessToken).apply();
    }

    public String getAccessToken() {
        return sharedPreferences.getString("access_token", "");
    }

    public void setClient(String client) {
        sharedPreferences.edit().putString("client", client).apply();
    }

    public String getClient() {
        return sharedPreferences.getString("client", "");
    }

    public void setUid(String uid) {
        sharedPreferences.edit().putString("Uid", uid).apply();
    }

    public String getUid() {
        return sharedPreferences.getString("Uid", "");
    }

    public void setLanguage(String language) {
        sharedPreferences.edit().putString("app_lang", language).apply();
    }

    public String getLanguage() {
        return sharedPreferences.getString("app_lang", "en");
    }

    /**
     * All removals and the clear are committed together by one apply, which leaves the file empty.
     * Every getter then returns its default: getLanguage gives "en", isFirstTime gives true and
     * getUserID gives -1.
     */
    public void clearAll() {
        Set<String> keys = sharedPreferences.getAll().keySet();

        SharedPreferences.Editor editor = sharedPreferences.edit();

        for( String k : keys ) {
            editor.remove(k);
        }

        editor.clear().apply();
    }

    public void setIsUserLoggedIn(boolean isUserLoggedIn) {
        sharedPreferences.edit().putBoolean("isLoggedIn", isUserLoggedIn).apply();
    }

    public boolean getIsUserLoggedIn() {
        return sharedPreferences.getBoolean("isLoggedIn", false);
    }


    public void saveCurrentUser(String currentUser) {
        sharedPreferences.edit().putString("current_user", currentUser).apply();
    }

    /**
     * Use getCurrentUser instead...
     */
    @Deprecated
    public String getCurrentUserJson() {
        return sharedPreferences.getString("current_user", "");
    }

    /**
     * Reads the raw JSON through getCurrentUserJson, so when no user was saved the app's Gson is
     * asked to parse an empty string.
     */
    public CurrentUser getCurrentUser() {
        String currentUserJson = getCurrentUserJson();
        return App.getGson().fromJson(currentUserJson, CurrentUser.class);
    }

    public void setUserID(Integer user_id) {
        sharedPreferences.edit().putInt("user_id", user_id).apply();
    }

    /**
     * Returns -1 when no id has been stored.
     */
    public Integer getUserID() {
        return sharedPreferences.getInt("user_id", -1);
    }

    public void setJid(String jid) {
        sharedPreferences.edit().putString("jid", jid).apply();
    }

    public String getJid() {
        return sharedPreferences.getString("jid", "");
    }

    /**
     * Defaults to true until setisFirstTime writes a value; isFirstTimeLogin follows the same
     * pattern under its own key.
     */
    public boolean isFirstTime() {
        return sharedPreferences.getBoolean("isFirstTime", true);
    }

    public void setisFirstTime(boolean isfirstime) {
        sharedPreferences.edit().putBoolean("isFirstTime", isfirstime).apply();
    }

    public boolean isFirstTimeLogin() {
        return sharedPreferences.getBoolean("isFirstTime_Login", true);
    }

    public void setisFirstTimeLogin(boolean isfirstime) {
        sharedPreferences.edit().putBoolean("isFirstTime_Login", isfirstime).apply();
    }

    public void saveKeyValue(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getStringKeyValue(String key, String def) {
        return sharedPreferences.getString(key, def);
    }

    /**
     * Stores the double's raw bits in a long slot, and getDoubleKeyValue turns them back into a
     * double. The default is encoded the same way, so a missing key returns def unchanged: def 1.5
     * comes back as 1.5.
     */
    public void saveKeyValue(String key, double value) {
        sharedPreferences.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public double getDoubleKeyValue(String key, double def) {
        return Double.longBitsToDouble(sharedPreferences.getLong(key, Double.doubleToLongBits(def)));
    }

    public void setLastAccessAppWhenInternet(@NonNull String datetime) {
        sharedPreferences.edit().putString("last_access_app_internet", datetime).apply();
    }

    public void setSuperAdmin(boolean b) {
        sharedPreferences.edit().putBoolean("super_admin", b).apply();
    }

    public boolean isSuperAdmin() {
        return sharedPreferences.getBoolean("super_admin", false);
    }

    public boolean isChatMessageReceiverRegistered() {
        return sharedPreferences.getBoolean("chat_broadcast_registered", false);
    }

    public void setChatMessageReceiver(boolean isregistered) {
        sharedPreferences.edit().putBoolean("chat_broadcast_registered", isregistered).apply();
    }

    /**
     * Uses the same bit encoding as saveKeyValue(double); getLatitude returns 0.0 when nothing has
     * been stored.
     */
    public void setLatitude(double value) {
        sharedPreferences.edit().putLong("lat", Double.doubleToRawLongBits(value)).apply();
    }

    public double getLatitude() {
        return Double.longBitsToDouble(sharedPreferences.getLong("lat", Double.doubleToLongBits(0d)));
    }

    public void setLongitude(double value) {
        sharedPreferences.edit().putLong("lng", Double.doubleToRawLongBits(value)).apply();
    }

    public double getLongitude() {
        return Double.longBitsToDouble(sharedPreferences.getLong("lng", Double.doubleToLongBits(0d)));
    }

    /**
     * Writes the same "country" key as setUserCountry, so getUserCountry returns whichever of the
     * two ran last.
     */
    public void setCountry(String value) {
        sharedPreferences.edit().putString("country", value).apply();
    }

    public void setState(String value) {
        sharedPreferences.edit().putString("state", value).apply();
    }

    public void setCity(String value) {
        sharedPreferences.edit().putString("city", value).apply();
    }

    public void saveSurveysSyncTimestamp(long value) {
        sharedPreferences.edit().putLong("survey_sync_timestamp", value).apply();
    }

    /**
     * Returns 0 when nothing is stored, so callers can tell that no survey sync has been recorded
     * yet.
     */
    public long getSurveysSyncTimestamp() {
        return sharedPreferences.getLong("survey_sync_timestamp", 0);
    }

    public boolean isUserInChatActivity() {
        return sharedPreferences.getBoolean("user_in_chat", false);
    }

    public void setUserInChatActivity(boolean value) {
        sharedPreferences.edit().putBoolean("user_in_chat", value).apply();
    }

    public void setCurrentOpenChatUser(String value) {
        sharedPreferences.edit().putString("current_user_in_chat", value).apply();
    }

    public String getCurrentUserInChat() {
        return sharedPreferences.getString("current_user_in_chat", "");
    }

    public void saveSyncAllGroupsTimestamp(long value) {
        sharedPreferences.edit().putLong("chat_groups_sync_timestamp", value).apply();
    }

    public long getSyncAllGroupsTimestamp() {
        return sharedPreferences.getLong("chat_groups_sync_timestamp", 0);
    }

    public boolean isLocustUser() {
        return sharedPreferences.getBoolean("locust_user", false);
    }

    public void setLocustUser(boolean value) {
        sharedPreferences.edit().putBoolean("locust_user", value).apply();
    }

    public String getLocustUserType() {
        return sharedPreferences.getString("locust_user_type", "");
    }

    public void setLocustUserType(String value) {
        sharedPreferences.edit().putString("locust_user_type", value).apply();
    }

    public void setUserName(String name) {
        sharedPreferences.edit().putString("name", name).apply();
    }

    public String getUserName() {
        return sharedPreferences.getString("name", "");
    }

    /**
     * With adminOverride the flag is set and the code is stored. Otherwise the code is stored only
     * if the flag has never been written. Because the flag is the one setChatGroup also uses, an
     * admin choice of chat group also blocks later non-admin news code updates.
     */
    public void setNewsIsoCode(String isoCode, boolean adminOverride) {
        // If the news was already manually set by admin, don't override
        if (adminOverride) {
            sharedPreferences.edit().putBoolean(KEY_ADMIN_HAS_OVERRIDEN_DEFAULT_CHAT, true).apply();
            sharedPreferences.edit().putString(KEY_NEWS_COUNTRY_CODE, isoCode).apply();
        } else {
            // Only the key's presence is checked. Once written, the flag blocks these updates
            // until clearAll removes it.
            if (!sharedPreferences.contains(KEY_ADMIN_HAS_OVERRIDEN_DEFAULT_CHAT)) {
                sharedPreferences.edit().putString(KEY_NEWS_COUNTRY_CODE, isoCode).apply();
            }
        }
    }

    public String getCountryIsoCode() {
        return sharedPreferences.getString(KEY_NEWS_COUNTRY_CODE, "");
    }
    public void setUserCountry(String country) {
        sharedPreferences.edit().putString("country", country).apply();
    }

    public String getUserCountry() {
        return sharedPreferences.getString("country", "");
    }

    /**
     * Uses the same override rule and shared flag as setNewsIsoCode, but applies it to the chat
     * group key.
     */
    public void setChatGroup(String chatGroup, boolean adminOverride) {
        if (adminOverride) {
            sharedPreferences.edit().putBoolean(KEY_ADMIN_HAS_OVERRIDEN_DEFAULT_CHAT, true).apply();
            sharedPreferences.edit().putString("locust_chat_group", chatGroup).apply();
        } else {
            if (!sharedPreferences.contains(KEY_ADMIN_HAS_OVERRIDEN_DEFAULT_CHAT)) {
                sharedPreferences.edit().putString("locust_chat_group", chatGroup).apply();
            }
        }
    }

    /**
     * Passes no admin rights, so it never replaces a group that an admin has set.
     */
    public void setChatGroup(String chatGroup) {
        setChatGroup(chatGroup, false);
    }

    public String getChatGroup() {
        return sharedPreferences.getString("locust_chat_group", "");
    }

    /**
     * Defaults to null instead of the empty string that most string getters here return, so a
     * missing value can be told apart from a stored one.
     */
    public String getLastNetworkTimeCheck() {
        return sharedPreferences.getString(KEY_LAST_NETWORK_TIME_CHECK, null);
    }

    public void setLastNetworkTimeCheck(String datetime) {
        sharedPreferences.edit().putString(KEY_LAST_NETWORK_TIME_CHECK, datetime).apply();
    }

    public boolean hasUserCheckedNotifications() {
        return sharedPreferences.contains(KEY_LAST_NOTIFICATION_SEEN);
    }

    /**
     * Stored through ZonedDateTime.toString, a format that ZonedDateTime.parse in the getter reads
     * back.
     */
    public void setMostRecentNotificationSeen(ZonedDateTime dateTime) {
        sharedPreferences.edit().putString(KEY_LAST_NOTIFICATION_SEEN, dateTime.toString()).apply();
    }

    /**
     * Falls back to the current time both when nothing is stored and when parsing fails, so it
     * never returns null.
     */
    public ZonedDateTime getMostRecentNotificationSeen() {
        if (sharedPreferences.contains(KEY_LAST_NOTIFICATION_SEEN)) {
            try {
                return ZonedDateTime.parse(sharedPreferences.getString(KEY_LAST_NOTIFICATION_SEEN, ""));
            } catch (Exception e) {
                return ZonedDateTime.now();
            }
        } else {
            return ZonedDateTime.now();
        }
    }

    /**
     * Each emission for this key is mapped to a fresh read from getMostRecentNotificationSeen.
     * That method never returns null, so the Optional always holds a value.
     */
    public Observable<Optional<ZonedDateTime>> listenForMostRecentNotificationSeen() {
        return SharedPreferencesListenerKt.listen(sharedPreferences, KEY_LAST_NOTIFICATION_SEEN)
                .map(unit -> Optional.ofNullable(getMostRecentNotificationSeen()));
    }
}
