/*
 * Wraps Retrofit calls for Android screens, along with helpers that build OkHttp request bodies
 * and check connectivity and airplane mode. request first records the route in a static map and
 * shows a shared progress dialog if the route needs a loader. It then checks connectivity and
 * enqueues the call. Each completion or offline result removes the route and dismisses the dialog
 * once no route remains. Errors go to the context when it implements ErrorHandler, and on network
 * failure also to an optional IFailureHandler. pd and requestQue are static, so the dialog
 * reflects outstanding requests from every WSClient instance.
 */
package pelnolio.locustsurvey.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pelnolio.locustsurvey.R;
import briravia.hb.com.chatlib.utils.InputStreamRequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.telephony.TelephonyManager.*;

/**
 * The Class WSClient
 *
 * @param <T> the generic type
 */
public class WSClient<T> {

    /**
     * Overwritten by each checkInternetConnection call; it is also false when the active network is
     * mobile and its class is 2G.
     */
    static boolean isConnected = false;
    /**
     * One progress dialog shared by every WSClient. It is null until a request with a loader needs
     * it, and it is reset to null after dismissal or clearDialog.
     */
    private static ProgressDialog pd;
    /**
     * Keys are route codes, as strings, for requests that have started but not completed. The
     * value is never read; only the key count decides whether the dialog is dismissed.
     */
    private static HashMap<String, String> requestQue;
    public static boolean isWifiConnected = false;

    /**
     * Instantiates a new WS client.
     */
    public WSClient() {
        // Created by the first constructor call and then shared. setUpProgressBar and
        // dismissProgressDialog rely on some instance having been constructed.
        if (requestQue == null) {
            requestQue = new HashMap<String, String>();
        }
    }

    /**
     * Clear dialog.
     */
    public static void clearDialog() {
        // Drops the reference without dismissing, so a dialog still on screen stays there and the
        // next loader request builds a fresh one.
        pd = null;
    }


    /**
     * Check internet connection.
     *
     * @param context the context
     * @return true, if successful
     */
    public static boolean checkInternetConnection(Context context) {

        // A null context or any exception returns false without updating isConnected.
        try {
            if (context != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = null;
                if (connectivityManager != null) {
                    activeNetwork = connectivityManager.getActiveNetworkInfo();
                }

                // A 2G mobile connection counts as no connection
                if (activeNetwork != null && activeNetwork.isConnected()
                        && !(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE
                        && getNetworkClass(context).equalsIgnoreCase("2G"))) {
                    // Example: connected Wi-Fi gives true. Mobile on EDGE makes getNetworkClass
                    // return "2G" and so gives false. Mobile with no telephony service gives
                    // "Unknown" and so true.
                    isConnected = true;
                } else {
                    isConnected = false;
                }

                return isConnected;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Check internet connection for login sign up forgot.
     *
     * @param context the context
     * @return true, if successful
     */
    public static boolean checkInternetConnectionForLoginSignUpForgot(Context context) {
        // Like checkInternetConnection, but it accepts any connected network including 2G and
        // leaves isConnected unchanged.
        try {
            if (context != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = null;
                if (connectivityManager != null) {
                    activeNetwork = connectivityManager.getActiveNetworkInfo();
                }

                return activeNetwork != null && activeNetwork.isConnected();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Is Airplane Mode is On/off.
     *
     * @param context the context
     * @return true, if successful
     */
    @SuppressWarnings("deprecation")
    public static boolean isAirplaneModeOn(Context context) {
        boolean var = true;
        // From Jelly Bean MR1 the setting is read from Settings.Global. A missing value defaults
        // to 0, meaning off, and any nonzero value means on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            var = (Settings.Global.getInt(context.getContentResolver(),
                    Settings.Global.AIRPLANE_MODE_ON, 0) == 0) ? false : true;
            return var;
        } else {
            var = (Settings.System.getInt(context.getContentResolver(),
                    Settings.Global.AIRPLANE_MODE_ON, 0) == 0) ? false : true;
            return var;
        }
    }

    /**
     * @param context  the context
     * @param route    the request code
     * @param call     the call to enqueue
     * @param listener the response handler
     */
    public void request(final Context context, final int route, Call<T> call, final IResponseHandler<T> listener) {
        // Shows the loader for most routes and reports failures only through the context when it
        // is an ErrorHandler.
        request(context, route, call, listener, null, true);
    }

    public static RequestBody getStringRequestBody(String string) {
        // Null or empty input becomes an empty text/plain body rather than null.
        return RequestBody.create(okhttp3.MediaType.parse("text/plain"), string == null || TextUtils.isEmpty(string) ? "" : string);
    }

    public static RequestBody getImageRequestBody(File file) {
        // Returns null when the file is null or absent, so callers must check before adding the
        // part.
        if (file != null && file.exists()) {
            return RequestBody.create(MediaType.parse("image/*"), file);
        }
        return null;
    }

    public static RequestBody getImageRequestBody(Context context, Uri uri) {
        try {
            // Opening and closing the stream checks that the Uri can be read now. An IOException
            // is printed, recorded with Crashlytics and turned into a null result.
            context.getContentResolver().openInputStream(uri).close();
            MediaType mediaType = MediaType.parse("image/*");
            return new InputStreamRequestBody(mediaType, context.getContentResolver(), uri);

        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public static RequestBody getVideoRequestBody(Context context, Uri uri) {
        try {
            context.getContentResolver().openInputStream(uri).close();
            MediaType mediaType = MediaType.parse("video/*");
            return new InputStreamRequestBody(mediaType, context.getContentResolver(), uri);

        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    public void request(final Context context, final int route, Call<T> call, final IResponseHandler<T> listener, final IFailureHandler failListener) {
        // Like the four-argument overload, but failListener also hears about network failures.
        request(context, route, call, listener, failListener, true);
    }

    /**
     * @param context      the context
     * @param route        the request code
     * @param call         the call to enqueue
     * @param listener     the response handler
     * @param failListener the failure handler, may be null
     * @param showProgress flag passed on for the city/country code request
     */
    public void request(final Context context, final int route, Call<T> call, final IResponseHandler<T> listener, final IFailureHandler failListener, boolean showProgress) {
        // Exceptions thrown while setting up or enqueueing are printed and not rethrown.
        try {
            // Request code 1 and the city/country code request run without a loader
            if (route == 1 || route == WSUtils.getCityCountryCodeWithNormal) {
                // The route is recorded in requestQue even without a loader, so an open dialog
                // stays up until this request also completes.
                setUpProgressBar(context, route, false);
            } else {
                setUpProgressBar(context, route, true);
            }

            // Login, sign-up and forgot-password requests use the looser check, so a 2G mobile
            // link still goes through; every other route treats 2G as offline.
            if (route == WSUtils.loginSignUpForgotCode) {
                if (!checkInternetConnectionForLoginSignUpForgot(context)) {
                    // When offline, only a context that implements ErrorHandler is told, with a
                    // null Throwable, and failListener is not called. The route is unregistered so
                    // the loader can close.
                    if (context instanceof ErrorHandler) {
                        ((ErrorHandler) context).failureResponse(route, context.getResources().getString(R.string.message_internet_connection), null);
                    }
                    dismissProgressDialog(route);
                } else {
                    callApi(context, route, call, listener, failListener);
                }
            } else {
                if (!checkInternetConnection(context)) {
                    if (context instanceof ErrorHandler) {
                        ((ErrorHandler) context).failureResponse(route, context.getResources().getString(R.string.message_internet_connection), null);
                    }
                    dismissProgressDialog(route);
                } else {

                    // Only the city/country code route goes through the callApi overload that
                    // takes showProgress.
                    if (route == WSUtils.getCityCountryCodeWithNormal) {
                        callApi(context, route, call, listener, failListener, showProgress);
                    } else {
                        callApi(context, route, call, listener, failListener);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void callApi(final Context context, final int route, Call<T> call, final IResponseHandler<T> listener, final IFailureHandler failListener, Boolean showProgress) {
        try {
            // Same callbacks as the five-argument callApi below.
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    try {
                        listener.successResponse(response, route);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (context instanceof ErrorHandler) {
                            ((ErrorHandler) context).failureResponse(route, e.getMessage(), e);
                        }
                    }
                    dismissProgressDialog(route);
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    if (context instanceof ErrorHandler) {
                        ((ErrorHandler) context).failureResponse(route, t.getMessage(), t);
                    }
                    if (failListener != null) failListener.failureResponse(route, "Server is not responding.Please try again after sometime");
                    dismissProgressDialog(route);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callApi(final Context context, final int route, Call<T> call, final IResponseHandler<T> listener, final IFailureHandler failListener) {
        try {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    try {
                        // Retrofit calls onResponse for any HTTP status, so the listener must
                        // inspect the response itself. An exception thrown by the listener goes to
                        // the context's ErrorHandler with that exception as the Throwable.
                        listener.successResponse(response, route);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (context instanceof ErrorHandler) {
                            ((ErrorHandler) context).failureResponse(route, e.getMessage(), e);
                        }
                    }
                    // Runs after the listener whether or not it threw, so every completed request
                    // unregisters its route.
                    dismissProgressDialog(route);
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    if (context instanceof ErrorHandler) {
                        ((ErrorHandler) context).failureResponse(route, t.getMessage(), t);
                    }
                    // failListener gets a fixed message instead of the Throwable text; the context
                    // handler, if present, receives the Throwable itself.
                    if (failListener != null) failListener.failureResponse(route, "Server is not responding.Please try again after sometime");
                    dismissProgressDialog(route);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the route first so dismissal counts it even when no dialog is shown. The dialog is
     * created once, tied to the Activity when the context is one, made non-cancelable, and shown
     * again if it was hidden.
     */
    private void setUpProgressBar(Context context, int route, boolean showProgress) {
        requestQue.put(String.valueOf(route), "Deployed");
        if (!showProgress) return;
        if (pd == null) {
            pd = new ProgressDialog(context);
            if (context instanceof Activity) {
                pd.setOwnerActivity(((Activity) context));
            }
            pd.setMessage(context.getResources().getString(R.string.please_wait_loading));
            pd.setCancelable(false);
            pd.show();
        } else {
            if (!pd.isShowing()) {
                pd.show();
            }
        }
    }

    /**
     * Example: routes 5 and 7 start, so the map holds "5" and "7". When 5 completes, one key
     * remains and the dialog stays. When 7 completes, the map is empty and the dialog is dismissed
     * and cleared. Two requests with the same route share one key, so the first to complete
     * removes it.
     */
    private void dismissProgressDialog(int route) {
        requestQue.remove(String.valueOf(route));
        if (requestQue.size() <= 0) {
            if (pd != null && pd.isShowing()) {

                if (pd != null) {

                    // With an owner Activity, the dialog is dismissed only while that Activity is
                    // not finishing. Either way pd is reset to null, so the next loader creates a
                    // new dialog.
                    if (pd.getOwnerActivity() != null) {
                        if (pd.getOwnerActivity() instanceof Activity) {
                            if (!pd.getOwnerActivity().isFinishing()) {
                                pd.dismiss();
                            }
                        }
                    } else {
                        pd.dismiss();
                    }

                }
                pd = null;
            }
        }
    }

    /**
     * Maps the telephony network type to "2G", "3G" or "4G". Any other type, including the result
     * when TelephonyManager is missing, gives "Unknown".
     */
    public static String getNetworkClass(Context context) {
        TelephonyManager mTelephonyManager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        int networkType = mTelephonyManager != null ? mTelephonyManager.getNetworkType() : NETWORK_TYPE_UNKNOWN;
        switch (networkType) {
            case NETWORK_TYPE_GPRS:
            case NETWORK_TYPE_EDGE:
            case NETWORK_TYPE_CDMA:
            case NETWORK_TYPE_1xRTT:
            case NETWORK_TYPE_IDEN:
                return "2G";
            case NETWORK_TYPE_UMTS:
            case NETWORK_TYPE_EVDO_0:
            case NETWORK_TYPE_EVDO_A:
            case NETWORK_TYPE_HSDPA:
            case NETWORK_TYPE_HSUPA:
            case NETWORK_TYPE_HSPA:
            case NETWORK_TYPE_EVDO_B:
            case NETWORK_TYPE_EHRPD:
            case NETWORK_TYPE_HSPAP:
                return "3G";
            case NETWORK_TYPE_LTE:
                return "4G";
            default:
                return "Unknown";
        }
    }

}
