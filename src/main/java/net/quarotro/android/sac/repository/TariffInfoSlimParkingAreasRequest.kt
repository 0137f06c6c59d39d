/*
 * Carries a list of parking areas, written as one JSON object under parkingAreas.
 */
package net.quarotro.android.sac.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffInfoSlimParkingAreasRequest(
    val parkingAreas: List<TariffInfoSlimParkingArea>,
)
