/*
 * Wraps the direct-debit terms text, read from one differently named JSON key into
 * directDebitTermsAndConditions.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectDebitTermsAndConditionsResponse(
    @Json(name = "rivertyDirectDebitTermsAndConditions") val directDebitTermsAndConditions: String,
)
