package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel

// Callback: resets the operation state once the event of the last operation has been consumed.
class ConsumeOperationStateCallback(private val receiver: AddEditVehicleScreenViewModel) : Function0<Unit> by receiver::onConsumeVehicleOperationStateEvent
