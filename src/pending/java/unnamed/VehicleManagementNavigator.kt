package unnamed

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

/**
 * Callbacks accept null events and results, so implementations must handle null.
 */
interface VehicleManagementNavigator {
    val viewState: VehicleViewState

    val navigator: VehicleManagementNavigation2
    val vehicleLabel: String?

    fun onVehicleUpdate(event: ChangeLicensePlateEvent?)

    fun onVehicleResult(result: VehicleManagementResult?)

    fun dismiss()
}
