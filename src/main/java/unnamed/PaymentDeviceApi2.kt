/*
 * Declares the suspend Retrofit calls for payment devices: Vipps MobilePay agreements, Strex code
 * checks, Google Pay recurring setup, Billogram direct debit and the payment-methods page. Every
 * call returns a Response, so a non-2xx status arrives as a value the caller must check rather
 * than as an exception, and a Unit body means only the status matters.
 */
package unnamed

import android.annotation.SuppressLint
import net.quarotro.android.payments.core.models.PaymentDeviceV2
import net.quarotro.android.payments.repo.paymentmethods.models.AnUrl
import net.quarotro.android.payments.repo.paymentmethods.models.PaymentMethodsPageResponse
import net.quarotro.android.payments.repo.paymentmethods.models.directdebit.request.BillogramDirectDebitConfirmationRequest
import net.quarotro.android.payments.repo.paymentmethods.models.directdebit.request.BillogramDirectDebitRegisterRequest
import net.quarotro.android.payments.repo.paymentmethods.models.directdebit.response.DirectDebitB2BBillingInfo
import net.quarotro.android.payments.repo.paymentmethods.models.directdebit.response.DirectDebitRegisterResponse
import net.quarotro.android.payments.repo.paymentmethods.models.googlepay.request.GooglePayRecurringDetailsRequestBody
import net.quarotro.android.payments.repo.paymentmethods.models.googlepay.request.GooglePayRecurringInitRequestBody
import net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response.GooglePayRecurringResponse
import net.quarotro.android.payments.repo.paymentmethods.models.strex.PhoneDetails
import net.quarotro.android.payments.repo.paymentmethods.models.strex.StrexCodeVerificationDetails
import net.quarotro.android.payments.repo.paymentmethods.models.vippsmobilepay.VippsMobilePayAgreementStatusResponse
import net.quarotro.android.payments.repo.paymentmethods.models.vippsmobilepay.VippsMobilePayCreateAgreementResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

@SuppressLint("RetrofitUsage")
public interface PaymentDeviceApi {

    @POST
    public suspend fun postToUrl(@Url urlFromAction: String): Response<Unit>

    @POST
    public suspend fun createVippsAgreementFromUrl(@Url urlFromAction: String): Response<VippsMobilePayCreateAgreementResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative paths used by most calls here.
     */
    @GET("/pay/paymentdevice/vippsmobilepay/agreement/{agreementId}")
    public suspend fun getVippsAgreementStatus(@Path("agreementId") agreementId: String): Response<VippsMobilePayAgreementStatusResponse>

    @GET
    public suspend fun fetchAnUrl(@Url urlFromAction: String): Response<AnUrl>

    /**
     * For example, baId 5 and paymentConfigId 7 give
     * android/api/account/ba/5/paymentdevice/strex?paymentconfigurationid=7, with the verification
     * details sent as the request body.
     */
    @POST("android/api/account/ba/{baId}/paymentdevice/strex")
    public suspend fun submitStrexCode(
        @Path("baId") baId: Long,
        @Query("paymentconfigurationid") paymentConfigId: Long,
        @Body data: StrexCodeVerificationDetails,
    ): Response<Unit>

    @GET("android/api/account/ba/{baId}/paymentdevice")
    public suspend fun getPaymentDevice(@Path("baId") baId: Long): Response<PaymentDeviceV2>

    @GET("account/paymentMethodsPage/{baId}")
    public suspend fun getPaymentMethodsPage(@Path("baId") baId: Long): Response<PaymentMethodsPageResponse>

    @POST("pay/googlepay/recurring/init")
    public suspend fun initGooglePayRecurring(@Body data: GooglePayRecurringInitRequestBody): Response<GooglePayRecurringResponse>

    /**
     * Shares its response type with the init call, so both steps of the recurring flow are read
     * through the same model.
     */
    @POST("pay/googlepay/recurring/details")
    public suspend fun getGooglePayRecurringDetails(@Body data: GooglePayRecurringDetailsRequestBody): Response<GooglePayRecurringResponse>

    @POST("account/sendphonevalidationcodetosms")
    public suspend fun sendPhoneValidationCode(@Body user: PhoneDetails): Response<Unit>

    @POST("pay/billogram/register")
    public suspend fun registerBillogramDirectDebit(@Body data: BillogramDirectDebitRegisterRequest): Response<DirectDebitRegisterResponse>

    /**
     * Leading slash again: this path is resolved from the host root, unlike the relative path of
     * the register call before it.
     */
    @POST("/pay/billogram/confirm")
    public suspend fun confirmBillogramDirectDebit(@Body data: BillogramDirectDebitConfirmationRequest): Response<Unit>

    @GET("pay/billogram/directdebit/b2b/businessInfo/{billingAccountId}")
    public suspend fun getDirectDebitB2BBillingInfo(
        @Path("billingAccountId") billingAccountId: Long
    ): Response<DirectDebitB2BBillingInfo>
}
