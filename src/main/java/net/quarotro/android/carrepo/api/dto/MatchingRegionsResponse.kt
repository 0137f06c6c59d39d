/*
 * A Moshi-decoded reply that pairs a license plate and country code with its list of
 * MatchingRegion entries.
 */
package net.quarotro.android.carrepo.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchingRegionsResponse(
    val licensePlate: String,
    val countryCode: String,
    val regions: List<MatchingRegion>,
)
