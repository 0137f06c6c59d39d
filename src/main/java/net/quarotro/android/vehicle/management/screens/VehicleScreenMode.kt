/*
 * Distinguishes plain vehicle management from a selection mode, which carries an optional
 * preselected car and a flag for persisting the chosen vehicle.
 */
package net.quarotro.android.vehicle.management.screens

import net.quarotro.android.carrepo.models.Car

sealed class VehicleScreenMode {
    data object Manage : VehicleScreenMode()
    data class Select(
        val preselectedCar: Car?,
        val persistSelectedVehicle: Boolean
    ) : VehicleScreenMode()
}
