/*
 * Holds one charging session decoded from JSON. The status and stop reason are kept as raw strings
 * under their JSON names and turned into enum values only on demand.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingSessionInfo(
    val id: Long,
    val parkingUserId: Long,
    val powerConsumed: Float?,
    @Json(name = "status") val rawStatus: String,
    @Json(name = "stopReason") val rawStopReason: String?,
    val startDate: Long?,
    val endDate: Long?,
    val modifiedDate: Long?,
    val expectedEndDate: Long?,
    val areaNumber: Long?,
    val areaId: Long?,
    val parkingCostIncluded: Boolean?,
    val areaCountryCode: String?,
    val areaName: String?,
    val carLicensePlate: String?,
    val carCountryCode: String?
) {
    /**
     * This is a Lazy wrapper, so callers read .value. As a body property it is left out of equals,
     * hashCode and copy.
     */
    val derivedStatus = lazy() {
        ChargingStatus.safeValueOfOrNull(rawStatus)
    }
    val derivedStopReason = lazy() {
        ChargingStopReason.safeValueOfOrNull(rawStopReason)
    }
}
