/*
 * Singleton route that forwards rendering, label, argument list and content description to one
 * route created from a fixed name, so callers can use it as a NavRoute.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object AccountDeactivatedCameraRoute : NavRoute {
    val route: NavRouteImpl = createRoute("cameraParkingFlowAccountDeactivated")

    override fun render(block: ArgsBinder.() -> Unit): String =
        route.render(block)

    override val label: String
        get() = route.label
    override val children: List<NamedNavArgument>
        get() = route.children
    override val contentDescription: String
        get() = route.contentDescription
}
