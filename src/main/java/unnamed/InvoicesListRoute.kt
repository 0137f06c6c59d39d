/*
 * Exposes a route built once when the object initializes, and forwards the argument list,
 * description, label and rendering to it. The route takes billing account id and isB2B in one
 * argument list and from in another.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

public object InvoicesListRoute : TextProvider2 {
    override val children: List<NamedNavArgument>
        get() = route.children

    override val contentDescription: String
        get() = route.contentDescription

    override val label: String
        get() = route.label

    val route: NavRouteImpl

    override fun render(build: ArgsBinder.() -> Unit): String {
        return route.render(build)
    }

    init {
        // The object's initializer assigns route, so every forwarding getter finds it set.
        route = createRouteDefaults(
            "InvoicesListScreen",
            listOf(NavArguments.billingAccountIdArgument, NavArguments.isB2BArgument),
            listOf(NavArguments.fromArgument)
        )
    }
}
