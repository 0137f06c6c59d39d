/*
 * Holds a billing account id, gateway id, Google Pay token and return URL, serialized to JSON
 * through a Moshi-generated adapter.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.googlepay.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayRecurringInitRequestBody(
    val billingAccountId: Long,
    val paymentGatewayId: String,
    val googlePayToken: String,
    val returnUrl: String
)
