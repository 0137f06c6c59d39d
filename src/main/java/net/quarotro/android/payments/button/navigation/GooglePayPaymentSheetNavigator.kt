/*
 * Turns one start route into ScreenActions4: state exposes that route, dismiss pops back to it and
 * refresh navigates to its default rendering.
 */
package net.quarotro.android.payments.button.navigation

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import unnamed.ScreenActions4
import unnamed.renderDefault

class GooglePayPaymentSheetNavigator(
    private val startRoute: NavRouteImpl,
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
) : ScreenActions4 {

    override val state: NavRoute
        get() = startRoute

    override fun dismiss() {
        popBackStackTo(startRoute, /* inclusive = */ true)
    }

    override fun refresh() {
        // The empty builder block adds no options, so this navigation uses default NavOptions.
        navigateTo(startRoute.renderDefault()) {}
    }
}
