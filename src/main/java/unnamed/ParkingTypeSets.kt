/*
 * Lists the two parking types grouped as time-based: ticket takeover and ANPR time.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType

object ParkingTypeSets {
    val timeBasedParkingTypes: Set<ParkingType> = setOf(
        ParkingType.TICKET_TAKEOVER,
        ParkingType.ANPR_TIME
    )
}
