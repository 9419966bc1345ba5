/*
 * Logging helpers that write to Logcat, tagged with the receiver's runtime class name, and mirror
 * each message to Crashlytics; any exception from the Crashlytics calls is caught.
 */
package pelnolio.locustsurvey.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun Any.logDebug(string: String) {
    android.util.Log.d(this.javaClass.name, string)
    try {
        FirebaseCrashlytics.getInstance().log(string)
    } catch (e: Exception) {

    }
}

fun Any.logDebug(string: String, exception: Exception) {
    val tag = this.javaClass.name
    android.util.Log.d(tag, string, exception)
    try {
        // The variants that take a throwable add the tag in front of the Crashlytics message and
        // also record the throwable as a non-fatal report.
        FirebaseCrashlytics.getInstance().log("$tag:$string")
        FirebaseCrashlytics.getInstance().recordException(exception)
    } catch (e: Exception) {

    }
}

fun Any.logError(string: String) {
    android.util.Log.e(this.javaClass.name, string)
    try {
        FirebaseCrashlytics.getInstance().log(string)
    } catch (e: Exception) {

    }
}

fun Any.logError(string: String, error: Error) {
    val tag = this.javaClass.name
    android.util.Log.e(tag, string, error)
    try {
        FirebaseCrashlytics.getInstance().log("$tag:$string")
        FirebaseCrashlytics.getInstance().recordException(error)
    } catch (e: Exception) {

    }
}
