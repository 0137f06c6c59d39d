/*
 * Immutable data for a charging card: parking session and user ids, area details, display progress
 * and timer text, and nullable charging status, dates and power consumed.
 */
package unnamed

import net.quarotro.android.chargingrepo.api.dto.ChargingStatus

data class ChargingCardState(
    val parkingId: Long,
    val parkingUserId: Long,
    val parkingAreaNumber: Long?,
    val parkingAreaId: Long?,
    val progress: Float,
    val parkingAreaName: String,
    val timer: String,
    val isParkingIncluded: Boolean?,
    val chargingStatus: ChargingStatus?,
    val startDate: Long?,
    val endDate: Long?,
    val expectedEndDate: Long?,
    val powerConsumed: Float?
)
