/*
 * Exposes one navigation destination as a NavRoute by passing label, argument list, rendering and
 * content description straight through to a single route built from a fixed name.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object ReportFailedStopConfirmationWithoutPriceRoute : NavRoute {
    /**
     * Created once, on first access to the object, and read by every override below.
     */
    val route: NavRouteImpl = createRoute("reportFailedStopConfirmationWithoutPriceView")

    override val label: String
        get() = route.label

    override val children: List<NamedNavArgument>
        get() = route.children

    override fun render(block: (ArgsBinder) -> Unit): String = route.render(block)

    override val contentDescription: String
        get() = route.contentDescription
}
