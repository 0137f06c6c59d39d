/*
 * A navigation route object that hands its label, argument list, rendering and content description
 * to one route created by createRoute under a fixed name. It adds no behaviour of its own.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object CameraParkingFlowAccountActivatedRoute : NavRoute {
    val route: NavRouteImpl = createRoute("cameraParkingFlowAccountActivated")
    override val label: String
        get() = route.label

    override val children: List<NamedNavArgument>
        get() = route.children

    override fun render(block: ArgsBinder.() -> Unit): String {
        return route.render(block)
    }

    override val contentDescription: String
        get() = route.contentDescription
}
