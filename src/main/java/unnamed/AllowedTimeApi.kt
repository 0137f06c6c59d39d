/*
 * Retrofit service whose single suspend call posts an allowed-minutes request for one parking
 * area.
 */
package unnamed

import net.quarotro.android.allowedtimerepo.AllowedTimeNetworkClientRequest
import net.quarotro.android.allowedtimerepo.AllowedTimeNetworkClientResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AllowedTimeApi {
    /**
     * The parking area id fills the path placeholder, and the raw Response lets callers check the
     * HTTP status before reading the body.
     */
    @POST("/android/api/parkingarea/{parkingAreaId}/allowedminutes")
    suspend fun postAllowedMinutes(
        @Path("parkingAreaId") parkingAreaId: Long,
        @Body request: AllowedTimeNetworkClientRequest
    ): Response<AllowedTimeNetworkClientResult>
}
