/*
 * One entry of PaymentSettingsV2RequestBody.paymentUsers; all four fields are required and
 * non-null.
 */
package net.quarotro.android.payments.repo.paymentsettings.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentUser(
    val billingAccountId: Long,
    val isPrepaid: Boolean,
    val canManagePaymentDevice: Boolean,
    val customerType: String
)
