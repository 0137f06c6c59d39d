/*
 * Callback that takes a Long named amount and passes it unchanged to the navigator's
 * onPaymentDeleted, returning nothing.
 */
package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsNavigation

internal class PaymentDeletedAction(
    private val navigator: PaymentSettingsNavigation,
) : (Long) -> Unit {
    override fun invoke(amount: Long) {
        navigator.onPaymentDeleted(amount)
    }
}
