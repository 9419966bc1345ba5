/*
 * RecyclerView holder that keeps a data binding, whose root becomes its item view.
 */
package pelnolio.locustsurvey.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class DeclarativeViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
