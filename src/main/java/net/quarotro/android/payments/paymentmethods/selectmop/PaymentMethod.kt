/*
 * Models each addable payment method as a subclass that fixes its icon and its
 * AvailablePaymentType in the constructor call, so callers can read both from the base type. Card
 * and Wallet also carry the data the add flow needs.
 */
package net.quarotro.android.payments.paymentmethods.selectmop

import net.quarotro.android.payments.core.PaymentMethodType
import net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods.AvailablePaymentType
import unnamed.AccountIconResources

sealed class PaymentMethod(
    val icon: MopIcon?,
    val paymentType: AvailablePaymentType,
) {
    /**
     * Uses the credit card icon; webViewUrl is empty when the profile gave no payment window URL.
     */
    data class Card(val webViewUrl: String) : PaymentMethod(
        MopIcon.RallyIcon(
            AccountIconResources::creditCard
        ),
        AvailablePaymentType.CARD
    )

    data class Wallet(
        val addressCountries: List<String>,
        val currency: String,
        val rebuildAmount: List<Int>,
        val cardId: String,
    ) : PaymentMethod(
        MopIcon.RallyIcon(AccountIconResources::wallet),
        AvailablePaymentType.WALLET
    )

    /**
     * The icon is the one a null payment type looks up (the unknown one), paired with the UNKNOWN type.
     */
    data object Unknown : PaymentMethod(
        MopIcon.Resource(PaymentMethodType.fromValue(null).iconRes),
        AvailablePaymentType.UNKNOWN,
    )
}
