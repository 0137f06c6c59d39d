package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * The multi-choice flow's routes (declared nowhere; written from its callers): route is the flow's
 * node, which the navigator navigates to and pops, and under which the flow's graph is registered;
 * destinationRoute is the page inside it, the graph's start (as BarcelonaParkingFlowRoute derives
 * the Barcelona flow's page from its start node).
 */
class VehicleViewState(val route: NavRouteImpl) {
    val destinationRoute: NavRouteImpl = route.createSuffixedRouteDefaults("MultiChoiceParkingInternal")
}
