/*
 * Holds a billing account id, payment configuration id and redirect result, serialized to JSON
 * through a Moshi-generated adapter.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.googlepay.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayRecurringDetailsRequestBody(
    val billingAccountId: Long,
    val paymentConfigurationId: String,
    val redirectResult: String
)
