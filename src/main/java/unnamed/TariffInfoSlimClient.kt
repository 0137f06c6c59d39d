/*
 * Retrofit API that POSTs a parking-area request body and returns the raw Response, so callers
 * must check success and body themselves.
 */
package unnamed

import net.quarotro.android.sac.repository.AreaDetailsSlimResponse
import net.quarotro.android.sac.repository.TariffInfoSlimParkingAreasRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TariffInfoSlimClient {
    @POST("/parkingarea/area-details-slim")
    suspend fun getTariffInfoSlim(@Body parkingAreas: TariffInfoSlimParkingAreasRequest): Response<List<AreaDetailsSlimResponse>>
}
