/*
 * Tears down a signed-in session on the device and sends the app back to the login screen.
 * logoutUser clears chat notifications, the chat login flag, the chat service and the chat tables,
 * and it can also delete stored survey responses. It then wipes user preferences but keeps the two
 * first-time flags. logoutUserAPI first reports the logout to the server with the stored
 * credentials and runs logoutUser from the response callback, so local data is cleared whether the
 * server reports success or an error.
 */
package pelnolio.locustsurvey.user;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.gson.JsonObject;

import briravia.hb.com.chatlib.database.Database;
import briravia.hb.com.chatlib.service.XMPPPingAndNotificationService;
import briravia.hb.com.chatlib.utils.Details;

import java.util.List;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.api.WSClient;
import pelnolio.locustsurvey.api.wrapper.ResponseWrapper;
import pelnolio.locustsurvey.app.App;
import pelnolio.locustsurvey.chat.util.notification.NotificationUtils;
import pelnolio.locustsurvey.database.AppDatabase;
import pelnolio.locustsurvey.exceptions.UserNotLoggedInException;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;
import pelnolio.locustsurvey.utils.StaticUtils;

import retrofit2.Call;

public class LogoutHelper {

    /**
     * Host activity that supplies the Context for every store and service used here; it must also
     * host R.id.nav_host_fragment for the final navigation.
     */
    FragmentActivity activity;

    public LogoutHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public void logoutUser(boolean isOnlySyncedSurveyToBeDeleted) {
        NotificationUtils.removeNotification(activity);
        Details.getInstance(activity).setUserLogin(false);
        // The chat service is stopped before any store is cleared, and its intent carries the chat
        // user ID read from Details.
        activity.stopService(XMPPPingAndNotificationService.getNewInstance(activity, Details.getInstance(activity).getUserID()));

        Database.getInstance(activity).getChatDatabase().conversationDao().deleteAllRow();
        Database.getInstance(activity).getChatDatabase().roomDao().deleteAllRow();
        Database.getInstance(activity).getChatDatabase().messageDao().deleteAllRow();

        // When the flag is true, deleteAllSurveys runs on the offline response table; when it is
        // false, stored survey responses stay in place.
        if (isOnlySyncedSurveyToBeDeleted) {
            AppDatabase.getAppDataBase(activity).offlineResponseDao().deleteAllSurveys();
        }
        // Both first-time flags are read before clearAll and written back after it, so they
        // survive logout while everything else in UserPreferences is wiped.
        boolean isFirstTime = UserPreferences.getInstance(activity).isFirstTime();
        boolean isFirstTimeLogin = UserPreferences.getInstance(activity).isFirstTimeLogin();
        UserPreferences.getInstance(activity).clearAll();
        UserPreferences.getInstance(activity).setisFirstTime(isFirstTime);
        UserPreferences.getInstance(activity).setisFirstTimeLogin(isFirstTimeLogin);
        // Navigation runs last, after all data is cleared; the global action reaches the login
        // fragment from any destination in the graph.
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        navController.navigate(R.id.action_global_loginFragment);
    }

    private void logoutUserAPI(boolean isDeleteSurvey) {
        // An empty or missing stored language falls back to "en".
        String langCode = TextUtils.isEmpty(UserPreferences.getInstance(activity).getLanguage()) ? "en"
                : UserPreferences.getInstance(activity).getLanguage();
        Call<ResponseWrapper<JsonObject>> call;
        try {
            // If building or sending the call throws UserNotLoggedInException, the stack trace is
            // printed and logoutUser is not run.
            call = App.getRetroFitAPIListener(UserPreferences.getInstance(activity).getAccessToken(),
                    UserPreferences.getInstance(activity).getClient(),
                    UserPreferences.getInstance(activity).getUid()).Logout(langCode, "eLocust3M");
            new WSClient<ResponseWrapper<JsonObject>>().request(activity, 101, call, (response, iId) -> {
                Log.i("Response", response.toString());
                // A response without a body leaves the session as it is; with a body, logoutUser
                // runs on both success and failure.
                if (response.body() != null) {
                    if (response.body().getSettings().success) {
                        logoutUser(isDeleteSurvey);
                    } else {
                        List<String> list = response.body().getSettings().errors;
                        // The first entry of the error list is shown when there is one, otherwise
                        // the settings message; e.g. errors ["Session expired"] shows "Session
                        // expired".
                        String errorMsg = (list != null && list.size() > 0) ? list.get(0) : response.body().getSettings().message;
                        StaticUtils.showErrorMessage(activity, errorMsg);
                        logoutUser(isDeleteSurvey);//though api fails, logout user;
                    }
                }
            });
        } catch (UserNotLoggedInException e) {
            e.printStackTrace();
        }
    }
}
