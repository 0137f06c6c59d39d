package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.navigation.NavigationHelper
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * Binds the controller once, so callers pass only a route string and an options builder to
 * NavigationHelper.navigate.
 */
internal fun paymentSettingsNavigate(
    navController: NavController,
): (String, NavOptionsBuilder.() -> Unit) -> Unit = { route, builder ->
    NavigationHelper.navigate(
        navController,
        route,
        builder,
    )
}
