/*
 * Pairs the payment method details with the payment method info; both are required.
 */
package net.quarotro.android.tickettakeoverrepo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentPayload(
    val paymentMethodDetails: PaymentMethodDetails,
    val paymentMethodInfo: PaymentMethodInfo
)
