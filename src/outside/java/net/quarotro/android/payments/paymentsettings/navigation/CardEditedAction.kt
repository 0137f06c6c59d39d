/*
 * Two-string callback that passes the card display text and the added payment label, in that order
 * and unchanged, to onCardEdited.
 */
package net.quarotro.android.payments.paymentsettings.navigation

import net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsNavigation

internal class CardEditedAction(
    private val navigator: PaymentSettingsNavigation,
) : (String, String) -> Unit {
    override fun invoke(
        cardDisplay: String,
        addedPaymentLabel: String,
    ) {
        navigator.onCardEdited(cardDisplay, addedPaymentLabel)
    }
}
