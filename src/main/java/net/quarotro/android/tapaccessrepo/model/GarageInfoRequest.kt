/*
 * Moshi request body naming an area; its country code defaults to "NL".
 */
package net.quarotro.android.tapaccessrepo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarageInfoRequest(
    val countryCode: String = "NL",
    val areaNo: String
)
