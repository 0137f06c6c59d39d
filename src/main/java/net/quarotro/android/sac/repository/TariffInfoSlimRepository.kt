/*
 * Wraps a list of parking areas in a TariffInfoSlimParkingAreasRequest, sends it through
 * TariffInfoSlimClient and returns the response body.
 */
package net.quarotro.android.sac.repository

import net.quarotro.android.epclient.exceptions.WebApiErrorException
import unnamed.TariffInfoSlimClient

class TariffInfoSlimRepository(
    private val tariffInfoSlimClient: TariffInfoSlimClient
) {
    suspend fun getTariffInfoSlim(
        parkingAreas: List<TariffInfoSlimParkingArea>,
    ) = tariffInfoSlimClient.getTariffInfoSlim(
            TariffInfoSlimParkingAreasRequest(parkingAreas)
        )
        .also { WebApiErrorException.createErrorBundle().accept(it) }
        .body()
}
