/*
 * No-argument callback that forwards each invocation to the navigator's onAddPaymentMethod and
 * keeps no other state.
 */
package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsNavigation

internal class AddPaymentMethodAction(
    private val navigator: PaymentSettingsNavigation,
) : () -> Unit {
    override fun invoke() {
        navigator.onAddPaymentMethod()
    }
}
