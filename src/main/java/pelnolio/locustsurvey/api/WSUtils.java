/*
 * Constants for the web-service layer: base URLs, the request codes that WSClient.request treats
 * specially, a timeout value and the parameter key names used in requests.
 */
package pelnolio.locustsurvey.api;

public class WSUtils {

    public static final String BASE_URL = "https://api.survey.example/api/";

    public static final long CONNECTION_TIMEOUT = 200;

    /**
     * Route code for which WSClient.request checks only for an active connection, so 2G mobile
     * links are allowed.
     */
    public static final int loginSignUpForgotCode = 9999;
    /**
     * Route code that WSClient.request runs without a loader and sends through the callApi
     * overload taking showProgress.
     */
    public static final int getCityCountryCodeWithNormal = 8888;
    public static final String SHARE_APP = "https://play.google.com/store/apps/details?id=pelnolio.locustsurvey";

    public static final String API_BASE_URL_GEO_CODE = "https://eu1.locationiq.com";

    //  API Params
    public static final String KEY_APP_LANGUAGE = "language";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_NAME = "name";
    public static final String KEY_UID = "uid";
    public static final String KEY_ACCESS_TOKEN = "access-token";
    public static final String KEY_CLIENT = "client";
    public static final String PV_FLAVOUR = "eLocust3M";
    public static final String KEY_PV_FLAVOUR = "pv_flavour";
    public static final String KEY_PASSWORD_CONFIRMATION = "password_confirmation";
    public static final String KEY_DEVICE_ID = "device_id";
    public static final String KEY_DEVICE_TYPE = "device_type";
    public static final String KEY_OS_VERSION = "os_version";
    public static final String KEY_APP_VERSION = "app_version";
    public static final String KEY_LAT = "lat";
    public static final String KEY_LONG = "long";
    public static final String KEY_DESCRIPTION = "description";
    public static final String KEY_SUBJECT = "subject";
    public static final String KEY_LOCATION = "location";

}
