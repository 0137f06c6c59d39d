/*
 * Request body for getPaymentSettingsV2: one parking user ID plus a list of payment users.
 */
package net.quarotro.android.payments.repo.paymentsettings.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentSettingsV2RequestBody(
    val parkingUserId: Long,
    val paymentUsers: List<PaymentUser>
)
