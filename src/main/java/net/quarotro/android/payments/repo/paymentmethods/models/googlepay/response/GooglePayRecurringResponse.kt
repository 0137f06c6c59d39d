/*
 * Decoded recurring Google Pay response: a required result code, plus an optional refusal reason
 * and redirect action.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayRecurringResponse(
    val resultCode: GooglePayResultCode,
    val refusalReason: String?,
    val action: GooglePayRedirectAction?
)
