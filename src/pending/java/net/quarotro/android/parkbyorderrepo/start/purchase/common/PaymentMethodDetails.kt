package net.quarotro.android.parkbyorderrepo.start.purchase.common

import unnamed.lr9
import unnamed.pr9

/**
 * The details of a payment-method payload: a stored [PaymentProfile] reference or a tokenized
 * [GooglePay] card. The payment type is named `type` in JSON.
 */
sealed class PaymentMethodDetails(
    @lr9(name = "type") paymentType: PaymentType,
) {
    /** Pay with a saved payment profile, referenced by its [paymentProfileId]. */
    @pr9(generateAdapter = true)
    data class PaymentProfile(
        val paymentProfileId: String,
        val paymentDeviceId: String,
    ) : PaymentMethodDetails(PaymentType.PAYMENT_PROFILE)

    /** Pay with a tokenized Google Pay card, carrying the already-encrypted card data. */
    @pr9(generateAdapter = true)
    data class GooglePay(
        val cardType: String,
        val encryptedData: String,
        val zipCode: String,
    ) : PaymentMethodDetails(PaymentType.GOOGLE_PAY)
}
