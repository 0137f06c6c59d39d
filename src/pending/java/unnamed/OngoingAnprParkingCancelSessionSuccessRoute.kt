package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object OngoingAnprParkingCancelSessionSuccessRoute : TextProvider2 {
    /**
     * parkingId, parkingUserId, isCharging and navigateToSummary are required, and orderParkingId
     * is optional. Every member below delegates here, so they cannot disagree.
     */
    val navRoute: NavRouteImpl = NavRouteKt.createRoute(
        route = "ongoingAnprParkingCancelSessionSuccess",
        args = listOf(
            NavArgKeys.instance.parkingId,
            NavArgKeys.instance.parkingUserId,
            NavArgKeys.instance.isCharging,
            NavArgKeys.instance.navigateToSummary,
        ),
        optionalArgs = listOf(
            NavArgKeys.instance.orderParkingId,
        )
    )

    override val route: String
        get() = navRoute.route

    override val namedArguments: List<NamedNavArgument>
        get() = navRoute.namedArguments

    override fun render(block: RouteBuilder2.() -> Unit): String {
        return navRoute.render(block)
    }

    override val subRoutes: String
        get() = navRoute.subRoutes
}
