/*
 * Holds three optional strings, each defaulting to null, so an empty JSON object still yields an
 * instance.
 */
package net.quarotro.android.summary.repository.declaration.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummaryCar(
    val countryCode: String? = null,
    val licenseNumber: String? = null,
    val stateCode: String? = null,
)
