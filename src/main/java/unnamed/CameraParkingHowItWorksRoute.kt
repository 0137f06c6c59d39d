package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

/**
 * Every NavRoute member delegates to a single route built from the fixed route string.
 */
object CameraParkingHowItWorksRoute : NavRoute {
    val route: NavRouteImpl = ParkingRoutes.RouteHolder.buildRoute("cameraParkingFlowHowItWorksActive")

    override val label: String get() = route.label

    override val children: List<NamedNavArgument> get() = route.children

    override fun render(block: ArgsBinder.() -> Unit): String = route.render(block)

    override val contentDescription: String get() = route.contentDescription
}
