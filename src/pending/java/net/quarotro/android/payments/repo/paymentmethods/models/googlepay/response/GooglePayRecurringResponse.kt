package net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response

import unnamed.pr9

/**
 * resultCode is required; the other two fields are nullable and may be omitted from the JSON.
 */
@pr9(generateAdapter = true)
data class GooglePayRecurringResponse(
    val resultCode: GooglePayResultCode,
    val refusalReason: String?,
    val action: GooglePayRedirectAction?
)
