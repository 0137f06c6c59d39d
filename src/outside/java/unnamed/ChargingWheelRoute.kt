/*
 * Singleton navigation route for chargingWheelScreen; route, arguments, pattern and createRoute
 * all delegate to one NavRouteImpl, so they always agree.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

object ChargingWheelRoute : TextProvider {
    /**
     * Built once, on first access to the object.
     */
    val navRoute: NavRouteImpl = createNavRoute("chargingWheelScreen")

    override val route: String
        get() = navRoute.route

    override val arguments: List<RouteArgument>
        get() = navRoute.arguments

    override fun createRoute(block: (RouteArgsBuilder) -> Unit): String {
        return navRoute.createRoute(block)
    }

    override val pattern: String
        get() = navRoute.pattern
}
