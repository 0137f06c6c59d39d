package unnamed

import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation

/**
 * The vehicles deep-link graph: its start route redirects to vehicle management through
 * [vehicleManagementNavigation].
 */
class VehiclesDeepLinkNavigation(
    override val routes: NavRoutePair3,
    val vehicleManagementNavigation: VehicleManagementNavigation,
) : VehiclesDeepLinkNavigationInternal

interface VehiclesDeepLinkNavigationInternal {
    val routes: NavRoutePair3
}
