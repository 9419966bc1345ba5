/*
 * Pushes a CurrentUser's fields to Firebase Analytics and Crashlytics so that both services report
 * under the same user id and carry the same keys. uploadUserPropertiesToFirebase sets the user id
 * on both services and then calls set for each property. set writes the value both as an Analytics
 * user property and as a Crashlytics custom key. The only state is the Context needed to get the
 * Analytics instance.
 */
package pelnolio.locustsurvey.fcm;

import android.content.Context;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Locale;

import pelnolio.locustsurvey.model.CurrentUser;

public class FirebaseUserPropertiesUploader {
    public static final String PROPERTY_LOCUST_USER_TYPE = "locust_user_type";
    public static final String PROPERTY_COUNTRY = "country";
    public static final String PROPERTY_USERNAME = "username";
    public static final String PROPERTY_ID = "id";
    public static final String PROPERTY_SUPER_ADMIN = "super_admin";

    Context context;

    public FirebaseUserPropertiesUploader(Context context) {
        this.context = context;
    }

    public void uploadUserPropertiesToFirebase(CurrentUser currentUser) {
        Log.d(FirebaseUserPropertiesUploader.class.getName(), "Uploading properties to firebase");
        // Concatenating with an empty string turns the id into text, so an id of 42 becomes "42".
        // The same text is also stored under the id property below.
        FirebaseCrashlytics.getInstance().setUserId(currentUser.id + "");
        FirebaseAnalytics.getInstance(context).setUserId(currentUser.id + "");

        set(PROPERTY_USERNAME, currentUser.name);
        // Type and country are skipped when null. Otherwise they are lower-cased with the English
        // locale, so the stored value does not change with the device language.
        if (currentUser.locustUserType != null)
            set(PROPERTY_LOCUST_USER_TYPE, currentUser.locustUserType.toLowerCase(Locale.ENGLISH));
        set(PROPERTY_ID, currentUser.id + "");
        if (currentUser.country != null)
            set(PROPERTY_COUNTRY, currentUser.country.toLowerCase(Locale.ENGLISH));
        set(PROPERTY_SUPER_ADMIN, currentUser.superAdmin ? "true" : "false");
    }

    /**
     * Writes one key to both services, which keeps Analytics and Crashlytics in step for every
     * property.
     */
    public void set(String property, String value) {
        FirebaseAnalytics.getInstance(context).setUserProperty(property, value);
        FirebaseCrashlytics.getInstance().setCustomKey(property, value);
    }
}
