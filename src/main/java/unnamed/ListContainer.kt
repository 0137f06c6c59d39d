/*
 * Keeps a list of longs, the selected index and the item at that index together. init checks that
 * the index is in range, so an empty list can never be held. withList swaps in a new list and
 * reselects by closeness to the old item, keeping the same LazyListState.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.collections.immutable.ImmutableList

import net.quarotro.android.parking.flows.components.datetimepicker.policypicker.indexOfClosest

/**
 * Holds a list, its selected index and the lazy list state showing it.
 */
data class ListContainer(
    val list: ImmutableList<Long>,
    val selectedIndex: Int,
    val listState: LazyListState,
) {
    /**
     * Example: list [10, 20, 30] with index 1 gives selectedItem 20 and a LazyListState whose
     * first visible item is index 1.
     */
    constructor(list: ImmutableList<Long>, selectedIndex: Int) : this(list, selectedIndex, LazyListState(selectedIndex))

    constructor(searchLongKey: Long, list: ImmutableList<Long>) : this(
        list = list,
        selectedIndex = list.indexOfClosest(searchLongKey),
    )

    val selectedItem: Long

    init {
        check(selectedIndex in list.indices) {
            "selectedIndex is out of bounds for list of size ${list.size}"
        }
        selectedItem = list[selectedIndex]
    }

    /**
     * copy reruns init, so selectedItem is recomputed for the new list. If the new list fails the
     * index check, for example because it is empty, this throws.
     */
    fun withList(list: ImmutableList<Long>): ListContainer = copy(
        list = list,
        selectedIndex = list.indexOfClosest(selectedItem),
    )
}
