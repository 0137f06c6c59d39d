/*
 * Decides how the list of active parking sessions changes between two snapshots, so that DiffUtil
 * can update only the affected rows. DiffUtil reads the two sizes and matches rows by masterId
 * through areItemsTheSame. It calls areContentsTheSame only for matched pairs, to decide whether a
 * row must be rebound. Content is compared by zone id, internal zone code and the start and stop
 * UTC dates, and null sessions and null zones are settled before any field is read.
 */
package com.mitavik.android.features.sessions.active

import androidx.recyclerview.widget.DiffUtil
import com.mitavik.android.client.api.ActionInfo
import io.mitavik.utils.utils.ObjectHelper

/**
 * Class for using diff callback to calculate the difference between 2 lists of activeParkingSession
 * @property oldList the old [List]
 * @property newList the new [List]
 */
internal class ActiveSessionRecyclerDiffUtil(
    val oldList: List<ActionInfo>,
    val newList: List<ActionInfo>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * Rows with equal masterId count as the same session even if their dates differ, so such a
     * change rebinds the row rather than removing and inserting it.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].masterId == newList[newItemPosition].masterId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        if (oldList.isEmpty() || newList.isEmpty()) {
            return false
        }
        // These null checks must run before any property access below.
        if (oldList[oldItemPosition] == null && newList[newItemPosition] == null) {
            return true
        }
        if (
            (oldList[oldItemPosition] == null && newList[newItemPosition] != null) ||
            (oldList[oldItemPosition] != null && newList[newItemPosition] == null)
        ) {
            return false
        }
        // Both sessions without a zone have no zoneId to compare, so only internalZoneCode and the
        // start and stop dates are compared for them.
        if (oldList[oldItemPosition].zone == null && newList[newItemPosition].zone == null) {
            return ObjectHelper.areTheSame(
                oldList[oldItemPosition].internalZoneCode,
                newList[newItemPosition].internalZoneCode
            ) && ObjectHelper.areTheSame(
                oldList[oldItemPosition].startDateUtc,
                newList[newItemPosition].startDateUtc
            ) && ObjectHelper.areTheSame(
                oldList[oldItemPosition].stopDateUtc,
                newList[newItemPosition].stopDateUtc
            )
        }
        // Once mixed zone presence returns false here, both zones are non-null for the !!
        // dereferences that follow.
        if (
            (oldList[oldItemPosition].zone == null && newList[newItemPosition].zone != null) ||
            (oldList[oldItemPosition].zone != null && newList[newItemPosition].zone == null)
        ) {
            return false
        }
        if (!ObjectHelper.areTheSame(
                oldList[oldItemPosition].zone!!.zoneId,
                newList[newItemPosition].zone!!.zoneId
            )
        ) {
            return false
        }
        if (!ObjectHelper.areTheSame(
                oldList[oldItemPosition].internalZoneCode,
                newList[newItemPosition].internalZoneCode
            )
        ) {
            return false
        }
        if (
            !ObjectHelper.areTheSame(
                oldList[oldItemPosition].startDateUtc,
                newList[newItemPosition].startDateUtc
            )
        ) {
            return false
        }
        // Example: the same zone, code and start date with a new stopDateUtc give false, so the
        // row is redrawn.
        return ObjectHelper.areTheSame(
            oldList[oldItemPosition].stopDateUtc,
            newList[newItemPosition].stopDateUtc
        )
    }
}
