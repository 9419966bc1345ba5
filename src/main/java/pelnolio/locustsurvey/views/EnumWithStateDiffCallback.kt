package pelnolio.locustsurvey.views

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when they hold the same value; their contents are the same when the
 * selection and enabled state are too.
 */
class EnumWithStateDiffCallback : DiffUtil.ItemCallback<EnumWithState<Enum<*>>>() {
    override fun areItemsTheSame(oldItem: EnumWithState<Enum<*>>, newItem: EnumWithState<Enum<*>>) =
        oldItem.value == newItem.value

    override fun areContentsTheSame(oldItem: EnumWithState<Enum<*>>, newItem: EnumWithState<Enum<*>>) =
        oldItem == newItem
}
