/*
 * Fetches this device's Firebase Cloud Messaging token asynchronously and uploads it through the
 * authenticated API's postPushToken call, reporting any failure to Crashlytics. Upload errors
 * arrive later through the stream's error callback, while a UserNotLoggedInException thrown when
 * the request is built is caught here and recorded the same way.
 */
package pelnolio.locustsurvey.fcm

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import pelnolio.locustsurvey.api.WSClientListener
import pelnolio.locustsurvey.exceptions.UserNotLoggedInException
import pelnolio.locustsurvey.model.PushTokenPayload

class FirebaseTokenSender(
    val authenticatedApi: WSClientListener
) {
    fun sendToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            Log.d(javaClass.name, "token: $it")
            // The try covers only the synchronous postPushToken and subscribe calls; errors the
            // stream emits afterwards go to the error lambda, not to the catch block.
            try {
                authenticatedApi.postPushToken(PushTokenPayload(it))
                    .subscribe(
                        { },
                        {
                            FirebaseCrashlytics.getInstance()
                                .recordException(
                                    RuntimeException(
                                        "Failed to upload", it
                                    )
                                )
                        }
                    )
            } catch (e: UserNotLoggedInException) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(
                    RuntimeException(
                        "User marked as logged in, but was not logged in",
                        e
                    )
                )
            }
        }
    }
}
