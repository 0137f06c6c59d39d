package net.quarotro.android.parkingrepo.stop

import net.quarotro.android.parking.flows.common.network.models.PaymentType
import net.quarotro.android.parkingrepo.RefreshOngoingParkingsHandler
import net.quarotro.android.parkingrepo.analytics.RequestType
import net.quarotro.android.parkingrepo.core.ParkingCoreResponseHandler

import unnamed.LegacyPaymentTracker
import unnamed.ParkingStopApi
import unnamed.ParkingResponse
import unnamed.ParkingResponseMappers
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
        areaId: Long,
        parkingUserId: Long,
        stopCharging: Boolean,
    ): ParkingResponse {
        val result = responseHandler.fetchHandlingExceptions(ParkingResponseMappers.bodyToParkingResponse) {
            // A false stopCharging is sent as null, not false, so the flag is only present in the
            // request when the charging stops with the parking.
            client.stopParking(parkingId, platformHelper.isAutomotive(), if (stopCharging) true else null)
        }
        // Tracking runs for every outcome, failures included, before any success-only event.
        trackingHelper.trackResponse(
            result,
            areaId,
            parkingUserId,
            RequestType.STOP,
            PaymentType.NONE
        )

        // The detailed parking event of a successful stop waits in StopParkingParkingRepoImpl.2.kt.
        // Ongoing parkings are refreshed whether the stop succeeded or failed, so the list
        // reflects the server state either way.
        refreshHandler.refreshOngoingParkingsData(null)

        return result
    }
}
