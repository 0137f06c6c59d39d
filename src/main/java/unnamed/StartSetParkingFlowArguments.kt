package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType

/**
 * What the start-set-parking flow starts with: the area to park in, the parking type picked for it
 * and, when the start names one, the plate of the car to park.
 */
data class StartSetParkingFlowArguments(
    val parkingAreaId: Long,
    val parkingType: ParkingType,
    val carId: String?,
)
