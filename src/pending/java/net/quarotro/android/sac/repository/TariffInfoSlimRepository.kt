package net.quarotro.android.sac.repository

import unnamed.ResponseHandlers
import unnamed.TariffInfoSlimClient

class TariffInfoSlimRepository(
    private val tariffInfoSlimClient: TariffInfoSlimClient
) {
    suspend fun getTariffInfoSlim(
        parkingAreas: List<TariffInfoSlimParkingArea>,
    ) = tariffInfoSlimClient.getTariffInfoSlim(
            TariffInfoSlimParkingAreasRequest(parkingAreas)
        )
        .also { ResponseHandlers.responseHandler().accept(it) }
        .body()
}
