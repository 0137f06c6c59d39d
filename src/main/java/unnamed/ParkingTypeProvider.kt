/*
 * Exposes the parking type that the implementing object works with.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType

interface ParkingTypeProvider {
    val parkingType: ParkingType
}
