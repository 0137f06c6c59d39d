/*
 * Shows a list of Item values in a RecyclerView as a mix of section headers and clickable entries.
 * getItemViewType picks SECTION or ENTRY from isSection(), and onCreateViewHolder inflates the
 * matching layout into a MoreHolder. onBindViewHolder casts the item to SectionItem or EntryItem
 * and binds it, and only entries get the shared entryClickListener.
 */
package com.mitavik.android.client.recyclerItems.moreMenuItems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.android.client.R
import com.mitavik.android.client.recyclerItems.moreMenuItems.holder.MoreHolder

class MoreAdapter(
    var items: ArrayList<Item>,
    var entryClickListener: MoreHolder.OnEntryClickListener
) : RecyclerView.Adapter<MoreHolder>() {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. Any other
     * value makes onCreateViewHolder throw.
     */
    companion object {
        private const val SECTION = 0
        private const val ENTRY = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreHolder {
        return when (viewType) {
            SECTION -> {
                val parkingItemView = LayoutInflater.from(parent.context).inflate(R.layout.item_more_section, parent, false)
                MoreHolder(parkingItemView)
            }
            ENTRY -> {
                val parkingItemView = LayoutInflater.from(parent.context).inflate(R.layout.item_more, parent, false)
                MoreHolder(parkingItemView)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isSection()) {
            SECTION
        } else {
            ENTRY
        }
    }

    override fun onBindViewHolder(holder: MoreHolder, position: Int) {
        // The casts rely on isSection() being true for SectionItem and false for EntryItem. Any
        // other pairing throws a ClassCastException.
        if (items[position].isSection()) {
            holder.bindSection(items[position] as SectionItem)
        } else {
            holder.bindEntry(items[position] as EntryItem, entryClickListener)
        }
    }
}
