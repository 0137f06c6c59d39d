/*
 * Retrofit definition of a suspending POST that fetches durations for one order parking ID.
 */
package unnamed

import android.annotation.SuppressLint
import net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations.DurationsClientRequest
import net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations.DurationsClientResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ParkingDurationsApi {
    /**
     * orderParkingId is substituted into the URL path. The body is wrapped in Response, so HTTP
     * error statuses are returned as a value rather than thrown.
     */
    @SuppressLint("RetrofitUsage")
    @POST("/parking/{orderParkingId}/durations")
    suspend fun fetchDurations(
        @Path("orderParkingId") orderParkingId: String,
        @Body request: DurationsClientRequest,
    ): Response<DurationsClientResponse>
}
