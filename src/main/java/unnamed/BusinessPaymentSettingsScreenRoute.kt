package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

public object BusinessPaymentSettingsScreenRoute : TextProvider2 {

    /**
     * Route takes a billing account id argument and the optional navigation source; render fills them through the
     * binder block.
     */
    val route: NavRouteImpl = createRouteDefaults(
        "BusinessPaymentSettingsScreenMultipleMop",
        listOf(BillingAccountIdArgument.BILLING_ACCOUNT_ID),
        listOf(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY),
    )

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
