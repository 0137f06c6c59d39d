/*
 * Holds the list of payment methods read from a response body.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailablePaymentMethodsResponse(
    val paymentMethods: List<PaymentMethod>,
)
