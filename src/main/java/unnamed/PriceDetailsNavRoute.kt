package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

/**
 * Route for the price details screen; every member delegates to the route built from its name.
 */
object PriceDetailsNavRoute : TextProvider2 {
    /**
     * The route is built once, when the object is first used.
     */
    private val route: NavRouteImpl = createRouteDefaults("priceDetailsByPrecursor")
    override val label: String
        get() = route.label

    override val children: List<NamedNavArgument>
        get() = route.children

    /**
     * Renders the route path with the arguments the block binds.
     */
    override fun render(block: (ArgsBinder) -> Unit): String = route.render(block)

    override val contentDescription: String
        get() = route.contentDescription

}
