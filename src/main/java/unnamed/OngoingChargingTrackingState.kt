package unnamed

import net.quarotro.android.chargingrepo.api.dto.ChargingStatus

/**
 * What a charging's analytics events carry (declared nowhere; its fields as the active sessions list's card
 * tracker builds it, ChargingCardTrackerImpl, as the home's charging card builds it in trackChargingStarted, and as
 * OngoingChargingTracker reads it).
 */
data class OngoingChargingTrackingState(
    val parkingId: Long,
    val areaId: Long,
    val paymentAccountIsPrivate: Boolean,
    val paymentMethod: String,
    val plugId: Long,
    val status: ChargingStatus?,
    val parkingCostIncluded: Boolean,
    val ongoingChargingSessionId: Long?,
    val cardId: Long?,
    val userId: Long,
)
