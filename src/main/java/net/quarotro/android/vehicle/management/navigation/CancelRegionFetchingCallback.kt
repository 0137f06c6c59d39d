package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel

// Callback: cancels a running region fetch.
class CancelRegionFetchingCallback(private val receiver: AddEditVehicleScreenViewModel) : Function0<Unit> by receiver::cancelRegionFetching
