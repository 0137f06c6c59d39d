/*
 * Fetches tariff durations for one parking area. It builds a client request from the parking
 * parameters and lets DurationsResponseHandlerImpl turn the response or caught exception into a
 * RequestResult. It then reports that result to the analytics tracker and returns it unchanged.
 */
package net.quarotro.android.parkbyorderrepo.durations

import net.quarotro.android.parkbyorderrepo.durations.network.areadurations.AreaDurationsClientRequest
import unnamed.AreaDurationsService
import unnamed.ParkingRequest3
import unnamed.DurationsResponse
import unnamed.RequestResult
import unnamed.TariffAnalyticsReporter

internal class AreaDurationsRepoImpl(
    val client: AreaDurationsService,
    val responseHandler: DurationsResponseHandlerImpl,
    val durationsTracker: TariffAnalyticsReporter,
) : AreaDurationsFetcher {
    override suspend fun fetchAreaDurations(params: ParkingRequest3): RequestResult<DurationsResponse> {
        val result: RequestResult<DurationsResponse> =
            responseHandler.fetchDurations {
                // The area id is passed as its own argument, while car and spot details go in the
                // request body, and two body positions are always null.
                client.fetchAreaDurations(
                    params.parkingAreaId,
                    AreaDurationsClientRequest(
                        params.carLicenseNumber,
                        params.carCountryCode,
                        params.carStateCode,
                        params.parkingSpotNumber,
                        null,
                        params.tariffCalculatorModule,
                        null,
                    ),
                )
            }

        // Tracking also sees the error results, because the handler returns rather than throws for
        // the failures it catches.
        durationsTracker.trackTariffResponse(result, params.tariffCalculatorModule, params.parkingAreaId)
        return result
    }
}
