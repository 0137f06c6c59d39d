/*
 * Bundles the parking flow's navigation routes, which are all passed in together at construction.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class ParkingNavRoutes(
    val start: NavRouteImpl,
    val ticketScannedPopup: NavRouteImpl,
    parkingStoppedPopup: NavRouteImpl,
    val confirmationPage: NavRouteImpl,
    val parkingAreaDetailsPage: NavRouteImpl,
    errorPopup: NavRouteImpl,
    val ensureCarProvided: NavRouteImpl
)
