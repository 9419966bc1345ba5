/*
 * Supplies a ViewModelStore on demand: each call asks the wrapped producer for an owner and
 * returns that owner's store.
 */
package pelnolio.locustsurvey.pro

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AdvancedSurveyFragmentViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
