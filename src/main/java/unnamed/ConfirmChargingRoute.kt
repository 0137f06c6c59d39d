/*
 * Exposes the confirm-charging screen as a TextProvider2 by forwarding label, arguments, rendering
 * and content description to one route built with defaults.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object ConfirmChargingRoute : TextProvider2 {
    val route: NavRouteImpl = createRouteDefaults("confirmChargingScreen")

    /**
     * These getters read the route on every access instead of caching values.
     */
    override val label: String get() = route.label
    override val children: List<NamedNavArgument> get() = route.children
    override fun render(builder: ArgsBinder.() -> Unit): String = route.render(builder)
    override val contentDescription: String get() = route.contentDescription
}
