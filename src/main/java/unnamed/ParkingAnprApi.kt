/*
 * Declares Retrofit suspend endpoints for off-street camera parking: reading and setting the
 * default payment method, cancelling a parking order, adding a discount and starting manual
 * parking. Every call returns the raw Retrofit Response, so callers must check the HTTP status and
 * body themselves.
 */
package unnamed

import net.quarotro.android.anprrepo.model.AnprAddDiscountRequest
import net.quarotro.android.anprrepo.model.AnprAddDiscountResponse
import net.quarotro.android.anprrepo.model.ManualAnprStartParkingRequest
import net.quarotro.android.anprrepo.model.ManualAnprStartParkingResponse
import net.quarotro.android.anprrepo.model.PaymentMethodRequest
import net.quarotro.android.anprrepo.model.PaymentMethodResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ParkingAnprApi {

    @POST("offstreet/camerapark/anpr/set-default-payment")
    suspend fun setDefaultPayment(@Body request: PaymentMethodRequest): Response<PaymentMethodResponse>

    @POST("offstreet/{orderParkingId}/cancel")
    suspend fun cancelParking(@Path("orderParkingId") orderParkingId: String): Response<Unit>

    @GET("offstreet/camerapark/anpr/get-default-payment/{parkingUserId}")
    suspend fun getDefaultPayment(@Path("parkingUserId") parkingUserId: Long): Response<PaymentMethodResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the root of the base URL's host,
     * unlike the relative paths of the other endpoints.
     */
    @POST("/offstreet/addDiscount")
    suspend fun addDiscount(@Body request: AnprAddDiscountRequest): Response<AnprAddDiscountResponse>

    @POST("offstreet/camerapark/manual/start")
    suspend fun startManualParking(@Body body: ManualAnprStartParkingRequest): Response<ManualAnprStartParkingResponse>
}
