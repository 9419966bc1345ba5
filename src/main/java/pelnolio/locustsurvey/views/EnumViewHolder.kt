package pelnolio.locustsurvey.views

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class EnumViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
