/*
 * Carries a billing account id, a code, a geolocation string and an optional correlation id as one
 * JSON-serialisable value.
 */
package net.quarotro.android.corporate.repository.declaration.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateExpenseManagementAuthRequest(
    val billingAccountId: Long,
    val code: String,
    val geolocation: String,
    val correlationId: String?,
)
