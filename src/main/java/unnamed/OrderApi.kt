/*
 * Declares Retrofit endpoints for creating parking orders. Each suspend call posts its request
 * object as the body and returns the raw Response, so non-2xx statuses arrive as a value to
 * inspect rather than as an exception. Network failures still throw.
 */
package unnamed

import net.quarotro.android.parkbyorderrepo.start.create.network.ClientRequestBuyTimeOrder
import net.quarotro.android.parkbyorderrepo.start.create.network.ClientRequestPolicyBasedOrder
import net.quarotro.android.parkbyorderrepo.start.create.network.ClientRequestTimeBasedOrder
import net.quarotro.android.parkbyorderrepo.start.create.network.OrderClientResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderApi {
    @POST("/android/api/order/buytime")
    suspend fun createPolicyBasedOrder(
        @Body orderRequest: ClientRequestPolicyBasedOrder
    ): Response<OrderClientResponse>

    @POST("/android/api/order/timebased")
    suspend fun createTimeBasedOrder(
        @Body orderRequest: ClientRequestTimeBasedOrder
    ): Response<OrderClientResponse>

    @POST("/android/api/order/buytime")
    suspend fun createBuyTimeOrder(
        @Body orderRequest: ClientRequestBuyTimeOrder
    ): Response<OrderClientResponse>
}
