package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRoute

object ParkingUpdates {

    fun AnalyticsTracker.sendParkingUpdate(
        request: UpdateParkingRoute.EpicUpdateParkingRequest,
        originalParkingDurationVal: Int,
        errorMessage: String,
    ) {
        track(
            ParkingModifyFailedEvent(
                request.areaId,
                (request.originalEndTime - request.startTime)
                    .toDuration(DurationUnit.MILLISECONDS).inWholeMinutes.toInt().toLong(),
                request.parkingType,
                request.parkingId,
                request.parkingAreaType.orEmpty(),
                if (request.isPrivateAccount) ParkingModifyFailedEvent.CustomerType.Private else ParkingModifyFailedEvent.CustomerType.Corporate,
                request.accountPaymentType.toString(),
                originalParkingDurationVal.toLong(),
                errorMessage,
            )
        )
    }
}
