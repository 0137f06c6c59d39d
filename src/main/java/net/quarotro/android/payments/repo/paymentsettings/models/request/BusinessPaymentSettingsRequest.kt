/*
 * Request model sent by getBusinessPaymentSettings; both fields are required and non-null.
 */
package net.quarotro.android.payments.repo.paymentsettings.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessPaymentSettingsRequest(
    val billingAccountId: Long,
    val canManagePaymentDevice: Boolean
)
