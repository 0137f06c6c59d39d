package unnamed

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType

/**
 * isEvcArea is true only for the EVC area type; every other type maps to false.
 */
fun OngoingParkingSession.toSessionInfo(): StoppedParkingSummary {
    return StoppedParkingSummary(
        parkingId = this.parkingId,
        parkingUserId = this.parkingUserId,
        orderParkingId = this.orderParkingId,
        isEvcArea = this.areaType == OngoingParkingAreaType.EVC
    )
}
