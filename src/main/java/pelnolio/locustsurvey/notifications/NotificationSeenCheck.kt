/*
 * Reports whether any stored notification was updated after the time saved in user preferences as
 * the most recent one seen. The reactive entry point pairs the latest notification list with the
 * latest saved time, so a new fetch or a change to the saved time re-runs the check.
 * Per-notification checks compare parsed update times against that preference value.
 */
package pelnolio.locustsurvey.notifications

import android.util.Pair

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.time.ZonedDateTime
import java.util.Optional

import pelnolio.locustsurvey.app.App
import pelnolio.locustsurvey.database.AppDatabase
import pelnolio.locustsurvey.database.NotificationTable
import pelnolio.locustsurvey.sharedpreference.UserPreferences
import pelnolio.locustsurvey.utils.RepositoryState
import pelnolio.locustsurvey.utils.Success
import pelnolio.locustsurvey.utils.logDebug

class NotificationSeenCheck(val prefs: UserPreferences, val database: AppDatabase) {

    /**
     * Stops at the first newer notification, so an empty array gives false.
     */
    fun doesUserHaveNewNotifications(notifications: Array<NotificationTable>):Boolean {
        var userHasNewNotifications = false

        for (notification in notifications) {
            if (isMessageNew(notification)) {
                userHasNewNotifications = true
                break
            }
        }

        logDebug("has user not seen any notifications? $userHasNewNotifications")
        return userHasNewNotifications
    }

    fun isMessageNew(notification: NotificationTable): Boolean {
        // updated_at must parse as a ZonedDateTime, or parsing throws. The check is strict, so an
        // update at exactly the saved time counts as seen: with a saved time of 10:00Z, 10:00Z
        // gives false and 10:01Z gives true.
        val updateTime = ZonedDateTime.parse(notification.updated_at)
        val isAfterLastCheck = updateTime.isAfter(prefs.mostRecentNotificationSeen)
        logDebug("last checked after emessage received $isAfterLastCheck")
        logDebug("   updated at   $updateTime")
        logDebug("   last checked ${prefs.mostRecentNotificationSeen}")
        return isAfterLastCheck
    }

    fun hasUserSeenAllNotificationsObservable(): Observable<Boolean> {
        // combineLatest emits nothing until both sources have emitted once, then emits again
        // whenever either one does.
        return Observable.combineLatest(
                App.getInstance().notifications.get(),
                prefs.listenForMostRecentNotificationSeen(),
                BiFunction { a: RepositoryState<List<NotificationTable>>, b: Optional<ZonedDateTime> -> Pair(a, b) }).map {
            val repoState = it.first
            val lastChecked = it.second
            if (repoState is Success) {
                if (lastChecked.isPresent) {
                    logDebug("last checked is present")
                    // The comparison reads prefs.mostRecentNotificationSeen again rather than the
                    // lastChecked value from the pair.
                    doesUserHaveNewNotifications(repoState.content.toTypedArray())
                }else{
                    logDebug("last checked is not present")
                    // never checked before: any notification counts as new
                    repoState.content.isNotEmpty()
                }
            }else{
                // loading or failed repository: nothing new to report
                logDebug("repo state was not success")
                false
            }
        }
    }

}
