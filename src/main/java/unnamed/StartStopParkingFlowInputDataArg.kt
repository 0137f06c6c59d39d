/*
 * Immutable flow input: the area id is required, while the parking type and both positions may be
 * null.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType

data class StartStopParkingFlowInputDataArg(
    val parkingAreaId: Long,
    val parkingType: ParkingType?,
    val devicePosition: AddressSearchResult?,
    val centralPinPosition: AddressSearchResult?,
)
