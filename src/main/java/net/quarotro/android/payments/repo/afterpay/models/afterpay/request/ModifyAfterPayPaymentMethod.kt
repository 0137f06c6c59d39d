/*
 * Moshi-serializable request holding a distribution type, with optional email and phone number.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifyAfterPayPaymentMethod(
    val distributionType: String,
    val email: String?,
    val phoneNumber: String?,
)
