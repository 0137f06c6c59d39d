package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation

/**
 * The second value may be null; both go to the navigation unchanged.
 */
class RegionSelectedCallback(private val receiver: VehicleManagementNavigation) : Function2<String, String?, Unit> by receiver::onRegionSelected
