/*
 * Opens vehicle selection through the given navigation and returns whatever openVehicleSelection
 * gives back, typed as Any.
 */
package net.quarotro.android.parking.flows.tapaccess.navigation

import unnamed.VehicleManagementNavigation2

internal class VehicleSelectionAction(private val vehicleManagement: VehicleManagementNavigation2) :
    () -> Any? {
    override fun invoke(): Any =
        vehicleManagement.openVehicleSelection()
}
