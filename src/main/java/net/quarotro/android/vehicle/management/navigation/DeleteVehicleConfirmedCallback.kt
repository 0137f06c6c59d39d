package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel

// Callback: To be invoked when deleting a vehicle has been confirmed.
class DeleteVehicleConfirmedCallback(private val receiver: AddEditVehicleScreenViewModel) : Function1<Car, Unit> by receiver::onDeleteVehicleConfirmed
