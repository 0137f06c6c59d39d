/*
 * Holds one optional charging area id, read from and written to the JSON key areaId.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingAreaForMultiChoice(
    @Json(name = "areaId") val chargingAreaId: Long? = null,
)
