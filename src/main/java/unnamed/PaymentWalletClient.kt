package unnamed

import net.quarotro.android.payments.repo.wallet.models.request.PaymentAddWalletRequest
import net.quarotro.android.payments.repo.wallet.models.request.PaymentUpdateWalletRequest
import net.quarotro.android.payments.repo.wallet.models.response.PaymentAddWalletResponse
import net.quarotro.android.payments.repo.wallet.models.response.PaymentRegionsResponse
import net.quarotro.android.payments.repo.wallet.models.response.PaymentWalletDetailsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The prepaid wallet's client, written from its one caller (PaymentWalletRepositoryImpl, which reads each answer's
 * status and body). The view models hand the repository the payment profile's id first (and the wallet's device id
 * second), the add page its country for the regions. The tree names no path of this service: the paths below follow
 * the request and response models under PaymentProfilesApi's pay/paymentprofiles; the removal is that API's
 * device deletion.
 */
interface PaymentWalletClient {
    @GET("/pay/paymentprofiles/{paymentProfileId}/wallet/{paymentProfileDeviceId}")
    suspend fun getEditWalletDetails(
        @Path("paymentProfileId") paymentProfileId: String,
        @Path("paymentProfileDeviceId") walletId: String,
    ): Response<PaymentWalletDetailsResponse>

    @POST("/pay/paymentprofiles/{paymentProfileId}/wallet")
    suspend fun addWallet(
        @Path("paymentProfileId") paymentProfileId: String,
        @Body request: PaymentAddWalletRequest,
    ): Response<PaymentAddWalletResponse>

    @GET("/pay/wallet/regions/{countryCode}")
    suspend fun getRegions(@Path("countryCode") countryCode: String): Response<PaymentRegionsResponse>

    @DELETE("/pay/paymentprofiles/{paymentProfileId}/delete/{paymentProfileDeviceId}")
    suspend fun removeWallet(
        @Path("paymentProfileId") paymentProfileId: String,
        @Path("paymentProfileDeviceId") walletId: String,
    ): Response<Unit>

    @PUT("/pay/paymentprofiles/{paymentProfileId}/wallet/{paymentProfileDeviceId}")
    suspend fun updateWallet(
        @Path("paymentProfileId") paymentProfileId: String,
        @Path("paymentProfileDeviceId") walletId: String,
        @Body request: PaymentUpdateWalletRequest,
    ): Response<Unit>
}
