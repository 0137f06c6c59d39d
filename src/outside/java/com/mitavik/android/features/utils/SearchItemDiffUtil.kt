/*
 * A DiffUtil callback that compares two snapshots of search results so a RecyclerView can animate
 * only the rows that changed. Label rows are matched by title and zone rows by internal zone code.
 * Rows that match by identity are then compared on location name, city and state to decide whether
 * they must be redrawn. Items of any other type never match, so they are always treated as removed
 * and reinserted.
 */
package com.mitavik.android.features.utils

import androidx.recyclerview.widget.DiffUtil

import com.mitavik.android.client.recyclerItems.searchItems.SearchItem
import com.mitavik.android.client.recyclerItems.searchItems.SearchLabelItem
import com.mitavik.android.client.recyclerItems.searchItems.SearchZoneItem

class SearchItemDiffUtil(
    private val oldList: List<SearchItem>,
    private val newList: List<SearchItem>
) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * The default callback returns null, so changed rows are rebound without a partial payload.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldObj = oldList[oldItemPosition]
        val newObj = newList[newItemPosition]

        if (oldObj == null || newObj == null) return false

        // This class check makes the casts in the when below safe; without it a label and a zone
        // at the same positions would throw ClassCastException.
        if (oldObj::class != newObj::class) return false

        // Identity only: a zone whose name or city changed but whose code is the same still counts
        // as the same row, so it is updated rather than moved.
        return when (oldObj) {
            is SearchLabelItem -> (newObj as SearchLabelItem).title == oldObj.title
            is SearchZoneItem -> (newObj as SearchZoneItem).zone.internalZoneCode ==
                oldObj.zone.internalZoneCode
            else -> false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldObj = oldList[oldItemPosition]
        val newObj = newList[newItemPosition]

        if (oldObj == null || newObj == null) return false

        if (oldObj::class != newObj::class) return false

        // A zone row with the same code is redrawn when its location name, city or state differs;
        // null zoneInfo on both sides counts as equal.
        return when (oldObj) {
            is SearchLabelItem -> (newObj as SearchLabelItem).title == oldObj.title
            is SearchZoneItem -> {
                (
                    (newObj as SearchZoneItem).zone.internalZoneCode ==
                        oldObj.zone.internalZoneCode &&
                        newObj.zone.locationName == oldObj.zone.locationName &&
                        newObj.zone.zoneInfo?.city == oldObj.zone.zoneInfo?.city &&
                        newObj.zone.zoneInfo?.state == oldObj.zone.zoneInfo?.state
                    )
            }
            else -> false
        }
    }
}
