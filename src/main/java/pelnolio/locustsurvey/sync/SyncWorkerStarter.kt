/*
 * Schedules SyncWorker as unique periodic work named "sync", repeating every hour and running only
 * while a network connection is available.
 */
package pelnolio.locustsurvey.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import pelnolio.locustsurvey.utils.logDebug

class SyncWorkerStarter {

    fun start(context: Context) {
        logDebug("Starting Periodic")
        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        val workRequest = PeriodicWorkRequestBuilder<SyncWorker>(1, TimeUnit.HOURS)
                .setConstraints(constraints)
                .build()

        // REPLACE cancels any existing "sync" work and enqueues this request, so each call
        // restarts the hourly schedule instead of adding a second one.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "sync",
                ExistingPeriodicWorkPolicy.REPLACE,
                workRequest
        )
    }
}
