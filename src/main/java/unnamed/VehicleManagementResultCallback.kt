/*
 * Wraps a vehicle-management result callback. Each result is first handed to the handler, cast to
 * AccountSelectionHost, and only then forwarded to the wrapped callback.
 */
package unnamed

import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

class VehicleManagementResultCallback(
    val handler: VehicleManagementNavigation,
    val callback: (VehicleManagementResult) -> Unit,
) :
    (VehicleManagementResult) -> Unit {
    /**
     * If the handler is not an AccountSelectionHost, the cast throws and the callback is never
     * reached.
     */
    override fun invoke(result: VehicleManagementResult) {
        (handler as AccountSelectionHost).canHandleVehicleResult(result)
        callback(result)
    }
}
