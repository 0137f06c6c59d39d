package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl

/**
 * Route with one required argument (from screen) and one optional one (highlight message).
 */
object ChargingAreaInfoRoute2 : NavRoute {
    val navRoute: NavRouteImpl = NavRouteFactory.create(
        "chargingAreaInfoScreen",
        listOf(ChargingFlowArgs.KEY_FROM_SCREEN),
        listOf(ChargingFlowArgs.KEY_HIGHLIGHT_MESSGAGE)
    )

    override fun getRoute(): String = navRoute.route

    override fun getArguments(): List<RouteArgument> = navRoute.getArguments()

    override fun createPath(block: (ArgsBuilder) -> Unit): String = navRoute.createPath(block)

    override fun getPattern(): String = navRoute.getPattern()
}
