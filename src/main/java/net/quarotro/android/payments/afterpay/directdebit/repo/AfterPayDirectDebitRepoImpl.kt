package net.quarotro.android.payments.afterpay.directdebit.repo

import java.io.IOException
import net.quarotro.android.payments.repo.afterpay.models.afterpay.request.AfterPayDirectDebitPaymentRequestBody
import net.quarotro.android.payments.repo.afterpay.models.afterpay.response.AfterPayDirectDebitRegistrationResponse
import net.quarotro.android.payments.repo.afterpay.models.afterpay.response.DirectDebitTermsAndConditionsResponse
import retrofit2.Response
import net.quarotro.android.payments.repo.afterpay.models.afterpay.response.DirectDebitB2BBillingInfo
import unnamed.AfterPayDirectDebitApi
import unnamed.BillingInfoResult
import unnamed.CrashlyticsLogger
import unnamed.PaymentDeviceUpdateResult
import unnamed.PaymentMethodsRepository

class AfterPayDirectDebitRepoImpl {

    val repository: PaymentMethodsRepository
    val client: AfterPayDirectDebitApi
    val errorRecorder: CrashlyticsLogger

    constructor(
        repository: PaymentMethodsRepository,
        client: AfterPayDirectDebitApi,
        errorRecorder: CrashlyticsLogger
    ) {
        this.repository = repository
        this.client = client
        this.errorRecorder = errorRecorder
    }

    suspend fun getB2BBillingInfo(billingAccountId: Long): BillingInfoResult {
        val b2bClient = this.client

        try {
            var billingInfo: DirectDebitB2BBillingInfo? = null

            val response = b2bClient.getB2bBillingInfo(billingAccountId)

            // A non-successful response or an empty body both fall through to Error without
            // logging.
            if (response.isSuccessful) {
                billingInfo = response.body()
            }

            if (billingInfo != null) {
                return BillingInfoResult.Success(billingInfo)
            }
        } catch (e: IOException) {
            this.errorRecorder.logExceptionWithMessage(
                "AfterPay Direct Debit B2B billing info request failed",
                e
            )
        }

        // Every path that does not return Success ends here, so callers see a single Error
        // value.
        return BillingInfoResult.Error
    }

    // The onboarding view model's calls (written from its callers): the API's answers as they come, and the finished
    // direct debit made the billing account's payment device as the payment methods page selects one.

    suspend fun getDirectDebitStatus(billingAccountId: Long): Response<Unit> =
        client.getDirectDebitStatus(billingAccountId)

    suspend fun getTermsAndConditions(countryCode: String, customerType: String): Response<DirectDebitTermsAndConditionsResponse> =
        client.getTermsAndConditions(countryCode, customerType)

    suspend fun registerDirectDebit(body: AfterPayDirectDebitPaymentRequestBody): Response<AfterPayDirectDebitRegistrationResponse> =
        client.registerDirectDebit(body)

    suspend fun processPayment(paymentDeviceId: Long, billingAccountId: Long): PaymentDeviceUpdateResult =
        repository.selectPaymentMethod(billingAccountId, paymentDeviceId)
}
