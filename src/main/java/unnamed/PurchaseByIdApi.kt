/*
 * Retrofit endpoint that POSTs a purchase request for the order whose id fills the path. It
 * returns the raw Response, so callers read the HTTP status and the body themselves.
 */
package unnamed

import net.quarotro.android.parkbyorderrepo.start.purchase.byid.network.PurchaseByIdRequest
import net.quarotro.android.parkbyorderrepo.start.purchase.byid.network.PurchaseByIdResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface PurchaseByIdApi {
    @POST("/android/api/order/{orderId}/purchase")
    suspend fun purchaseById(
        @Path("orderId") orderId: String,
        @Body request: PurchaseByIdRequest
    ): Response<PurchaseByIdResponse>
}
