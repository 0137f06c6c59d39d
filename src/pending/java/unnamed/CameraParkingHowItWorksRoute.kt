package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Every RouteDestination member delegates to a single route built from the fixed route string.
 */
object CameraParkingHowItWorksRoute : RouteDestination {
    val route: NavRouteImpl = ParkingRoutes.RouteHolder.buildRoute(routeString = "cameraParkingFlowHowItWorksActive")

    override fun name(): String = route.name

    override fun arguments(): List<RouteArgument> = route.arguments()

    override fun build(block: (RouteBuilder2) -> Unit): String = route.build(block)

    override fun pattern(): String = route.pattern()
}
