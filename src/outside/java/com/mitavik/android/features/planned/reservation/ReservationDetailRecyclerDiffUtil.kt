/*
 * Lets DiffUtil work out how two snapshots of reservation zones differ, so the RecyclerView
 * adapter can apply only the changed rows. A row's identity is its zoneId. Its content is judged
 * by a fixed set of displayed fields, each compared through ObjectHelper.areTheSame. Distance and
 * location name are always compared, and the lot quote's total cost and the street are added when
 * both zones carry zoneInfo. Both lists are kept as passed and indexed directly by the positions
 * DiffUtil supplies.
 */
package com.mitavik.android.features.planned.reservation

import androidx.recyclerview.widget.DiffUtil
import io.mitavik.api.reservation.wire.reservation.ReservationZone
import io.mitavik.api.reservation.wire.reservation.ReservationZoneInfo
import io.mitavik.utils.utils.ObjectHelper

class ReservationDetailRecyclerDiffUtil constructor(
    val oldList: List<ReservationZone>,
    val newList: List<ReservationZone>
) : DiffUtil.Callback() {
    /**
     * A matching zoneId marks the same row even when its quote or distance changed; DiffUtil then
     * calls areContentsTheSame to decide whether to rebind it.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].zoneId == newList[newItemPosition].zoneId

    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldList.isNullOrEmpty() || newList.isNullOrEmpty()) {
            return false
        }
        if (oldList[oldItemPosition] == null && newList[newItemPosition] == null) {
            return true
        }
        if (oldList[oldItemPosition] == null && newList[newItemPosition] != null) {
            return false
        }
        if (oldList[oldItemPosition] != null && newList[newItemPosition] == null) {
            return false
        }
        // Two zones with no zoneInfo count as equal when their distance and location name match.
        if (oldList[oldItemPosition].zoneInfo == null && newList[newItemPosition].zoneInfo == null) {
            return ObjectHelper.areTheSame(oldList[oldItemPosition].distanceMiles, newList[newItemPosition].distanceMiles)
                    && ObjectHelper.areTheSame(oldList[oldItemPosition].locationName, newList[newItemPosition].locationName)
        }
        // A zone that gains or loses zoneInfo between snapshots counts as changed, so its row is
        // rebound.
        if (oldList[oldItemPosition].zoneInfo == null && newList[newItemPosition].zoneInfo != null) {
            return false
        }
        if (oldList[oldItemPosition].zoneInfo != null && newList[newItemPosition].zoneInfo == null) {
            return false
        }
        val oldContent: ReservationZoneInfo = oldList[oldItemPosition].zoneInfo!!
        val newContent: ReservationZoneInfo = newList[newItemPosition].zoneInfo!!

        // Only these four fields decide equality, and changes to any other field do not cause a
        // rebind. Example: same zoneId, distance, name and street, but totalCost goes from 12.50
        // to 14.00, so this returns false and the row is redrawn. A null lotQuote passes null as
        // the cost.
        return ObjectHelper.areTheSame(oldContent.lotQuote?.totalCost, newContent.lotQuote?.totalCost)
                && ObjectHelper.areTheSame(oldList[oldItemPosition].distanceMiles, newList[newItemPosition].distanceMiles)
                && ObjectHelper.areTheSame(oldList[oldItemPosition].locationName, newList[newItemPosition].locationName)
                && ObjectHelper.areTheSame(oldContent.street, newContent.street)

    }
}
