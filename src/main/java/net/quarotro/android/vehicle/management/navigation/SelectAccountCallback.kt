package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel

// Callback: selects the account with the given unique id.
class SelectAccountCallback(private val receiver: AddEditVehicleScreenViewModel) : Function1<String, Unit> by receiver::onAccountSelected
