/*
 * Holds the company billing details from a direct debit response, where two properties map to JSON
 * keys with different names.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.directdebit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectDebitB2BBillingInfo(
    @Json(name = "registrationNumber") val companyRegistrationNumber: String,
    @Json(name = "name") val companyName: String,
    val isValid: Boolean,
    val contactUsLink: String,
    val bannerErrorText: String?,
)
