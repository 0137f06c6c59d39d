package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

/**
 * The promotions page (the payment settings' promotions row opens it); it takes no arguments (the page reads the
 * account's promotions itself). Wave 29 (promotions): declared nowhere; written as InvoicesListRoute.
 */
public object PromotionsOverviewRoute : TextProvider2 {
    override val children: List<NamedNavArgument>
        get() = route.children

    override val contentDescription: String
        get() = route.contentDescription

    override val label: String
        get() = route.label

    val route: NavRouteImpl = createRouteDefaults("PromotionsOverviewScreen")

    override fun render(build: ArgsBinder.() -> Unit): String {
        return route.render(build)
    }
}
