/*
 * Runs one background sync pass. It checks login state in UserPreferences, promotes itself to a
 * foreground job with a notification, then builds a SyncManager from the local databases, an
 * authenticated API client and helpers, and waits for its sync to finish. SyncWorkerStarter
 * schedules this worker hourly.
 */
package pelnolio.locustsurvey.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import briravia.hb.com.chatlib.database.ContactDatabase
import pelnolio.locustsurvey.app.App
import pelnolio.locustsurvey.chat.util.ChatCommonUtils
import pelnolio.locustsurvey.database.AppDatabase
import pelnolio.locustsurvey.exceptions.UserNotLoggedInException
import pelnolio.locustsurvey.fcm.FirebaseUserPropertiesUploader
import pelnolio.locustsurvey.sharedpreference.UserPreferences
import pelnolio.locustsurvey.utils.CurrentTimeProvider
import pelnolio.locustsurvey.utils.logDebug

class SyncWorker(val context: Context, val params: WorkerParameters) : CoroutineWorker(context, params) {

    @Throws(UserNotLoggedInException::class)
    override suspend fun doWork(): ListenableWorker.Result {
        logDebug("Starting SyncWorker")

        val userPreferences = UserPreferences.getInstance(context)

        // A logged-out user returns success rather than failure, so WorkManager does not retry
        // this run, and the next periodic run checks again.
        if (!userPreferences.isUserLoggedIn) {
            logDebug("  User was not logged in, stopping SyncWorker")
            return ListenableWorker.Result.success()
        }

        // Foreground is set before any sync work starts, so the notification shows for the whole
        // sync; 99 is the notification id passed to ForegroundInfo.
        val info = ForegroundInfo(99, SyncNotification().buildNotification(context))
        setForeground(info)

        val offlineResponseDao = AppDatabase.getAppDataBase(context).offlineResponseDao()
        val chatDatabase = ContactDatabase.getInstance(context).chatDatabase

        // The client is built from the access token, client and uid stored at run time, so each
        // run picks up the current credentials.
        val service = App.getRetroFitAPIListener(
            userPreferences.accessToken, userPreferences.client, userPreferences.uid
        )
        val syncManager = SyncManager(
                offlineResponseDao,
                chatDatabase,
                service,
                userPreferences,
                FirebaseUserPropertiesUploader(context),
                CurrentTimeProvider(),
                FileDeleter(context),
                MediaBodyBuilder(context),
                ChatCommonUtils(context)
        )

        syncManager.sync()

        logDebug("Completed SyncWorker")
        return ListenableWorker.Result.success()
    }
}
