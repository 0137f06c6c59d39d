/*
 * Exposes the "activity" route as a TextProvider2 by forwarding each member to one NavRouteImpl
 * built once by createRoute.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object ActivityRoute : TextProvider2 {
    val route: NavRouteImpl =
        createRoute("activity")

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
