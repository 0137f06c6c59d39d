package unnamed

import net.quarotro.android.chargingrepo.api.dto.ChargingStatus

/**
 * Represents the current ongoing charging session state.
 */
public data class OngoingChargingSessionState(
    public val chargingId: Long,

    public val areaNumber: Long,

    public val areaId: Long,

    public val areaName: String,

    public val expectedEndTime: Long?,

    public val startTime: Long,

    public val endTime: Long,

    public val parkingUserId: Long,

    public val isParkingCostIncluded: Boolean,

    public val status: ChargingStatus,
    public val powerConsumed: Float?,
)
