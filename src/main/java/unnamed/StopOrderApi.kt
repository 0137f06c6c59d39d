package unnamed

import net.quarotro.android.parkbyorderrepo.stop.models.stoporder.StopOrderClientRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Stops a park-by-order parking. Like OrderApi, an HTTP error status comes back as an unsuccessful
 * response whose error body StopByOrderRepoImpl reads; network failures throw.
 */
internal interface StopOrderApi {
    @POST("/android/api/order/stop")
    suspend fun stopOrder(
        @Body request: StopOrderClientRequest
    ): Response<Unit>
}
