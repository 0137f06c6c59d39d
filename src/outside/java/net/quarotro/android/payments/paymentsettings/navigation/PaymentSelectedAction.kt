/*
 * Three-argument callback that takes a required payment key plus an optional display name and type
 * string, and forwards them in that order to onPaymentSelected, passing nulls through unchanged.
 */
package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsNavigation

internal class PaymentSelectedAction(
    private val navigator: PaymentSettingsNavigation,
) : (String, String?, String?) -> Unit {
    override fun invoke(
        paymentKey: String,
        paymentMethodDisplayName: String?,
        paymentTypeString: String?,
    ) {
        navigator.onPaymentSelected(paymentKey, paymentMethodDisplayName, paymentTypeString)
    }
}
