package net.quarotro.android.parkbyorderrepo.start.purchase.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The details of a payment-method payload: a stored [PaymentProfile] reference or a tokenized
 * [GooglePay] card. The payment type is named `type` in JSON.
 */
sealed class PaymentMethodDetails(
    @Json(name = "type") paymentType: PaymentType,
) {
    /** Pay with a saved payment profile, referenced by its [paymentProfileId]. */
    @JsonClass(generateAdapter = true)
    data class PaymentProfile(
        val paymentProfileId: String,
        val paymentDeviceId: String,
    ) : PaymentMethodDetails(PaymentType.PAYMENT_PROFILE)

    /** Pay with a tokenized Google Pay card, carrying the already-encrypted card data. */
    @JsonClass(generateAdapter = true)
    data class GooglePay(
        val cardType: String,
        val encryptedData: String,
        val zipCode: String,
    ) : PaymentMethodDetails(PaymentType.GOOGLE_PAY)
}
