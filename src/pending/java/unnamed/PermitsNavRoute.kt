package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl

object PermitsNavRoute : NavRoute {
    /**
     * Every member delegates to this one route, so label and description stay in step.
     */
    val navRoute: NavRouteImpl = "Permits".createRoute()

    override val label: String
        get() = navRoute.route

    override val children: List<NavArgument>
        get() = navRoute.children

    override fun render(block: RouteBuilder2.() -> Unit): String =
        navRoute.render(block)

    override val contentDescription: String
        get() = navRoute.contentDescription
}
