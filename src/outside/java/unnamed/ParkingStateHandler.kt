/*
 * One callback class whose behavior depends on mode. In mode 0 the receiver is a status controller
 * and the value is a list of parkings. In any other mode the receiver is a navigator that opens
 * the parking with the given id.
 */
package unnamed

import android.text.TextUtils
import net.quarotro.android.parking.flows.common.network.models.Parking
import timber.log.Timber

/**
 * Handles either a parking list update (mode 0) or an opened parking id (any other mode).
 */
class ParkingHandler(
    private val receiver: Any,
    private val mode: Int
) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val controller = receiver as ParkingStatusController
                val parkings = value as List<Parking?>
                // Clears the refresh-status progress flag before the received list is processed.
                controller.refreshTracker.setInProgress("refresh-status", false)
                Timber.d("ONGOING got parking state %s", TextUtils.join(",", parkings))
                val areaIds = ArrayList<Long>()
                for (parking in parkings) {
                    // Null entries and entries with id 0 are skipped.
                    if (parking != null && parking.id != 0L) {
                        areaIds.add(parking.areaId)
                    }
                }
            }
            else -> (receiver as ParkingNavigator).openParking(value as Long?, null)
        }
    }

}
