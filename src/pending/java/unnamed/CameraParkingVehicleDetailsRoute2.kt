package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl

object CameraParkingVehicleDetailsRoute2 : NavRoute {
    /**
     * Route name plus the vehicle details argument key; all NavRoute members delegate here.
     */
    val navRoute: NavRouteImpl = NavRoute("cameraParkingFlowVehicleDetailsV2", VehicleDetailsArgs.vehicleDetailsArgKey)

    override val route: String
        get() = navRoute.route

    override fun arguments(): List<NavArgument> = navRoute.arguments()

    override fun buildRoute(block: (RouteArgs) -> Unit): String = navRoute.buildRoute(block)

    override fun routePattern(): String = navRoute.routePattern()
}
