/*
 * Retrofit endpoint that POSTs a serialized WithAuthStartRequest from a coroutine and returns the
 * raw Response wrapping a SwishStartResponse.
 */
package unnamed

import net.quarotro.android.parkingrepo.core.swish.start.SwishStartResponse
import net.quarotro.android.parkingrepo.core.swish.start.WithAuthStartRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ParkingStartApi {
    @POST("android/api/parking/start_with_auth")
    suspend fun startParkingWithAuth(@Body startParking: WithAuthStartRequest): Response<SwishStartResponse>
}
