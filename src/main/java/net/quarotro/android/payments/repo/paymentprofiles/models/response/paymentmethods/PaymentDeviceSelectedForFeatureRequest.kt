/*
 * Wraps one required, non-null mitFeatureType string for JSON conversion by Moshi.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentDeviceSelectedForFeatureRequest(
    val mitFeatureType: String,
)
