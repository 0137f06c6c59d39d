package unnamed

import net.quarotro.android.pricerepo.PreStartResponse
import net.quarotro.android.pricerepo.PriceAndRestrictionsRequest
import net.quarotro.android.pricerepo.PriceEstimateRequest
import net.quarotro.android.pricerepo.PriceEstimateResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The price endpoints PriceRepoImpl asks: the estimate of a parking's price (the web clients'
 * POST android/api/parking/price) and the price with the area's restriction before a parking starts.
 */
internal interface PriceClient {
    @POST("android/api/parking/price")
    suspend fun estimate(
        @Header("isConnectionSlow") isConnectionSlow: Boolean,
        @Header("X-User-Id") xUserId: Long?,
        @Body priceEstimateRequest: PriceEstimateRequest
    ): Response<PriceEstimateResponse>

    @POST("android/api/parking/prestart")
    suspend fun getPreStart(@Body priceRequest: PriceAndRestrictionsRequest): Response<PreStartResponse>
}
