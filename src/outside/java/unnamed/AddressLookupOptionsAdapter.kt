/*
 * Shows lookup options in a RecyclerView list, diffing updates with an equality-based callback and
 * passing the tapped row's address to the caller's callback. Each row is inflated from a layout
 * and wrapped in a view binding. The view holder wires the click and resets the row's progress and
 * text views on each bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AddressLookupOptionsAdapter(private val onItemClicked: (LookupAddress) -> Unit) :
    androidx.recyclerview.widget.v<LookupOption, RecyclerView.b0>(
        LookupOptionDiffCallback
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.b0 {
        val binding: OptionItemViewBinding =
            OptionItemViewBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.address_lookup_option_item_view, parent, false)
            )
        return OptionViewHolder(binding, onItemClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.b0, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates OptionViewHolder.
        holder as OptionViewHolder
        val item = getItem(position)
        holder.bindViews(item)
    }

    class OptionViewHolder(
        private val binding: OptionItemViewBinding,
        private val onItemClicked: (LookupAddress) -> Unit
    ) : RecyclerView.b0(binding.root) {
        fun bindViews(item: LookupOption) {
            // The listener is replaced on every bind, so a recycled row reports the item it shows
            // now, not the one it showed before.
            binding.root.setOnClickListener {
                onItemClicked(item.address)
            }
            // Binding hides the progress bar and clears both text fields. No text from the item is
            // set here, so rows show no address text.
            binding.progressBar.visibility = View.GONE
            binding.textViewAddressDescription.text = null
            binding.textViewAddressHeader.text = null
        }
    }

    object LookupOptionDiffCallback : androidx.recyclerview.widget.m.e<LookupOption>() {
        /**
         * Like b below, this uses plain equality, so two options match only when they are equal as
         * a whole.
         */
        override fun a(oldItem: LookupOption, newItem: LookupOption): Boolean {
            return oldItem == newItem
        }

        /**
         * Compares item contents by equality.
         */
        override fun b(oldItem: LookupOption, newItem: LookupOption): Boolean {
            return oldItem == newItem
        }
    }
}
