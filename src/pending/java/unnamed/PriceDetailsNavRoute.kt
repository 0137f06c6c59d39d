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
    override fun getLabel(): String = route.label

    override fun getChildren(): List<NamedNavArgument> = route.children

    /**
     * Renders the route path with the arguments the block binds.
     */
    override fun render(block: (ArgsBinder) -> Unit): String = route.render(block)

    override fun getContentDescription(): String = route.contentDescription

}
