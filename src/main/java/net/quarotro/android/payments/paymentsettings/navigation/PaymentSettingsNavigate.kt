package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.navigation.navigateWithBuilder
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * Binds the controller once, so callers pass only a route string and an options builder to
 * navigateWithBuilder.
 */
internal fun paymentSettingsNavigate(
    navController: NavController,
): (String, NavOptionsBuilder.() -> Unit) -> Unit = { route, builder ->
    navController.navigateWithBuilder(
        route,
        builder,
    )
}
