/*
 * Lists the states of a parking options view: loading, no durations available, error, or loaded
 * options with priced items.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList

sealed interface ParkingOptionsState {
    data object Loading : ParkingOptionsState
    data object NoDurationsAvailable : ParkingOptionsState
    data object Error : ParkingOptionsState
    /**
     * Not a data class, so two Options instances compare equal only when they are the same object.
     */
    class Options(val isFixedPrice: Boolean, val options: ImmutableList<OverviewListItem>) :
        ParkingOptionsState {
        data class ItemFixed(
            override val title: String,
            override val price: String,
            override val startDate: Long,
            override val endDate: Long
        ) : OverviewListItem.Fixed

        data class ItemNormal(override val title: String, override val price: String):OverviewListItem.Normal
    }
}
