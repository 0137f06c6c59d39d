/*
 * Single-string callback that calls openPaymentMethod with the given source and always passes null
 * as the second argument.
 */
package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsNavigation

internal class OpenPaymentMethodAction(
    private val navigator: PaymentSettingsNavigation,
) : (String) -> Unit {
    override fun invoke(source: String) {
        navigator.openPaymentMethod(source, null)
    }
}
