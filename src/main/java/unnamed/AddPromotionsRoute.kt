package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

/**
 * The add promotions page (the promotions page's add promo code row opens it); it takes no arguments (the code is
 * redeemed for the account's private account). Wave 29 (promotions): declared nowhere; written as InvoicesListRoute.
 */
public object AddPromotionsRoute : TextProvider2 {
    override val children: List<NamedNavArgument>
        get() = route.children

    override val contentDescription: String
        get() = route.contentDescription

    override val label: String
        get() = route.label

    val route: NavRouteImpl = createRouteDefaults("AddPromotionsScreen")

    override fun render(build: ArgsBinder.() -> Unit): String {
        return route.render(build)
    }
}
