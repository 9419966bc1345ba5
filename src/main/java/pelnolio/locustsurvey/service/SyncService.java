/*
 * Runs the app's background sync as a started service that shows a foreground notification. Each
 * start refreshes the user's profile, first pushing the device location when the stored country or
 * ISO code is empty. It then uploads locally pending scout surveys one at a time, re-downloads the
 * survey list at most hourly when no upload chain began, and adds chat groups missing from the
 * contact database. The counted requests share networkCallCounter, and a callback that brings it
 * to zero or below calls stopNotification, which hands pending media to UploaderService and stops
 * the service. The ErrorHandler callback failureResponse stops the service directly.
 */
package pelnolio.locustsurvey.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import briravia.hb.com.chatlib.database.Contact;
import briravia.hb.com.chatlib.database.ContactDatabase;
import briravia.hb.com.chatlib.database.ContactListDatabase;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.api.ErrorHandler;
import pelnolio.locustsurvey.api.WSClient;
import pelnolio.locustsurvey.app.App;
import pelnolio.locustsurvey.chat.model.GroupData;
import pelnolio.locustsurvey.chat.util.ChatCommonUtils;
import pelnolio.locustsurvey.database.AppDatabase;
import pelnolio.locustsurvey.database.DatabaseDao;
import pelnolio.locustsurvey.database.LocustSurveyTable;
import pelnolio.locustsurvey.database.PostMediaModelData;
import pelnolio.locustsurvey.exceptions.UserNotLoggedInException;
import pelnolio.locustsurvey.fcm.FirebaseUserPropertiesUploader;
import pelnolio.locustsurvey.location.LocationRepository;
import pelnolio.locustsurvey.api.wrapper.ResponseWrapper;
import pelnolio.locustsurvey.model.CurrentUser;
import pelnolio.locustsurvey.model.Surveys.LocustSurvey;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;

import retrofit2.Call;

/**
 * Start-only service that is passed as the context argument of every WSClient request made here;
 * as an ErrorHandler it receives failureResponse.
 */
public class SyncService extends Service implements ErrorHandler {

    /**
     * One hour in milliseconds (60 × 60 × 1000 = 3,600,000), the minimum age of the survey-list
     * and chat-group timestamps before either is refreshed.
     */
    public static final long MAX_TIME_OFFLINE_FOR_ONE_HOUR = 3600000;

    /**
     * DAO for surveys and pending media, assigned at the top of onStartCommand before any request
     * is sent, so every callback can use it.
     */
    private DatabaseDao databaseDao;
    /**
     * Chat contact database that syncAllGroupList inserts new groups into; assigned alongside
     * databaseDao.
     */
    private ContactListDatabase contactListDatabase;

    /**
     * Counted requests still awaiting a response: raised just before the survey-list,
     * survey-upload and group-list requests are sent and lowered in their callbacks. The location
     * and profile requests are never counted, so they never delay stopNotification.
     */
    private int networkCallCounter = 0;

    /**
     * Gson used both to serialise downloaded media lists to JSON and to parse stored media JSON
     * back during upload.
     */
    Gson gson = App.getGson();

    /**
     * Snapshot of unsent surveys taken at each start; the upload chain walks it by index.
     */
    private List<LocustSurveyTable> pendingScoutSurveys;
    /**
     * Index of the survey currently being uploaded, or -1 when no upload chain is running; the
     * survey-list refresh only runs while it is -1.
     */
    private int currentScoutSurvey = -1;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        FirebaseCrashlytics.getInstance().log("Started service");

        App.getInstance().getAnalytics().onSyncServiceStarted();

        // Enters the foreground before any request is queued, so the syncing notification is
        // visible while calls are in flight.
        startNotificationWithNotification();

        // initialize network call counter here. This will be decremented at each network response.
        networkCallCounter = 0;

        // Both databases are fetched on every start, before the request callbacks that write to
        // them can run.
        databaseDao = AppDatabase.getAppDataBase(this).offlineResponseDao();
        contactListDatabase = ContactDatabase.getInstance(this).getChatDatabase();

        // update the user's current location if the user's country or ISO code is missing
        if (UserPreferences.getInstance(this).getIsUserLoggedIn() && (UserPreferences.getInstance(this).getUserCountry().isEmpty() || UserPreferences.getInstance(this).getCountryIsoCode().isEmpty()) && WSClient.checkInternetConnection(this)) {
            // The location update's callback itself calls callUserProfileApi, so either branch
            // ends with exactly one profile fetch request.
            callUpdateUserCurrentLocation();
        } else {
            // The connectivity and login checks for this branch happen inside callUserProfileApi.
            callUserProfileApi();
        }

        // submit scout surveys
        pendingScoutSurveys = databaseDao.getAllPendingScoutSurveys();
        // Only the first survey is sent here; each response triggers the next. Example: with 3
        // pending surveys, index 0 is sent now, indexes 1 and 2 from callbacks, and the index then
        // returns to -1.
        if (pendingScoutSurveys != null && !pendingScoutSurveys.isEmpty() && WSClient.checkInternetConnection(this)) {

            currentScoutSurvey = 0;
            callSubmitScoutSurveyWebservice(pendingScoutSurveys.get(0));
        }

        /*If more than one hour passed since the last survey sync, sync the survey list*/
        long lastSyncTime = UserPreferences.getInstance(this).getSurveysSyncTimestamp();
        // Skipped when an upload chain started above, so the delete-and-reload of stored surveys
        // does not run during this start's uploads. Example: last sync at T and now T + 3,700,000
        // ms gives 3,700,000 > 3,600,000, so the list is refreshed; a zero timestamp means never
        // synced.
        if ((currentScoutSurvey == -1) && (lastSyncTime == 0 || ((System.currentTimeMillis() - lastSyncTime) > MAX_TIME_OFFLINE_FOR_ONE_HOUR)) && WSClient.checkInternetConnection(this) && UserPreferences.getInstance(this).getIsUserLoggedIn()) {
            try {
                // If getRetroFitAPIListener throws UserNotLoggedInException, the catch below skips
                // the request before the counter is raised.
                Call<ResponseWrapper<List<LocustSurvey>>> scoutSurveyListCall = App.getRetroFitAPIListener(UserPreferences.getInstance(this).getAccessToken(), UserPreferences.getInstance(this).getClient(), UserPreferences.getInstance(this).getUid()).getLocustSurveyList("en", "eLocust3M");
                networkCallCounter++;

                new WSClient<ResponseWrapper<List<LocustSurvey>>>().request(this, 1, scoutSurveyListCall, (response, requestCode) -> {
                    networkCallCounter--;
                    // The timestamp advances only on a successful body, so a failed or empty fetch
                    // is retried on the next start whatever the hour.
                    if (response.body() != null && response.body().getSettings().success) {

                        UserPreferences.getInstance(this).saveSurveysSyncTimestamp(System.currentTimeMillis());
                        // delete stored surveys
                        databaseDao.deleteAllSurveys();
                        // save scout surveys list
                        saveSurveysToDb(response.body().getResult());
                    }

                    // Whichever counted callback finishes last stops the service.
                    if (networkCallCounter <= 0) {
                        stopNotification();
                    }
                });
            } catch (UserNotLoggedInException e) {
                e.printStackTrace();
            }
        }

        /* If time passed after last sync is more than 1 hour then call api */
        long lastSyncAllGroups = UserPreferences.getInstance(this).getSyncAllGroupsTimestamp();
        // No connectivity check here; the group timestamp is advanced inside syncAllGroupList only
        // when the server returns at least one group.
        if (((lastSyncAllGroups == 0) || ((System.currentTimeMillis() - lastSyncAllGroups) > MAX_TIME_OFFLINE_FOR_ONE_HOUR)) && UserPreferences.getInstance(this).getIsUserLoggedIn()) {
            syncAllGroupList();
        }

        // Zero means no counted request was sent, for example offline with nothing pending, so the
        // service stops at once; otherwise the last counted callback stops it.
        if (networkCallCounter == 0) {
            stopNotification();
        }

        // With START_NOT_STICKY the system does not recreate the service after killing it; a new
        // start command is needed.
        return Service.START_NOT_STICKY;
    }

    /**
     * Sends the static LocationRepository coordinates with flavour and language as multipart form
     * fields, then fetches the profile from the callback so the server's country data is reloaded
     * afterwards.
     */
    private void callUpdateUserCurrentLocation() {

        // TextUtils.isEmpty treats null and "" alike, so a missing language falls back to "en";
        // the other request builders use the same rule.
        String language = TextUtils.isEmpty(UserPreferences.getInstance(this).getLanguage()) ? "en" :
                UserPreferences.getInstance(this).getLanguage();

        if (WSClient.checkInternetConnection(this)) {
            try {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("user[lat]", null, WSClient.getStringRequestBody(String.valueOf(LocationRepository.lat)));
                builder.addFormDataPart("user[long]", null, WSClient.getStringRequestBody(String.valueOf(LocationRepository.lng)));
                builder.addFormDataPart("user[pv_flavour]", null, WSClient.getStringRequestBody("eLocust3M"));
                builder.addFormDataPart("user[language]", null, WSClient.getStringRequestBody(language));

                Call<ResponseWrapper<CurrentUser>> responseCall = App.getRetroFitAPIListener(UserPreferences.getInstance(this).getAccessToken(), UserPreferences.getInstance(this).getClient(), UserPreferences.getInstance(this).getUid()).updateProfile(builder.build());

                // This response does not touch networkCallCounter, whatever its content.
                new WSClient<ResponseWrapper<CurrentUser>>().request(this, 1, responseCall, (response, requestCode) -> {
                    callUserProfileApi();
                });
            } catch (UserNotLoggedInException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the profile for the stored user id and copies its fields into UserPreferences, then
     * uploads them as Firebase user properties.
     */
    private void callUserProfileApi() {

        if (WSClient.checkInternetConnection(this) && UserPreferences.getInstance(this).getIsUserLoggedIn()) {
            String language = TextUtils.isEmpty(UserPreferences.getInstance(this).getLanguage()) ? "en" :
                    UserPreferences.getInstance(this).getLanguage();

            // Uses the no-argument API listener, unlike the authenticated calls, so there is no
            // UserNotLoggedInException to catch here.
            Call<ResponseWrapper<CurrentUser>> call = App.getRetroFitAPIListener().getUserProfileData(
                    UserPreferences.getInstance(SyncService.this).getUserID(), language,
                    "eLocust3M");
            new WSClient<ResponseWrapper<CurrentUser>>().request(SyncService.this, 1, call, (response, requestCode) -> {
                Log.i("Response", response.toString());
                // A null body or an unsuccessful settings flag leaves all stored preferences
                // unchanged.
                if (response.body() != null && response.body().getSettings().success) {
                    CurrentUser currentUser = response.body().getResult();
                    UserPreferences.getInstance(SyncService.this).setLocustUser(currentUser.locustUser);
                    UserPreferences.getInstance(SyncService.this).setSuperAdmin(currentUser.superAdmin);
                    UserPreferences.getInstance(SyncService.this).setUserName(currentUser.name);
                    UserPreferences.getInstance(SyncService.this).setUserCountry(currentUser.country);
                    UserPreferences.getInstance(SyncService.this).setNewsIsoCode(currentUser.countryCode, false);
                    UserPreferences.getInstance(SyncService.this).setChatGroup(currentUser.locustChatGroup);

                    new FirebaseUserPropertiesUploader(SyncService.this).uploadUserPropertiesToFirebase(currentUser);

                    // A null user type from the server keeps the previously stored value.
                    if (currentUser.locustUserType != null) {
                        UserPreferences.getInstance(SyncService.this).setLocustUserType(currentUser.locustUserType);
                    }
                    // The full user JSON and jid are saved only when the server sends a jid;
                    // otherwise the earlier saved user remains.
                    if (currentUser.jid != null) {
                        String currentUserData = App.getGson().toJson(currentUser);
                        UserPreferences.getInstance(SyncService.this).saveCurrentUser(currentUserData);
                        UserPreferences.getInstance(SyncService.this).setJid(currentUser.jid);
                    }
                }
            });
        }
    }

    /**
     * Upserts each downloaded survey keyed by its numeric uniqueId. Integer.parseInt throws
     * NumberFormatException on a null or non-numeric id, ending the loop with earlier rows already
     * written.
     */
    private void saveSurveysToDb(List<LocustSurvey> result) {
        for (LocustSurvey locustSurvey : result) {
            LocustSurveyTable locustSurveyEntity = new LocustSurveyTable();
            locustSurveyEntity.uniqueId = Integer.parseInt(locustSurvey.uniqueId);
            locustSurveyEntity.id = locustSurvey.id;
            locustSurveyEntity.country = locustSurvey.country;
            locustSurveyEntity.locustDate = locustSurvey.date;
            locustSurveyEntity.locationName = locustSurvey.location;
            locustSurveyEntity.latitude = locustSurvey.lat;
            locustSurveyEntity.longitude = locustSurvey.lng;
            locustSurveyEntity.altitude = locustSurvey.altitude;
            locustSurveyEntity.accuracy = locustSurvey.accuracy;
            locustSurveyEntity.locustType = locustSurvey.locustType;
            locustSurveyEntity.area = locustSurvey.area;
            locustSurveyEntity.comment = locustSurvey.comments;
            locustSurveyEntity.userName = locustSurvey.userName;
            // Media is kept as JSON text so callSubmitScoutSurveyWebservice can parse it back into
            // PostMediaModelData entries.
            locustSurveyEntity.mediaList = gson.toJson(locustSurvey.locustMedia.data);
            locustSurveyEntity.isTreated = locustSurvey.treated;
            // Rows written here are marked as server copies.
            locustSurveyEntity.isOnline = true;
            locustSurveyEntity.hopperInstar = locustSurvey.hopperInstar;

            // The lookup by uniqueId decides between insert and update, so a re-download never
            // duplicates a survey.
            LocustSurveyTable existingSurvey = databaseDao.getLocustSurveyDetails(Integer.parseInt(locustSurvey.uniqueId));
            if (existingSurvey == null) {
                databaseDao.saveScoutSurvey(locustSurveyEntity);
            } else {
                databaseDao.updateLocustSurvey(locustSurveyEntity);
            }
        }
    }

    /**
     * Posts one stored survey as a multipart form; on any response, success or not, it advances
     * currentScoutSurvey and sends the next survey, so one rejected survey does not block the
     * rest.
     */
    private void callSubmitScoutSurveyWebservice(LocustSurveyTable survey) {

        FirebaseCrashlytics.getInstance().log("Uploading Survey id: " + survey.id);

        String language = TextUtils.isEmpty(UserPreferences.getInstance(this).getLanguage()) ? "en" :
                UserPreferences.getInstance(this).getLanguage();

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // Every field is sent as a string part; the treated flag becomes "true" or "false" through
        // string concatenation.
        builder.addFormDataPart("locust_survey[unique_id]", null, WSClient.getStringRequestBody(String.valueOf(survey.uniqueId)));
        builder.addFormDataPart("locust_survey[country]", null, WSClient.getStringRequestBody(survey.country));

        builder.addFormDataPart("locust_survey[date]", null, WSClient.getStringRequestBody(survey.locustDate));

        builder.addFormDataPart("locust_survey[location]", null, WSClient.getStringRequestBody(survey.locationName));
        builder.addFormDataPart("locust_survey[lat]", null, WSClient.getStringRequestBody(survey.latitude));
        builder.addFormDataPart("locust_survey[lng]", null, WSClient.getStringRequestBody(survey.longitude));
        builder.addFormDataPart("locust_survey[altitude]", null, WSClient.getStringRequestBody(survey.altitude));
        builder.addFormDataPart("locust_survey[accuracy]", null, WSClient.getStringRequestBody(survey.accuracy));
        builder.addFormDataPart("locust_survey[locust_type]", null, WSClient.getStringRequestBody(survey.locustType));
        builder.addFormDataPart("locust_survey[hopper_instar]", null, WSClient.getStringRequestBody(survey.hopperInstar));
        builder.addFormDataPart("locust_survey[area]", null, WSClient.getStringRequestBody(survey.area));
        builder.addFormDataPart("locust_survey[treated]", null, WSClient.getStringRequestBody(survey.isTreated + ""));
        builder.addFormDataPart("locust_survey[comments]", null, WSClient.getStringRequestBody(survey.comment));
        builder.addFormDataPart("locust_survey[temp_data]", null, WSClient.getStringRequestBody(survey.mediaList));
        builder.addFormDataPart("locust_survey[pv_flavour]", null, WSClient.getStringRequestBody("eLocust3M"));
        builder.addFormDataPart("locust_survey[platform]", null, WSClient.getStringRequestBody("Android"));
        builder.addFormDataPart("locust_survey[language]", null, WSClient.getStringRequestBody(language));
        builder.addFormDataPart("locust_survey[app_version]", null, WSClient.getStringRequestBody("865"));
        builder.addFormDataPart("locust_survey[client_created_at]", null, WSClient.getStringRequestBody(survey.clientCreatedAt));

        try {

            Call<ResponseWrapper<LocustSurvey>> call = App.getRetroFitAPIListener(UserPreferences.getInstance(SyncService.this).getAccessToken(), UserPreferences.getInstance(this).getClient(), UserPreferences.getInstance(this).getUid()).AddLocustSurvey(builder.build());
            // Each survey adds one to the counter; the callback lowers it before sending the next
            // survey, which raises it again, so a chain alone never triggers stopNotification
            // midway.
            networkCallCounter++;

            new WSClient<ResponseWrapper<LocustSurvey>>().request(this, 1, call, (response, requestCode) -> {
                Log.i("Response", response.toString());

                networkCallCounter--;

                if (response.body() != null && response.body().getSettings().success) {

                    // Marks the local row using the uniqueId, server id and location echoed back
                    // in the response.
                    databaseDao.updateScoutSurveyStatus(Integer.parseInt(response.body().getResult().uniqueId),
                            response.body().getResult().id,
                            response.body().getResult().location);

                    // Save media to upload in background
                    ArrayList<PostMediaModelData> mediaList = new ArrayList<>();
                    // Media entries are rebuilt from the locally stored JSON and tagged with the
                    // server's new survey id, linking each queued file to the created survey.
                    if (survey.mediaList != null) {
                        ArrayList<PostMediaModelData> temp = gson.fromJson(survey.mediaList, new TypeToken<List<PostMediaModelData>>() {
                        }.getType());
                        if (temp != null && temp.size() > 0) {

                            // save pending images for uploading in background
                            for (int j = 0; j < temp.size(); j++) {
                                PostMediaModelData pendingMedia = new PostMediaModelData();
                                pendingMedia.fileType = temp.get(j).fileType;
                                pendingMedia.mediaUrl = temp.get(j).mediaUrl;
                                pendingMedia.latitude = temp.get(j).latitude;
                                pendingMedia.longitude = temp.get(j).longitude;
                                pendingMedia.uniqueId = temp.get(j).uniqueId;
                                pendingMedia.locustSurveyId = response.body().getResult().id;
                                pendingMedia.createdDate = temp.get(j).createdDate;
                                // Each entry is queued with status "PENDING"; stopNotification
                                // reads pending images to start the uploader.
                                pendingMedia.status = "PENDING";
                                mediaList.add(pendingMedia);

                                // The whole list is written in one call once the last entry has
                                // been added; a failure is logged and the survey still counts as
                                // sent.
                                if (j == temp.size() - 1) {
                                    try {
                                        databaseDao.savePendingImages(mediaList);
                                        Log.e("SyncService", "Image Data Saved");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }

                    currentScoutSurvey++;
                    // Example: with 2 pending surveys, after the first response the index is 1 <
                    // 2, so the second is sent; after the second it is 2, the index resets to -1
                    // and the service stops if no counted call remains.
                    if (pendingScoutSurveys.size() > currentScoutSurvey) {
                        callSubmitScoutSurveyWebservice(pendingScoutSurveys.get(currentScoutSurvey));
                    } else {
                        currentScoutSurvey = -1;
                        if (networkCallCounter <= 0)
                            stopNotification();
                    }


                } else {

                    // An unsuccessful response leaves the local row's status unchanged and moves
                    // on to the next survey.
                    currentScoutSurvey++;
                    if (pendingScoutSurveys.size() > currentScoutSurvey) {
                        callSubmitScoutSurveyWebservice(pendingScoutSurveys.get(currentScoutSurvey));
                    } else {
                        currentScoutSurvey = -1;
                        if (networkCallCounter <= 0)
                            stopNotification();
                    }
                }
            });
        } catch (UserNotLoggedInException e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads all chat groups for the flavour and inserts those whose group id is not yet in the
     * contact database; groups already stored are not updated.
     */
    private void syncAllGroupList() {
        try {

            Call<ResponseWrapper<List<GroupData>>> allChatGroupsCall = App.getRetroFitAPIListener().
                    getAllGroups("eLocust3M");
            // Counted before sending, so onStartCommand's final zero check cannot stop the service
            // while this request is open.
            networkCallCounter++;
            new WSClient<ResponseWrapper<List<GroupData>>>().request(this, 1, allChatGroupsCall, (response, requestCode) -> {

                if (response.body() != null) {
                    List<GroupData> responseData = response.body().getResult();
                    if (responseData != null && !responseData.isEmpty()) {
                        for (int i = 0; i < responseData.size(); i++) {
                            Contact contact = contactListDatabase.contactDao().getGroupByUserId(responseData.get(i).getGroupId());
                            if (contact == null) {
                                GroupData item = responseData.get(i);
                                Contact newGroup = new Contact();
                                newGroup.userId = item.getGroupId();
                                newGroup.name = item.getGroupName();
                                newGroup.phoneName = item.getGroupName();
                                newGroup.details = item.getDetail();
                                newGroup.profilePic = item.getGroupImage();
                                // The group's jid is its ejabberd id followed by the suffix from
                                // ChatCommonUtils.getGroupJID.
                                newGroup.jid = item.getGroupEjabberdId() + ChatCommonUtils.getGroupJID(SyncService.this.getApplicationContext());
                                newGroup.isGroup = true;
                                // The id returned by save is written back onto the new contact.
                                newGroup.id = contactListDatabase.contactDao().save(newGroup);
                                Log.d("#GroupID_" + i, "Added.." + item.getGroupEjabberdId() + ChatCommonUtils.getGroupJID(SyncService.this.getApplicationContext()));
                            }
                        }

                        // The hourly timestamp is saved only when at least one group was returned,
                        // so an empty list is fetched again on the next start.
                        UserPreferences.getInstance(getApplicationContext()).saveSyncAllGroupsTimestamp(System.currentTimeMillis());
                    }
                }
                // Lowered for every response, including a null body, so this request always
                // releases its count.
                networkCallCounter--;
                if (networkCallCounter <= 0) {
                    stopNotification();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a low-priority notification on the sync channel, posts it with id 2 and promotes the
     * service to the foreground under the same id, so stopForeground(true) later removes it.
     */
    private void startNotificationWithNotification() {
        Notification notification = new NotificationCompat.Builder(this,
                getString(R.string.sync_notification_channel_id))
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setAutoCancel(true)
                .setContentText(getString(R.string.syncing))
                .build();

        NotificationManagerCompat.from(this).notify(2, notification);

        startForeground(2, notification);
    }

    /**
     * Runs at the end of a sync: passes pending images to UploaderService, removes the foreground
     * notification and stops the service.
     */
    private void stopNotification() {

        FirebaseCrashlytics.getInstance().log("Stopping notification");

        // Copied into an ArrayList because putParcelableArrayListExtra requires that type.
        ArrayList<PostMediaModelData> locustSurveyImagesTables = new ArrayList<>(databaseDao.getAllPendingImages());

        Log.e("imagesSize", databaseDao.getAllPendingImages().size() + "");
        // this is to start uploader service
        if (!locustSurveyImagesTables.isEmpty()) {
            // UploaderService is started only when at least one pending image exists, receiving
            // the full list under the "LIST" extra.
            Intent serviceIntent = new Intent(getBaseContext(), UploaderService.class);
            serviceIntent.putParcelableArrayListExtra("LIST", locustSurveyImagesTables);
            ContextCompat.startForegroundService(getBaseContext(), serviceIntent);
        }

        // Passing true also removes the notification posted with id 2.
        stopForeground(true);

        FirebaseCrashlytics.getInstance().log("Stopping sync service");

        stopSelf();
        // stopSelf does not end this method, so the analytics event is still recorded.
        App.getInstance().getAnalytics().onSyncServiceStopped();
    }

    /**
     * Both branches return the same drawable, so the SDK check does not change the result.
     */
    private int getNotificationIcon() {
        boolean isLorW = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return isLorW ? R.drawable.icon_cassava_a_h : R.drawable.icon_cassava_a_h;
    }

    /**
     * Logs the error and throwable to Crashlytics, then stops the service without consulting
     * networkCallCounter or starting UploaderService.
     */
    @Override
    public void failureResponse(int requestType, String errorMsg, Throwable t) {
        stopForeground(true);

        FirebaseCrashlytics.getInstance().log("error message: " + errorMsg);
        FirebaseCrashlytics.getInstance().recordException(t);

        stopSelf();
    }
}
