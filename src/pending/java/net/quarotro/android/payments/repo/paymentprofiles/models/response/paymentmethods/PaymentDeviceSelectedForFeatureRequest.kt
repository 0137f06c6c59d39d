package net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods

import unnamed.pr9

/**
 * The only field, mitFeatureType, is required and must not be null.
 */
@pr9(generateAdapter = true)
data class PaymentDeviceSelectedForFeatureRequest(
    val mitFeatureType: String,
)
