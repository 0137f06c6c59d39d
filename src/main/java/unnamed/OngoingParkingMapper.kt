package unnamed

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType

/**
 * isCharging is true only for the EVC area type; every other type maps to false.
 */
fun OngoingParking.toSessionInfo(): StoppedParkingSummary {
    return StoppedParkingSummary(
        parkingId = this.parkingId,
        parkingUserId = this.parkingUserId,
        orderParkingId = this.orderParkingId,
        isCharging = this.areaType == OngoingParkingAreaType.EVC
    )
}
