/*
 * Provides the current Firebase instance-ID token under the "firebase-token" qualifier; it is
 * unscoped, so each injection reads it again.
 */
package pelnolio.locustsurvey.v2.di

import com.google.firebase.iid.FirebaseInstanceId

import dagger.Module
import dagger.Provides

@Module
class FirebaseModule {
    @Provides
    @StringKey("firebase-token")
    fun provideFirebaseMessagingToken() = FirebaseInstanceId.getInstance().token
}
