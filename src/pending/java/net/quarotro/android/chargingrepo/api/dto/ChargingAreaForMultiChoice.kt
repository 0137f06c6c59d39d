package net.quarotro.android.chargingrepo.api.dto

import unnamed.Json
import unnamed.JsonClass

/**
 * Moshi builds the adapter for this class; areaId defaults to null when absent.
 */
@JsonClass(generateAdapter = true)
data class ChargingAreaForMultiChoice(
    @Json(name = "areaId") val chargingAreaId: Long? = null,
)
