/*
 * Navigation route singleton for the charging plug reliability info screen. It forwards its label,
 * children, content description and rendering to a default route built from that screen key.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl

data object ChargingPlugReliabilityInfoRoute : NavRoute {
    private val route: NavRouteImpl = createRouteDefaults("chargingPlugReliabilityInfoScreen")

    override val label: String get() = route.label
    override val children get() = route.children
    override val contentDescription: String get() = route.contentDescription
    override fun render(block: (ArgsBinder) -> Unit) = route.render(block)
}
