/*
 * Moshi-generated JSON model of one payment profile: its ID, billing account ID and devices.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientPaymentProfile(
    val paymentProfileId: String,
    val billingAccountId: Long,
    val paymentDevices: List<ClientPaymentProfileDevice>,
)
