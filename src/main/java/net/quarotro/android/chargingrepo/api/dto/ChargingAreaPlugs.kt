/*
 * Holds a charging area's details, parking types and plug statuses as parsed from JSON; every
 * field is nullable or defaults to empty.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at compile time; keys missing from the JSON fall back to
 * the constructor defaults shown.
 */
@JsonClass(generateAdapter = true)
data class ChargingAreaPlugs(
    val id: Long? = null,
    val areaName: String? = null,
    val areaNumber: Long? = null,
    val areaCountryCode: String? = null,
    val areaType: String? = null,
    val message: String? = null,
    val messageKey: String? = null,
    val parkingTypes: List<String> = emptyList(),
    val plugs: List<PlugStatusInfo> = emptyList(),
)
