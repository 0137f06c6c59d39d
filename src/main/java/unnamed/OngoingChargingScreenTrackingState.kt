package unnamed

import net.quarotro.android.chargingrepo.api.dto.ChargingStatus

/**
 * What the ongoing charging page's screen-seen event reports of the page's state (observeOngoingChargingState): the
 * charging's area, payment method, whether the payment account is private, plug, parking, status, whether parking is
 * included, whether the parking-not-included banner was seen (the page's state holds no such flag: null) and the
 * linked parking area (0 or null for none).
 */
data class OngoingChargingScreenTrackingState(
    val areaId: Long,
    val paymentMethod: String?,
    val isPrivate: Boolean,
    val plugId: Long,
    val parkingId: Long?,
    val chargingStatus: ChargingStatus?,
    val parkingCostIncluded: Boolean,
    val bannerSeen: Boolean?,
    val hasLinkedParkingArea: Long?,
)

/** The page state's tracking fields (a missing plug reports 0, as the page's other events do). */
fun OngoingChargingDetailsState.toTrackingState(): OngoingChargingScreenTrackingState =
    OngoingChargingScreenTrackingState(
        areaId = areaId,
        paymentMethod = paymentTypeTrackingString,
        isPrivate = accountPrivate,
        plugId = plugId ?: 0L,
        parkingId = parkingId,
        chargingStatus = chargingStatus,
        parkingCostIncluded = isParkingCostIncluded,
        bannerSeen = null,
        hasLinkedParkingArea = linkedParkingArea,
    )
