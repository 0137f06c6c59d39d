/*
 * Request payload carrying a latitude and longitude as strings plus three utm fields that have
 * fixed defaults and are serialized under snake_case keys.
 */
package net.quarotro.android.reservations.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReservationsRequestBody(
    val latitude: String,
    val longitude: String,
    @Json(name = "utm_campaign") val utmCampaign: String = "1app-android",
    @Json(name = "utm_medium") val utmMedium: String = "app",
    @Json(name = "utm_source") val utmSource: String = "mitavik"
)
