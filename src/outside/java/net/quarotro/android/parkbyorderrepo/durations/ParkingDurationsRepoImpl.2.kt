/*
 * Fetches the durations for one id and reports each outcome for tariff analytics. The client call
 * is passed as a lambda to DurationsResponseHandler. The result it returns is handed to the
 * tracker before it goes back to the caller.
 */
package net.quarotro.android.parkbyorderrepo.durations

import net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations.DurationsClientRequest
import unnamed.ParkingDurationsApi
import unnamed.RequestResult
import unnamed.TariffAnalyticsReporter

class ParkingDurationsRepoImpl(
    private val client: ParkingDurationsApi,
    private val responseHandler: DurationsResponseHandler,
    private val durationsTracker: TariffAnalyticsReporter
) {
    /**
     * id is sent as the first client argument, and only tariffCalculatorModule goes into the
     * request body.
     */
    suspend fun fetchDurations(
        newTrackingInfo: Long,
        id: String,
        tariffCalculatorModule: String?
    ): RequestResult {
        // The client call runs inside the handler, which maps it to a result
        val result = responseHandler.handleResponse {
            client.fetchDurations(
                id,
                DurationsClientRequest(
                    tariffCalculatorModule = tariffCalculatorModule
                )
            )
        }
        // Tracking runs once for each call, after the handler returns. A null module is reported
        // as an empty string.
        durationsTracker.trackTariffResponse(
            result, tariffCalculatorModule.orEmpty(), newTrackingInfo
        )
        return result
    }
}
