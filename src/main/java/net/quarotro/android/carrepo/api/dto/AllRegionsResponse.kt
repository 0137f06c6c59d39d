/*
 * Response pairing a country code with its list of regions.
 */
package net.quarotro.android.carrepo.api.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllRegionsResponse(
    val countryCode: String,
    val regions: List<Region>,
)
