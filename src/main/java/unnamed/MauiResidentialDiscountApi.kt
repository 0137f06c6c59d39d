/*
 * Retrofit interface with a read and an apply call on the same account endpoint, using GET and
 * POST. Both return Response, so callers check the HTTP status themselves rather than getting an
 * exception for non-2xx replies.
 */
package unnamed

import net.quarotro.android.accountrepo.implementation.network.model.ApplyForMauiResidentialDiscountRequest
import net.quarotro.android.accountrepo.implementation.network.model.ResidentialDiscountResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface MauiResidentialDiscountApi {

    @GET("account/mauiresident")
    suspend fun getMauiResidentialDiscount(): Response<ResidentialDiscountResponse>

    @POST("account/mauiresident")
    suspend fun applyForMauiResidentialDiscount(
        @Body body: ApplyForMauiResidentialDiscountRequest,
    ): Response<ResidentialDiscountResponse>
}
