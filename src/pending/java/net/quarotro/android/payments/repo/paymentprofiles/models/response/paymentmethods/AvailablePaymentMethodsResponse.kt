package net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods

import unnamed.pr9

/**
 * Moshi builds the adapter for this type from its constructor; paymentMethods must be present and
 * non-null.
 */
@pr9(generateAdapter = true)
data class AvailablePaymentMethodsResponse(
    val paymentMethods: List<PaymentMethod>,
)
