/*
 * Declares a Retrofit POST endpoint that sends an area-durations request for one parking area and
 * returns the durations response.
 */
package unnamed

import net.quarotro.android.parkbyorderrepo.durations.network.areadurations.AreaDurationsClientRequest
import net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations.DurationsClientResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AreaDurationsService {
    /**
     * The id fills the path segment, and returning Response lets callers inspect the HTTP status
     * rather than having error codes thrown.
     */
    @POST("/parkingarea/{parkingAreaId}/durations")
    suspend fun fetchAreaDurations(
        @Path("parkingAreaId") parkingAreaId: Long,
        @Body request: AreaDurationsClientRequest,
    ): Response<DurationsClientResponse>
}
