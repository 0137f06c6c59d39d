package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Holds the routes of the parking flow screens.
 *
 * @param startRoute [NavRouteImpl] route to get to start screen of parking flow.
 * @param portugalRule [NavRouteImpl] route to portugal rule of parking flow; not stored.
 * @param confirmationRoute [NavRouteImpl] route of parking flow confirmation screen.
 * @param parkingSpotSelectionRoute [NavRouteImpl] route of parking spot selection of parking flow.
 * @param hasOngoingSetParking [NavRouteImpl] route for an ongoing set parking; not stored.
 */
@Suppress("LongParameterList")
class ParkingFlowRoutes(
    val startRoute : NavRouteImpl,
    portugalRule : NavRouteImpl,
    val confirmationRoute : NavRouteImpl,
    val parkingSpotSelectionRoute : NavRouteImpl,
    hasOngoingSetParking : NavRouteImpl,
)
