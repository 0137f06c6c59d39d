package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.vehicle.management.screens.VehicleManagementViewModel

// Callback: To be invoked when deleting a vehicle has been confirmed.
class DeleteConfirmedFromListCallback(private val receiver: VehicleManagementViewModel) : Function1<Car, Unit> by receiver::onDeleteVehicleConfirmed
