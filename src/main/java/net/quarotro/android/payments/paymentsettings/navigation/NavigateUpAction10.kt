package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsNavigation

/**
 * Function object for a no-argument callback; each invocation calls navigateBack on the navigator.
 */
internal class NavigateUpAction10(
    private val navigator: PaymentSettingsNavigation,
) : () -> Unit {
    override fun invoke() {
        navigator.navigateBack()
    }
}
