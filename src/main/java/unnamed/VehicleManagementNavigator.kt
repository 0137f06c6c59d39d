/*
 * Contract for a vehicle-management screen: it exposes view state, a navigation object and an
 * optional label, and opens the vehicle selector, takes back results and dismisses.
 */
package unnamed

import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

interface VehicleManagementNavigator {
    val viewState: VehicleViewState

    val navigator: VehicleManagementNavigation
    val vehicleLabel: String?

    fun navigateVehicleSelector(vehicleIdentifier: VehicleIdentifier?)

    fun onBackFromVehicleManagement(result: VehicleManagementResult?)

    fun dismiss()
}
