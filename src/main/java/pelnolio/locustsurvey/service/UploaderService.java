/*
 * Uploads a batch of pending survey media records one at a time as multipart form posts, keeping
 * the service in the foreground while the batch runs. onStartCommand takes the parcelable list
 * from the "LIST" extra, sets the cursor to zero and passes the first record to uploadFile. Each
 * server reply, missing path or null body then calls proceedToNextImage, which moves the cursor
 * and either uploads the next record or stops the service. The list, the cursor and the busy flag
 * are shared state that these callbacks read and change. A failure reported through
 * failureResponse ends the whole batch instead of skipping to the next record.
 */
package pelnolio.locustsurvey.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pelnolio.locustsurvey.R;
import pelnolio.locustsurvey.api.ErrorHandler;
import pelnolio.locustsurvey.api.WSClient;
import pelnolio.locustsurvey.app.App;
import pelnolio.locustsurvey.database.AppDatabase;
import pelnolio.locustsurvey.database.PostMediaModelData;
import pelnolio.locustsurvey.exceptions.UserNotLoggedInException;
import pelnolio.locustsurvey.sharedpreference.UserPreferences;

import static pelnolio.locustsurvey.utils.SimpleLogKt.logDebug;

import retrofit2.Call;

public class UploaderService extends Service implements ErrorHandler {
    /**
     * Set from the start intent and read by proceedToNextImage to pick the next record; a later
     * start does not replace it while a batch is busy.
     */
    ArrayList<PostMediaModelData> list;
    /**
     * True from the first uploadFile call until the batch ends, fails or the service is destroyed.
     * While it is true, a new start keeps the running batch and ignores any new list.
     */
    boolean isUploadingProgress = false;

    /**
     * Index into list of the record being uploaded, or -1 when idle. For example, with three
     * records it goes 0, 1, 2; proceedToNextImage then raises it to 3, finds no record there, and
     * sets it back to -1.
     */
    int currentFile = -1;

    public UploaderService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        logDebug(this, "Starting upload service");
        // A start while a batch is marked busy leaves that batch running. A missing list ends
        // this request. The notification is still posted and then dropped through stopNotification.
        if (isUploadingProgress) {
            startNotificationWithNotification();
            return START_STICKY;
        }
        if (intent == null || !intent.hasExtra("LIST")) {
            startNotificationWithNotification();
            stopNotification();
            return START_NOT_STICKY;
        }
        list = intent.getParcelableArrayListExtra("LIST");
        // The cursor starts again at zero for each newly accepted batch.
        currentFile = 0;

        logDebug(this, "items to upload: " + list.size());

        // An empty list falls through to the lines below. They post the notification and drop it
        // at once, and START_NOT_STICKY stops the system from restarting the service for this
        // start.
        if (list != null && list.size() > currentFile) {
            startNotificationWithNotification();
            uploadFile(list.get(currentFile));
            return START_STICKY;
        }

        startNotificationWithNotification();
        stopNotification();

        return START_NOT_STICKY;

    }

    /**
     * Posts the low-priority sync notification under id 2 on the channel named by a string
     * resource. startForeground uses the same id, so it takes over that entry instead of adding a
     * second one.
     */
    private void startNotificationWithNotification() {
        Notification notification = new NotificationCompat.Builder(getBaseContext(), getString(R.string.sync_notification_channel_id))
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setAutoCancel(true)
                .setContentText(getString(R.string.syncing_report_files))
                .build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getBaseContext());
        notificationManager.notify(2, notification);

        startForeground(2, notification);
    }

    private int getNotificationIcon() {
        int notificationIcon;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            notificationIcon = R.drawable.icon_cassava_a_h;
        else
            notificationIcon = R.drawable.icon_cassava_a_h;

        return notificationIcon;
    }

    /**
     * Clears the busy flag, removes the foreground notification and stops the service; onDestroy
     * then resets the cursor.
     */
    private void stopNotification() {
        isUploadingProgress = false;
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        isUploadingProgress = false;
        currentFile = -1;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Builds a form with the record's id, coordinates, survey id and type, then attaches the file
     * part. A record with no path or no request body is skipped through proceedToNextImage before
     * any request, so the rest of the batch still goes out.
     */
    private void uploadFile(PostMediaModelData imagedata) {

        isUploadingProgress = true;
        Context context = getApplicationContext();

        logDebug(this, "uploading file: " + imagedata.mediaUrl);
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
        bodyBuilder.setType(MultipartBody.FORM);

        bodyBuilder.addFormDataPart("locust_survey[unique_id]", null, WSClient.getStringRequestBody(String.valueOf(imagedata.uniqueId)));
        bodyBuilder.addFormDataPart("locust_survey[lat]", null, WSClient.getStringRequestBody(imagedata.latitude));
        bodyBuilder.addFormDataPart("locust_survey[lng]", null, WSClient.getStringRequestBody(imagedata.longitude));
        bodyBuilder.addFormDataPart("locust_surveylocust_survey_id]", null, WSClient.getStringRequestBody(String.valueOf(imagedata.locustSurveyId)));
        bodyBuilder.addFormDataPart("locust_survey[file_type]", null, WSClient.getStringRequestBody(imagedata.fileType));

        // The match ignores case. Any other fileType takes the video branch.
        if (imagedata.fileType.equalsIgnoreCase("Image")) {
            logDebug(this, "uploading image");
            if (imagedata.mediaUrl == null) {
                proceedToNextImage();
                return;
            }
            File file = new File(imagedata.mediaUrl != null ? imagedata.mediaUrl : "");
            RequestBody requestBody = WSClient.getImageRequestBody(UploaderService.this, Uri.parse(imagedata.mediaUrl));
            if (requestBody != null) {
                // The image part is named by the file's last path segment, while the video part
                // below uses the full mediaUrl as its filename.
                bodyBuilder.addFormDataPart("locust_survey[file]", file.getName(), requestBody);
            } else {
                FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Image upload body was null"));
                proceedToNextImage();
                return;
            }

        } else {
            logDebug(this, "uploading video");
            if (imagedata.mediaUrl == null) {
                proceedToNextImage();
                return;
            }
            RequestBody body = WSClient.getVideoRequestBody(UploaderService.this, Uri.parse(imagedata.mediaUrl));
            logDebug(this, "body is null? " + (body == null));
            if (body != null) {
                bodyBuilder.addFormDataPart("locust_survey[file]", imagedata.mediaUrl, body);
            } else {
                FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Video upload body was null"));
                proceedToNextImage();
                return;
            }
        }

        try {
            // The credentials are read fresh from preferences on every upload. If
            // UserNotLoggedInException is thrown, the batch ends at once and the remaining records
            // are not tried.
            Call request = App.getRetroFitAPIListener(UserPreferences.getInstance(context).getAccessToken(), UserPreferences.getInstance(context).getClient(), UserPreferences.getInstance(context).getUid())
                    .uploadLocustSurveyImages(imagedata.locustSurveyId, bodyBuilder.build());
            new WSClient<>().request(UploaderService.this, 1, request, (response, requestCode) -> {
                // A non-null body marks the record "done" in the offline DAO, keyed by uniqueId as
                // a string. A null body leaves its status as it was. Both branches move on to the
                // next record.
                if (response.body() != null) { // has value from server
                    logDebug(this, "uploaded content, deleting file" + imagedata.mediaUrl);
                    AppDatabase.getAppDataBase(getApplicationContext()).offlineResponseDao().updatePendingImageStatus(imagedata.uniqueId + "", "done");
                    proceedToNextImage();
                    logDebug(this, "Success_" + currentFile + imagedata.mediaUrl);
                } else {
                    logDebug(this, "Failure_" + currentFile + imagedata.mediaUrl);
                    proceedToNextImage();
                }
            });
        } catch (UserNotLoggedInException e) {
            logDebug(this, "uploadFile() exception : " + e.getMessage());
            stopNotification();
        }


    }

    /**
     * Each upload's callback calls this, and this calls uploadFile again, so records are sent
     * strictly one after another and never in parallel.
     */
    public void proceedToNextImage() {
        currentFile++;
        if (list != null && list.size() > currentFile) {
            uploadFile(list.get(currentFile));
        } else {
            currentFile = -1;
            isUploadingProgress = false;
            stopNotification();
        }
    }

    @Override
    public void failureResponse(int requestCode, String message, Throwable throwable) {
        logDebug(this, "failureResponse() called with: requestCode = " + currentFile + "[" + requestCode + "], message = [" + message + "]");
        // Resets the same state as the end of a batch, but the records after the failed one are
        // never attempted.
        currentFile = -1;
        isUploadingProgress = false;
        stopForeground(true);
        stopSelf();

    }
}
