/*
 * Shows search zone rows grouped under label rows. Callers either set items directly or set
 * favoriteZones and recentZones, whose setters rebuild items as labelled groups. The items setter
 * diffs the old list against the new one with SearchItemDiffUtil and dispatches only the changes.
 * Whether an item is a SearchLabelItem decides both its layout and its bind call.
 */
package com.mitavik.android.client.recyclerItems.searchItems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mitavik.android.client.R
import com.mitavik.android.client.recyclerItems.searchItems.holder.SearchItemsHolder
import com.mitavik.android.features.utils.SearchItemDiffUtil

class SearchItemsAdapter(
    var entryClickListener: SearchItemsHolder.OnEntryClickListener
) : RecyclerView.Adapter<SearchItemsHolder>() {

    companion object {
        private const val SECTION = 0
        private const val ENTRY = 1
    }

    /**
     * field is replaced before dispatching, so the adapter already reports the new contents when
     * the update calls arrive. The diff is calculated on the calling thread.
     */
    var items: List<SearchItem> = emptyList()
        set(value) {
            val searchItemDiffUtil = SearchItemDiffUtil(field, value)
            field = value
            DiffUtil.calculateDiff(searchItemDiffUtil).dispatchUpdatesTo(this)
        }

    var favoriteZones: List<SearchItem> = emptyList()
        set(value) {
            // generateItems runs before field is updated, so the new favorites are passed in along
            // with the current recentZones. Setting favoriteZones also overwrites any list
            // assigned straight to items.
            generateItems(value, recentZones)
            field = value
        }

    var recentZones: List<SearchItem> = emptyList()
        set(value) {
            generateItems(favoriteZones, value)
            field = value
        }

    /**
     * Adds a Favorites label followed by the favorites, then a Recents label followed by the
     * recents, and an empty group gets no label. For example, two favorites and no recents give
     * label, fav1, fav2. Assigning the result to items triggers the diff.
     */
    private fun generateItems(favoriteZones: List<SearchItem>, recentZones: List<SearchItem>) {
        val result = ArrayList<SearchItem>()
        if (favoriteZones.isNotEmpty()) {
            result.add(SearchLabelItem(title = "Favorites"))
            result.addAll(favoriteZones)
        }
        if (recentZones.isNotEmpty()) {
            result.add(SearchLabelItem(title = "Recents"))
            result.addAll(recentZones)
        }
        items = result
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchItemsHolder {
        return when (viewType) {
            SECTION -> {
                val parkingItemView = LayoutInflater.from(parent.context).inflate(R.layout.item_search_label, parent, false)
                SearchItemsHolder(parkingItemView)
            }
            ENTRY -> {
                val parkingItemView = LayoutInflater.from(parent.context).inflate(R.layout.item_search_zone, parent, false)
                SearchItemsHolder(parkingItemView)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is SearchLabelItem) {
            SECTION
        } else {
            ENTRY
        }
    }

    override fun onBindViewHolder(holder: SearchItemsHolder, position: Int) {
        // A label item is bound as given, and every other item is cast to SearchZoneItem.
        if (items[position] is SearchLabelItem) {
            holder.bindSection(items[position])
        } else {
            holder.bindEntry(items[position] as SearchZoneItem, entryClickListener)
        }
    }
}
