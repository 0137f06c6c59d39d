/*
 * Retrofit interface for payment profiles: it lists them by billing accounts, selects or deletes a
 * device on a profile, and fetches a profile's available payment methods. Each call suspends and
 * returns a Response, so HTTP errors arrive as unsuccessful responses rather than exceptions, and
 * callers must check isSuccessful.
 */
package unnamed

import net.quarotro.android.payments.repo.paymentprofiles.models.response.PaymentProfilesResponse
import net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods.AvailablePaymentMethodsResponse
import net.quarotro.android.payments.repo.paymentprofiles.models.response.paymentmethods.PaymentDeviceSelectedForFeatureRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentProfilesApi {

    /**
     * billingAccountIds is sent exactly as given, as one query value.
     */
    @GET("/pay/paymentprofiles")
    suspend fun getPaymentProfiles(
        @Query("billingAccountIds") billingAccountIds: String
    ): Response<PaymentProfilesResponse>

    @POST("/pay/paymentprofiles/{paymentProfileId}/select/{paymentProfileDeviceId}")
    suspend fun selectPaymentDevice(
        @Path("paymentProfileId") paymentProfileId: String,
        @Path("paymentProfileDeviceId") paymentProfileDeviceId: String,
        @Body body: PaymentDeviceSelectedForFeatureRequest
    ): Response<Unit>

    /**
     * Unlike the others, this path has no leading slash, so Retrofit resolves it relative to the
     * base URL rather than to the host root.
     */
    @GET("pay/paymentselector/availablepaymentmethods")
    suspend fun getAvailablePaymentMethods(
        @Query("paymentProfileId") paymentProfileId: String
    ): Response<AvailablePaymentMethodsResponse>

    @DELETE("/pay/paymentprofiles/{paymentProfileId}/delete/{paymentProfileDeviceId}")
    suspend fun deletePaymentProfileDevice(
        @Path("paymentProfileId") paymentProfileId: String,
        @Path("paymentProfileDeviceId") paymentProfileDeviceId: String
    ): Response<Unit>
}
