package net.quarotro.android.payments.paymentsettings.navigation

import android.net.Uri
import net.quarotro.android.navigation.NavRoute
import unnamed.DiscountsController
import androidx.navigation.NavOptionsBuilder

/**
 * Implements payment settings navigation by delegating to host callbacks, so it has no direct
 * dependency on the nav controller type.
 */
class PaymentSettingsNavigator(
    val navigateTo: (String, (NavOptionsBuilder) -> Unit) -> Unit,
    val popBackStack: () -> Unit,
    val popBackStackTo: (NavRoute, Boolean) -> Unit,
    val popBackStackWithResult: (Map<String, Any>) -> Unit,
    val dispatchDeeplink: (Uri) -> Unit,
    val discountNavigation: DiscountsController
) : PaymentSettingsNavigation {
    override fun navigateBack() {
        popBackStack()
    }

    override fun returnResult(args: Map<String, Any>) {
        popBackStackWithResult.invoke(args)
    }

    override fun navigateToDiscountDetails(discountId: Long) {
        discountNavigation.removeDiscount(discountId)
    }

    override fun showRoute(route: NavRoute) {
        // True is passed as the inclusive flag, false in hideRoute; this is the only difference
        // between the two methods.
        popBackStackTo(route, true)
    }

    override fun hideRoute(route: NavRoute) {
        popBackStackTo(route, false)
    }
}
