/*
 * Reports a failed parking modification to analytics as one ParkingModifyFailedEvent, built from
 * an update request, a separately supplied original duration and the error text.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest

object ParkingUpdates {

    fun AnalyticsTracker.sendParkingUpdate(
        request: UpdateParkingRequest.EpicUpdateParkingRequest,
        originalParkingDurationVal: Int,
        errorMessage: String,
    ) {
        // The first duration is the whole minutes of originalEndTime minus startTime in
        // milliseconds, so 5,430,000 ms gives 90; a null parkingAreType is sent as empty text.
        track(
            ParkingModifyFailedEvent(
                request.parkingId,
                (request.originalEndTime - request.startTime)
                    .toDuration(DurationUnit.MILLISECONDS).inWholeMinutes.toInt().toLong(),
                request.parkingType,
                request.areaId,
                request.parkingAreType.orEmpty(),
                if (request.isPrivateAccount) ParkingModifyFailedEvent.CustomerType.Private.PRIVATE else ParkingModifyFailedEvent.CustomerType.Corporate.CORPORATE,
                request.accountPaymentType.toString(),
                originalParkingDurationVal.toLong(),
                errorMessage,
            )
        )
    }
}
