package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType

/**
 * Gives the parking type the wheel parking flow runs with (the flow's storage holds it).
 */
fun interface ParkingTypeRepository {
    fun getParkingType(): ParkingType
}
