/*
 * Holds two navigation routes, start and redirectToVehicleManagement, as read-only properties
 * taken directly from the constructor parameters.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class NavRoutePair3(
    start: NavRouteImpl,
    redirectToVehicleManagement: NavRouteImpl
) {
    val start: NavRouteImpl = start
    val redirectToVehicleManagement: NavRouteImpl = redirectToVehicleManagement
}
