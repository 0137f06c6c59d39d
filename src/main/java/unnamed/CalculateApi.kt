/*
 * Declares a Retrofit service for order price calculation. Each suspend method POSTs its request
 * object as the body and returns a Retrofit Response wrapping CalculateClientResponse. Because of
 * that wrapper, HTTP error codes do not throw, so callers must check isSuccessful and body
 * themselves.
 */
package unnamed

import kotlin.coroutines.Continuation

import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateClientResponse
import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateRequestBuyTime
import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateRequestPolicyBased
import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateRequestTimeBased

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CalculateApi {

    /**
     * The path starts with a slash, so Retrofit resolves it against the host root of the base URL
     * and drops any path segment the base URL has.
     */
    @POST("/android/api/order/timebased/calculate")
    suspend fun calculateTimeBased(
        @Body request: CalculateRequestTimeBased
    ): Response<CalculateClientResponse>

    @POST("/android/api/order/buytime/calculate")
    suspend fun calculateBuyTime(
        @Body request: CalculateRequestBuyTime
    ): Response<CalculateClientResponse>

    @POST("/android/api/order/buytime/calculate")
    suspend fun calculatePolicyBased(
        @Body request: CalculateRequestPolicyBased
    ): Response<CalculateClientResponse>
}
