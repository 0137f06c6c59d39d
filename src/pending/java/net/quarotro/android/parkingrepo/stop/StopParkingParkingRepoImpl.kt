package net.quarotro.android.parkingrepo.stop

import java.util.concurrent.TimeUnit

import net.quarotro.android.parking.flows.common.network.models.PaymentType
import net.quarotro.android.parkingrepo.RefreshOngoingParkingsHandler
import net.quarotro.android.parkingrepo.analytics.RequestType
import net.quarotro.android.parkingrepo.core.ParkingCoreResponseHandler

import unnamed.LegacyPaymentTracker
import unnamed.ParkingOperation
import unnamed.ParkingStopApi
import unnamed.ParkingStopResponse
import unnamed.TargetPlatformInfo

class StopParkingParkingRepoImpl(
    private val client: ParkingStopApi,
    private val refreshHandler: RefreshOngoingParkingsHandler,
    private val platformHelper: TargetPlatformInfo,
    private val trackingHelper: LegacyPaymentTracker,
    private val responseHandler: ParkingCoreResponseHandler,
) {

    /**
     * Stops the parking with [parkingId], tracks the response and refreshes the ongoing parkings.
     *
     * @return the response of the stop request
     */
    internal suspend fun stopParking(
        parkingId: Long,
        trackingStartTime: Long,
        trackingExtraStartTime: Long,
        stopAt: Boolean,
    ): ParkingStopResponse {
        val result = responseHandler.fetchHandlingExceptions(ParkingOperation.STOP) {
            // A false stopAt is sent as null, not false, so the flag is only present in the
            // request when stopping at a set time.
            client.stopParking(parkingId, platformHelper.isAutomotive(), if (stopAt) true else null)
        }
        // Tracking runs for every outcome, failures included, before any success-only event.
        trackingHelper.trackResponse(
            result,
            trackingStartTime,
            trackingExtraStartTime,
            RequestType.STOP,
            PaymentType.NONE
        )

        // The detailed parking event is sent only for a successful stop; failures get the generic
        // response tracking alone.
        if (result is ParkingStopResponse.Success) {
            val parking = result.parking
            trackingHelper.tracker.trackEvent(
                parking.parkingUserId,
                mapOf(
                    "Area Code" to parking.areaNumber,
                    "Area Type" to (parking.parkingAreaType ?: ""),
                    "Parking Type" to parking.parkingType.name,
                    "Parking ID" to parking.parkingId,
                    "Parking Length" to TimeUnit.MILLISECONDS.toMinutes(parking.endDate - parking.startDate),
                    "Parking Value" to "${parking.currency} ${parking.price}"
                )
            )
        }
        // Ongoing parkings are refreshed whether the stop succeeded or failed, so the list
        // reflects the server state either way.
        refreshHandler.refreshOngoingParkingsData(null)

        return result
    }
}
