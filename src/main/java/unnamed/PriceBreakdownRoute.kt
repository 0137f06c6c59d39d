package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

/**
 * Route of the price breakdown sheet (the breakdown the navigator stored is shown as it is); the
 * sheet beside it, PriceDetailsNavRoute, loads the details of an ongoing parking instead.
 */
object PriceBreakdownRoute : NavRoute {
    private val route: NavRouteImpl = createRouteDefaults("priceDetailsByBreakdown")

    override val label: String
        get() = route.label

    override val children: List<NamedNavArgument>
        get() = route.children

    override fun render(block: (ArgsBinder) -> Unit): String = route.render(block)

    override val contentDescription: String
        get() = route.contentDescription
}
