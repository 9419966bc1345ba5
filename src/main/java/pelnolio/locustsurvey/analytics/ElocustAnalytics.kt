/*
 * Sends named app events to Firebase Analytics through one private helper. Each public method
 * builds an optional Bundle of parameters and hands it to logEvent. That helper always writes a
 * debug log line, and forwards the event to Firebase only while debug is false.
 */
package pelnolio.locustsurvey.analytics

import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

class ElocustAnalytics(
    var firebaseAnalytics: FirebaseAnalytics,
    var debug: Boolean = false
) {

    fun login() {
        logEvent("login")
    }

    fun logout() {
        logEvent("logout")
    }

    fun register() {
        logEvent("register")
    }

    fun submitReport(hasLocation: Boolean = true) {
        val bundle = Bundle()
        bundle.putBoolean("has_location", hasLocation)
        logEvent("submit_report", bundle)
    }

    fun submitFeedback() {
        logEvent("submit_feedback")
    }

    /**
     * Because debug is a var, switching it later changes whether the events that follow still
     * reach Firebase.
     */
    private fun logEvent(event: String, params: Bundle? = null) {
        Log.d(javaClass.name, "Logged event: $event")
        if (!debug) {
            firebaseAnalytics.logEvent(event, params)
        }
    }

    fun startSyncService(location: String) {
        val bundle = Bundle()
        bundle.putString("started_from", location)
        logEvent("started_sync_service", bundle)
    }

    fun onSyncServiceStarted() {
        logEvent("sync_service_started")
    }

    fun onSyncServiceStopped() {
        logEvent("sync_service_stopped")
    }

}
