package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.navigation.NavigationHelper
import unnamed.NavigationController
import unnamed.NavigationOptionsBuilder

/**
 * Binds the controller once, so callers pass only a route string and an options builder to
 * NavigationHelper.navigate.
 */
internal fun paymentSettingsNavigate(
    navController: NavigationController,
): (String, NavigationOptionsBuilder.() -> Unit) -> Unit = { route, builder ->
    NavigationHelper.navigate(
        navController,
        route,
        builder,
    )
}
