/*
 * A singleton NavRoute that forwards its label, children, render and contentDescription to one
 * NavRouteImpl. That instance is built from the route name and
 * VehicleDetailsNavigation.vehicleDetailsArgKey, so it holds all the behaviour.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object CameraParkingVehicleDetailsRoute2 : NavRoute {
    val navRoute: NavRouteImpl = createRoute("cameraParkingFlowVehicleDetailsV2", VehicleDetailsNavigation.vehicleDetailsArgKey)

    override val label: String
        get() = navRoute.label

    override val children: List<NamedNavArgument> get() = navRoute.children

    override fun render(block: (ArgsBinder) -> Unit): String = navRoute.render(block)

    override val contentDescription: String get() = navRoute.contentDescription
}
