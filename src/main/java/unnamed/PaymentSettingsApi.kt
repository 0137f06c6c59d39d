/*
 * Retrofit service that fetches personal and business payment settings, each by POSTing a request
 * body. Both return a raw Response, so HTTP error codes reach the caller instead of being thrown.
 */
package unnamed

import net.quarotro.android.payments.repo.paymentsettings.models.request.BusinessPaymentSettingsRequest
import net.quarotro.android.payments.repo.paymentsettings.models.request.PaymentSettingsV2RequestBody
import net.quarotro.android.payments.repo.paymentsettings.models.response.BusinessPaymentSettingsResponse
import net.quarotro.android.payments.repo.paymentsettings.models.response.PaymentSettingsResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentSettingsApi {

    @POST("android/api/account/v2/paymentSettings")
    suspend fun fetchPaymentSettings(
        @Body requestBody: PaymentSettingsV2RequestBody
    ): Response<PaymentSettingsResponse>

    /**
     * The leading slash makes this path start at the base URL's host root, unlike the relative
     * path above.
     */
    @POST("/pay/businessPaymentSettings")
    suspend fun fetchBusinessPaymentSettings(
        @Body requestBody: BusinessPaymentSettingsRequest
    ): Response<BusinessPaymentSettingsResponse>

}
