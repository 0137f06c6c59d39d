package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Routes of the start parking flow: the flow's own route (the graph's route, popped inclusively to
 * leave the flow) and its pages, each suffixed from it.
 */
class PopupRoutes(val startRoute: NavRouteImpl) {
    val startParkingPopup: NavRouteImpl = startRoute.createSuffixedRoute("StartParkingPopup")

    val localParkerInitialChoice: NavRouteImpl = startRoute.createSuffixedRoute("LocalParkerInitialChoice")

    val localParkerSubscriptionRequired: NavRouteImpl = startRoute.createSuffixedRoute("LocalParkerSubscriptionRequired")

    val rivertyError: NavRouteImpl = startRoute.createSuffixedRoute("RivertyError")

    val timeAdjustedWarning: NavRouteImpl = startRoute.createSuffixedRoute("TimeAdjustedWarning")

    val swishIsNotInstalled: NavRouteImpl = startRoute.createSuffixedRoute("SwishIsNotInstalled")
}
