package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.vehicle.management.screens.VehicleManagementViewModel

// Callback: resets the deletion state once the event of the last operation has been consumed.
class ConsumeDeletionStateCallback(private val receiver: VehicleManagementViewModel) : Function0<Unit> by receiver::onConsumeVehicleOperationStateEvent
