/*
 * RecyclerView holder that keeps its TextItemBinding and uses the binding's rootView as the item
 * view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder(
    val binding: TextItemBinding,
) : RecyclerView.ViewHolder(binding.rootView)
