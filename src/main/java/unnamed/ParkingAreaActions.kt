package unnamed

import kotlin.Unit
import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * Callbacks a parking area screen reads to handle selection, retry and dismissal.
 */
interface ParkingAreaActions {
    fun onParkingAreaSelected(): (ParkingArea) -> Unit

    fun onRetry(): () -> Unit

    fun onDismiss(): () -> Unit
}
