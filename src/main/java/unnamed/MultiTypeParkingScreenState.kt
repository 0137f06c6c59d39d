/*
 * Immutable screen state: with all defaults it has no area info, no parking types, a LOADING list
 * and both flags false, and changes are made through copy.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.multitype.models.MultiTypeParkingListState

data class MultiTypeParkingScreenState(
    val areaInfo: AreaInfo? = null,
    val parkingTypes: List<ParkingType> = emptyList(),
    val areaListState: MultiTypeParkingListState = MultiTypeParkingListState.LOADING,
    val manualAnprStartAllowed: Boolean = false,
    val isNLArea: Boolean = false,
)
