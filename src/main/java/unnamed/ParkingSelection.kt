/*
 * Holds the chosen parking area, the parking type and the time selection to start from.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parkingarea.models.ParkingArea

class ParkingSelection(
    val parkingArea: ParkingArea,
    val parkingType: ParkingType,
    val initialTimeSelection: TimeSpec
)
