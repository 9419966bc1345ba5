package pelnolio.locustsurvey.utils

import android.content.SharedPreferences
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Returns an Observable that emits once at once, from the relay's default value, and again each
 * time the given key changes.
 */
fun SharedPreferences.listen(key: String): Observable<Unit> {
    val relay = BehaviorRelay.createDefault(Unit)

    val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, s ->
        if(s == key) {
            relay.accept(Unit)
        }
    }

    // The listener is registered when listen is called, not on subscribe, and is removed when the
    // subscription is disposed.
    this.registerOnSharedPreferenceChangeListener(listener)

    val observable = relay.doOnDispose {
        this.unregisterOnSharedPreferenceChangeListener(listener)
    }

    return observable
}
