/*
 * Fetches parking durations for a zone, sending the parking code as the tariff calculator module.
 * DurationsResponseHandlerImpl maps the response, and the result is reported with the caller's
 * timestamp before it is returned.
 */
package net.quarotro.android.parkbyorderrepo.durations

import net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations.DurationsClientRequest
import unnamed.DurationsResponse
import unnamed.ParkingDurationsApi
import unnamed.RequestResult
import unnamed.TariffAnalyticsReporter

class ParkingDurationsRepoImpl(
    private val client: ParkingDurationsApi,
    private val responseHandler: DurationsResponseHandlerImpl,
    private val durationsTracker: TariffAnalyticsReporter,
) {
    suspend fun fetchDurations(
        timestamp: Long,
        zoneId: String,
        parkingCode: String,
    ): RequestResult<DurationsResponse> {
        val result = responseHandler.fetchDurations {
            client.fetchDurations(
                orderParkingId = zoneId,
                request = DurationsClientRequest(tariffCalculatorModule = parkingCode),
            )
        }

        // Here the tracker gets the timestamp where the area fetch passes an area id.
        durationsTracker.trackTariffResponse(result, parkingCode, timestamp)

        return result
    }
}
