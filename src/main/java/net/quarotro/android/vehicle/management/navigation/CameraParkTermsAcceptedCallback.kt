package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel

// Callback: reads whether the new CameraPark terms have been accepted.
class CameraParkTermsAcceptedCallback(private val receiver: AddEditVehicleScreenViewModel) : Function0<Boolean> by receiver::isAnprTermsAccepted
