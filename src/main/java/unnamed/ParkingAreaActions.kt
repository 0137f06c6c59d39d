package unnamed

import kotlin.Unit
import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * Callbacks of the parking-area loading step: the loaded area, a cancel and a failed load.
 */
interface ParkingAreaActions {
    val onParkingAreaSelected: (ParkingArea) -> Unit

    val onCanceled: () -> Unit

    val onError: () -> Unit
}
