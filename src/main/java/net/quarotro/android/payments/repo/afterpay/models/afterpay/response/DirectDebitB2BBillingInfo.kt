/*
 * Company billing data read from JSON, where the keys registrationNumber and name map onto the
 * renamed Kotlin properties.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectDebitB2BBillingInfo(
    @Json(name = "registrationNumber") val companyRegistrationNumber: String,
    @Json(name = "name") val companyName: String,
    val isValid: Boolean,
)
