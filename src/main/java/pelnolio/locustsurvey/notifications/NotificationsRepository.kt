package pelnolio.locustsurvey.notifications

import android.content.Context
import android.util.Log

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import pelnolio.locustsurvey.api.WSClientListener
import pelnolio.locustsurvey.database.AppDatabase
import pelnolio.locustsurvey.database.NotificationTable
import pelnolio.locustsurvey.utils.RepositoryState
import pelnolio.locustsurvey.utils.Success

class NotificationsRepository(val context: Context, val database: AppDatabase) {

    fun refresh(api: WSClientListener) {
        Observable.fromCallable {
            val locale = Locale.getDefault()
            // A null body throws here and reaches the error handler, so a failed fetch saves
            // nothing and is only logged.
            api.notifications(locale.toLanguageTag(), "eLocust3M").execute().body()!!
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it ->
                val list = it.result?.map { NotificationTable(it) }
                database.offlineResponseDao().saveNotifications(list)
            }, { error ->
                Log.e("NotificationsRepository", "Notification refresh failed", error)
            })
    }

    fun get(): Observable<RepositoryState<List<NotificationTable>>> {
        return database.offlineResponseDao().getAllNotifications().map {
            // Every database emission is wrapped as Success, newest first; this source never emits
            // loading or failure states.
            Success(it.sortedByDescending { it.dateTime }) as RepositoryState<List<NotificationTable>>
        }
    }

}
