/*
 * Exposes clearCache of the view model's car repository as a no-argument callback; the repository
 * is bound at construction.
 */
package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.vehicle.management.screens.VehicleManagementViewModel

class RefreshCarsCallback(private val receiver: VehicleManagementViewModel) : Function0<Unit> by receiver.carRepo::clearCache
