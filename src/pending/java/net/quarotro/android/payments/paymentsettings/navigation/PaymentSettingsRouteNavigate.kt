package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.navigation.NavigationHelper
import androidx.navigation.NavController
import unnamed.NavigationRoute

/**
 * The Boolean is forwarded unchanged as NavigationHelper's singleTop argument.
 */
internal fun paymentSettingsRouteNavigate(
    navController: NavController,
): (NavigationRoute, Boolean) -> Unit = { route, singleTop ->
    NavigationHelper.navigateToRoute(navController, route, singleTop)
}
