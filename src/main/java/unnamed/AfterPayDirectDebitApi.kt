/*
 * Declares Retrofit suspend endpoints for direct-debit payment: registering, checking status by
 * billing account, changing the payment distribution, and fetching B2B billing info and
 * country-specific terms. Each call returns a Retrofit Response, so callers check the HTTP status
 * and body themselves instead of getting exceptions for non-2xx codes.
 */
package unnamed

import android.annotation.SuppressLint
import net.quarotro.android.payments.repo.afterpay.models.afterpay.request.AfterPayDirectDebitPaymentRequestBody
import net.quarotro.android.payments.repo.afterpay.models.afterpay.request.ModifyAfterPayPaymentMethod
import net.quarotro.android.payments.repo.afterpay.models.afterpay.response.AfterPayDirectDebitRegistrationResponse
import net.quarotro.android.payments.repo.afterpay.models.afterpay.response.DirectDebitB2BBillingInfo
import net.quarotro.android.payments.repo.afterpay.models.afterpay.response.DirectDebitTermsAndConditionsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@SuppressLint("RetrofitUsage")
interface AfterPayDirectDebitApi {

    @POST("pay/afterpay/directdebit/registration")
    suspend fun registerDirectDebit(
        @Body body: AfterPayDirectDebitPaymentRequestBody
    ): Response<AfterPayDirectDebitRegistrationResponse>

    /**
     * Response<Unit> carries no body, so the outcome is read from the HTTP status code alone.
     */
    @GET("pay/afterpay/directdebit/{billingAccountId}/status")
    suspend fun getDirectDebitStatus(
        @Path("billingAccountId") billingAccountId: Long,
    ): Response<Unit>

    /**
     * The account id fills the path while the modification is serialized as the request body.
     */
    @POST("account/paymentdevice/afterpay/{billingAccountId}/changeDistribution")
    suspend fun changeDistribution(
        @Path("billingAccountId") billingAccountId: Long,
        @Body modify: ModifyAfterPayPaymentMethod,
    ): Response<Unit>

    /**
     * Unlike the other paths, this one starts with a slash, so Retrofit resolves it against the
     * host root rather than appending it to the base URL's path.
     */
    @GET(
        "/pay/riverty/directdebit/b2b/billinginfo/{billingAccountId}"
    )
    suspend fun getB2bBillingInfo(
        @Path("billingAccountId") billingAccountId: Long,
    ): Response<DirectDebitB2BBillingInfo>

    @GET(
        "pay/riverty/directdebit/terms/{countryCode}"
    )
    /**
     * countryCode fills the path segment and customerType is sent as a query parameter, giving
     * terms/{countryCode}?customerType=<value>.
     */
    suspend fun getTermsAndConditions(
        @Path("countryCode") countryCode: String,
        @Query("customerType") customerType: String,
    ): Response<DirectDebitTermsAndConditionsResponse>
}
