package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel

// Callback: requests the regions matching the given values.
class MatchingRegionsCallback(private val receiver: AddEditVehicleScreenViewModel) : Function2<String, String, Unit> by receiver::onRegionFieldClick
