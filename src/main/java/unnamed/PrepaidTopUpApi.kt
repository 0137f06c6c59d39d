/*
 * Retrofit interface for prepaid data on a billing account. Two GET calls read the prepaid details
 * and the total credit balance, and a POST sends a manual top-up body. Each call suspends and
 * returns the raw Response, so callers must check the HTTP status and body themselves.
 */
package unnamed

import net.quarotro.android.payments.repo.topup.model.request.ManualTopUpRequest
import net.quarotro.android.payments.repo.topup.model.response.TopUpData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PrepaidTopUpApi {

    @GET("android/api/account/ba/{id}/prepaid")
    suspend fun getPrepaid(
        @Path("id") billingAccountId: Long,
    ): Response<TopUpData>

    /**
     * Here the {id} path segment is filled from a parameter named parkingUserId, not
     * billingAccountId.
     */
    @GET("android/api/account/ba/{id}/balance/total")
    suspend fun getTotalBalance(
        @Path("id") parkingUserId: Long,
    ): Response<CreditBalance>

    @POST("android/api/account/ba/{id}/prepaid/topup")
    suspend fun topUp(
        @Path("id") billingAccountId: Long,
        @Body topUp: ManualTopUpRequest,
    ): Response<TopUpData>

}
