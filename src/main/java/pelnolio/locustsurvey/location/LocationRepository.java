/*
 * Keeps the last known address parts and coordinates in static fields shared across the app, and
 * copies them to and from user preferences. saveLocationInfoInPref writes only values that look
 * set. fetchLocationInfoFromInPref overwrites a field only when the stored value looks set, so
 * neither call clears a known value. In both directions, an empty string or a number of exactly 0
 * counts as unset.
 */
package pelnolio.locustsurvey.location;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import pelnolio.locustsurvey.sharedpreference.UserPreferences;

public class LocationRepository {
    public static String country, state, city, currentLocation;
    public static double lat, lng, alt, accuracy;

    static {
        country = "";
        state = "";
        city = "";
        currentLocation = "";
    }

    public static void saveLocationInfoInPref(Context context) {
        if (context == null)
            return;

        Log.i("LOCATION", "CurrentLocation:" + currentLocation);

        if (!TextUtils.isEmpty(country))
            UserPreferences.getInstance(context).saveKeyValue("country", country);

        if (!TextUtils.isEmpty(state))
            UserPreferences.getInstance(context).saveKeyValue("state", state);

        if (!TextUtils.isEmpty(city))
            UserPreferences.getInstance(context).saveKeyValue("city", city);

        if (lat != 0) {
            // Rounds to six decimals in place, so the static field itself changes; e.g.
            // 12.34567891 becomes 12345678.91, rounds to 12345679 and ends as 12.345679.
            lat = (double) Math.round(lat * 1000000d) / 1000000d;
            UserPreferences.getInstance(context).saveKeyValue("lat", lat);
        }

        if (lng != 0) {
            lng = (double) Math.round(lng * 1000000d) / 1000000d;
            UserPreferences.getInstance(context).saveKeyValue("lng", lng);
        }

        if (alt != 0) {
            alt = (double) Math.round(alt * 1000000d) / 1000000d;
            UserPreferences.getInstance(context).saveKeyValue("alt", alt);
        }

        if (accuracy != 0) {
            accuracy = (double) Math.round(accuracy * 1000000d) / 1000000d;
            UserPreferences.getInstance(context).saveKeyValue("accuracy", accuracy);
        }

        if (!TextUtils.isEmpty(currentLocation))
            UserPreferences.getInstance(context).saveKeyValue("currentLocation", currentLocation);


    }

    public static void fetchLocationInfoFromInPref(Context context) {
        // Each read passes the current field as the default, so a missing key yields the value
        // already held and leaves the field unchanged.
        String countryFromPref = UserPreferences.getInstance(context).getStringKeyValue("country", country);
        String stateFromPref = UserPreferences.getInstance(context).getStringKeyValue("state", state);
        String cityFromPref = UserPreferences.getInstance(context).getStringKeyValue("city", city);
        double latFromPref = UserPreferences.getInstance(context).getDoubleKeyValue("lat", lat);
        double lngFromPref = UserPreferences.getInstance(context).getDoubleKeyValue("lng", lng);
        double altFromPref = UserPreferences.getInstance(context).getDoubleKeyValue("alt", alt);
        double accuracyFromPref = UserPreferences.getInstance(context).getDoubleKeyValue("accuracy", accuracy);
        String currentAddressFromPref = UserPreferences.getInstance(context).getStringKeyValue("currentLocation", currentLocation);

        if (!TextUtils.isEmpty(countryFromPref))
            country = countryFromPref;
        if (!TextUtils.isEmpty(stateFromPref))
            state = stateFromPref;
        if (!TextUtils.isEmpty(cityFromPref))
            city = cityFromPref;
        if (latFromPref != 0)
            lat = latFromPref;
        if (lngFromPref != 0)
            lng = lngFromPref;
        if (altFromPref != 0)
            alt = altFromPref;
        if (accuracyFromPref != 0)
            accuracy = accuracyFromPref;
        if (!TextUtils.isEmpty(currentAddressFromPref))
            currentLocation = currentAddressFromPref;
    }
}
