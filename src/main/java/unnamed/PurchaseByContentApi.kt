/*
 * Declares Retrofit calls for buying by content. All three post to the same purchase path and
 * differ only in the request body type, so the shape of the body is the only thing that tells them
 * apart.
 */
package unnamed

import net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network.PurchaseByContentBuyTimeRequest
import net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network.PurchaseByContentPolicyBasedRequest
import net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network.PurchaseByContentTimeBasedRequest
import net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network.PurchaseOrderClientResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PurchaseByContentApi { // Класс для описания запросов
    /**
     * Returning Response instead of the bare body lets callers read the HTTP status and error
     * body, because Retrofit does not throw on non-2xx codes for this return type.
     */
    @POST("/android/api/order/purchase")
    suspend fun purchaseTimeBased(
        @Body body: PurchaseByContentTimeBasedRequest
    ): Response<PurchaseOrderClientResponse>

    @POST("/android/api/order/purchase")
    suspend fun purchasePolicyBased(
        @Body body: PurchaseByContentPolicyBasedRequest
    ): Response<PurchaseOrderClientResponse>

    @POST("/android/api/order/purchase")
    suspend fun purchaseBuyTime(
        @Body body: PurchaseByContentBuyTimeRequest
    ): Response<PurchaseOrderClientResponse>
}
