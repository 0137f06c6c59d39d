package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.vehicle.management.screens.VehicleManagementViewModel

// Callback: runs the region check for the given car.
class RegionLpnCheckCallback(private val receiver: VehicleManagementViewModel) : Function1<Car, Boolean> by receiver.vehicleRegionLpnHelper::isModelEligible
