package net.quarotro.android.parkbyorderrepo.durations

import net.quarotro.android.parkbyorderrepo.durations.network.areadurations.AreaDurationsClientRequest
import unnamed.AreaDurationsApi
import unnamed.AreaDurationsParams
import unnamed.DurationsResponse
import unnamed.RequestResult
import unnamed.TariffAnalyticsReporter

internal class AreaDurationsRepoImpl(
    val client: AreaDurationsApi,
    val responseHandler: DurationsResponseHandlerImpl,
    val durationsTracker: TariffAnalyticsReporter,
) {
    /**
     * The tracker is called for every outcome, including errors, before the result is returned.
     */
    suspend fun fetchAreaDurations(params: AreaDurationsParams): RequestResult<DurationsResponse> {
        val result: RequestResult<DurationsResponse> =
            responseHandler.fetchDurations {
                client.fetchAreaDurations(
                    params.areaId,
                    AreaDurationsClientRequest(
                        params.latitude,
                        null,
                        params.longitude,
                        params.durationCodes,
                        params.parkingType,
                        null,
                        params.timestamp,
                    ),
                )
            }

        // Tracking runs after fetchDurations returns, so network and parse failures are reported
        // too.
        durationsTracker.trackTariffResponse(result, params.timestamp, params.areaId)
        return result
    }
}
