/*
 * Groups five NavRouteImpl routes, from Start to BarrierParkingAreaDetailsPage, into one object.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class NavRoutes(
    val Start: NavRouteImpl,
    val ParkingStartedPopup: NavRouteImpl,
    val EnsureCarProvidedV2: NavRouteImpl,
    val ConfirmationPage: NavRouteImpl,
    val BarrierParkingAreaDetailsPage: NavRouteImpl,
)
