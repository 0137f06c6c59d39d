/*
 * No-argument callback bound to one fixed route when it is constructed; each call asks the
 * navigator to close the flow for that route.
 */
package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsNavigation

internal class CloseFlowAction(
    private val navigator: PaymentSettingsNavigation,
    private val route: NavRoute,
) : () -> Unit {
    override fun invoke() {
        navigator.closeFlow(route)
    }
}
