/*
 * Top-level payment profiles response, holding the required list of client payment profiles.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentProfilesResponse(
    val paymentProfiles: List<ClientPaymentProfile>
)
