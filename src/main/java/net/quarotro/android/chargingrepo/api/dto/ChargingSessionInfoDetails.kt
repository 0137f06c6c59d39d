/*
 * Holds the detailed view of one charging session, including optional plug status and a linked
 * parking area id. When JSON omits expectedEndDate it defaults to null, and the status strings are
 * parsed into enum values only on demand.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargingSessionInfoDetails(
    val id: Long,
    val parkingUserId: Long?,
    val areaNumber: Long?,
    val areaId: Long?,
    val powerConsumed: Float?,
    @Json(name = "status") val rawStatus: String,
    @Json(name = "stopReason") val rawStopReason: String?,
    val startDate: Long?,
    val endDate: Long?,
    val modifiedDate: Long?,
    val expectedEndDate: Long? = null,
    val carLicensePlate: String?,
    val carCountryCode: String?,
    val plug: PlugStatusInfo?,

    val linkedParkingAreaId: Long?,
    val parkingCostIncluded: Boolean?,

    ) {
    /**
     * This is a Lazy wrapper read through .value, and the lookup runs at most once per instance.
     * It is left out of the data class's equals, hashCode and copy.
     */
    val derivedStatus = lazy() {
        ChargingStatus.safeValueOfOrNull(rawStatus)
    }
    val derivedStopReason = lazy() {
        ChargingStopReason.safeValueOfOrNull(rawStopReason)
    }
}
