/*
 * Immutable pairing of a parking type with a wheel parking area, with data-class value equality.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType

internal data class WheelScreen(
    val parkingType: ParkingType,
    val wheelParkingArea: WheelParkingArea,
)
