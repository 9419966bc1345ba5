/*
 * Pairs an item class with the functions that inflate and fill its row binding.
 */
package pelnolio.locustsurvey.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

data class TypeAdapter<T, R : ViewDataBinding>(
    val clazz: Class<T>,
    val create: (ViewGroup) -> R,
    val bind: (T, R) -> Unit
)
