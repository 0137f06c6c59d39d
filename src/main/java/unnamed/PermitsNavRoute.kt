/*
 * Exposes the Permits route as a NavRoute by delegating label, arguments, rendering and content
 * description to one NavRouteImpl.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object PermitsNavRoute : NavRoute {
    /**
     * Built once, on first access to the object, and shared by every delegating member.
     */
    val navRoute: NavRouteImpl = createRoute("Permits")

    override val label: String
        get() = navRoute.label

    override val children: List<NamedNavArgument>
        get() = navRoute.children

    override fun render(block: ArgsBinder.() -> Unit): String =
        navRoute.render(block)

    override val contentDescription: String
        get() = navRoute.contentDescription
}
