package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.navigation.popBackStackTo
import androidx.navigation.NavController
import net.quarotro.android.navigation.NavRoute

/**
 * The Boolean is forwarded unchanged as popBackStackTo's inclusive argument.
 */
internal fun paymentSettingsRouteNavigate(
    navController: NavController,
): (NavRoute, Boolean) -> Unit = { route, singleTop ->
    navController.popBackStackTo(route, singleTop)
}
