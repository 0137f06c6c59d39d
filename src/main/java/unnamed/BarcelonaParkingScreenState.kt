/*
 * Screen state for a parent area and its child areas; starts loading with no data.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.BarcelonaChildParkingArea

data class BarcelonaParkingScreenState(
    val parentArea: AreaInfo? = null,
    val areas: List<BarcelonaChildParkingArea>? = null,
    val isLoading: Boolean = true
)
