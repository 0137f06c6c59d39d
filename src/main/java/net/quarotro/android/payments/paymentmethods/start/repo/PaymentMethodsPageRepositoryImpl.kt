/*
 * Wraps the network client for the payment methods page, turning each HTTP response or IOException
 * into a sealed result type instead of throwing. It also holds two state flows that observers
 * read: one for web data and one for Google Pay configuration. The Google Pay flow is filled only
 * when an availability check succeeds, and the web data flow only through
 * setPaymentMethodListener. Posting an action and selecting a method both end in the same billing
 * account update, but posting an action reaches it only after its POST succeeds.
 */
package net.quarotro.android.payments.paymentmethods.start.repo

import java.io.IOException
import java.net.HttpURLConnection

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import net.quarotro.android.payments.paymentmethods.BillingAccountService
import net.quarotro.android.payments.paymentmethods.start.ui.states.ErrorType
import net.quarotro.android.payments.repo.paymentmethods.models.PaymentMethodData

import unnamed.AgreementStatusResult
import unnamed.CrashlyticsLogger
import unnamed.GooglePayConfigurationData
import unnamed.GooglePayStarter
import unnamed.PaymentAgreementResult
import unnamed.PaymentDeviceApi
import unnamed.PaymentDeviceUpdateResult
import unnamed.PaymentMethodsRepository
import unnamed.WebData
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentMethodsPageRepositoryImpl constructor(
    private val accountService: BillingAccountService,
    private val client: PaymentDeviceApi,
    private val googlePayService: GooglePayStarter,
    private val errorRecorder: CrashlyticsLogger,
) : PaymentMethodsRepository {

    /**
     * Stays null until setPaymentMethodListener is called, and is handed out only as the read-only
     * webDataFlow.
     */
    private val webDataState = MutableStateFlow<WebData?>(null)
    private val webDataFlow: StateFlow<WebData?> = webDataState

    /**
     * Holds the last Google Pay result that reported available; this class never resets it to
     * null, so an earlier available result stays visible after a later check fails.
     */
    private val googlePayAvailabilityState =
        MutableStateFlow<GooglePayConfigurationData?>(null)
    private val googlePayAvailabilityFlow: StateFlow<GooglePayConfigurationData?> =
        googlePayAvailabilityState

    override suspend fun isGooglePayPaymentMethodAvailable(data: PaymentMethodData): Boolean {
        try {
            // A missing configuration returns false before Google Pay is started, so nothing is
            // logged for that case.
            val configuration = data.configuration ?: return false
            googlePayService.startGooglePay(data.title, configuration).let { result ->
                if (result.isAvailable) {
                    googlePayAvailabilityState.update { result }
                    return true
                }
            }
        } catch (e: Exception) {
            // Any Exception is caught here, not just IOException, so callers get false instead of
            // a thrown error.
            errorRecorder.logExceptionWithMessage(
                "Exception from isAvailable method of Adyen's Google Pay integration",
                e
            )
        }
        return false
    }

    override suspend fun fetchPaymentPage(pageId: Long): PaymentPageResult {
        return try {
            client.getPaymentMethodsPage(pageId).let { response ->
                if (response.isSuccessful) {
                    // A successful response with no body is still treated as an error.
                    response.body()?.let {
                        return PaymentPageResult.Success(it)
                    } ?: return PaymentPageResult.Error
                } else {
                    return PaymentPageResult.Error
                }
            }
        } catch (e: IOException) {
            PaymentPageResult.Error
        }
    }


    override suspend fun postAction(
        url: String,
        billingAccountId: Long?,
        paymentDeviceId: Long
    ): PaymentDeviceUpdateResult {
        return try {
            client.postToUrl(url).let { response ->
                if (response.isSuccessful) {
                    // The billing account update runs only after the POST succeeds, and its result
                    // is returned in place of the POST's.
                    return accountService.updateBillingAccount(billingAccountId, paymentDeviceId)
                } else {
                    // The HTTP status is passed on, so a 500 response becomes ErrorResult(500).
                    return PaymentDeviceUpdateResult.ErrorResult(response.code())
                }
            }
        } catch (e: IOException) {
            // Code 0 stands for a network failure, where there is no HTTP status.
            PaymentDeviceUpdateResult.ErrorResult(0)
        }
    }

    override suspend fun getVippsMobilePayAgreementStatus(token: String): AgreementStatusResult {
        return try {
            client.getVippsAgreementStatus(token).let { response ->
                if (response.isSuccessful) {
                    // A successful response with a null body gives Failure, the same as an HTTP
                    // error.
                    response.body()
                        ?.let { return AgreementStatusResult.Success(it) }
                        ?: return AgreementStatusResult.Failure
                } else {
                    return AgreementStatusResult.Failure
                }
            }
        } catch (e: IOException) {
            AgreementStatusResult.Failure
        }
    }

    override suspend fun selectPaymentMethod(
        billingAccountId: Long?,
        paymentDeviceId: Long
    ): PaymentDeviceUpdateResult {
        // Performs the same update as postAction's success path, without the POST before it.
        return accountService.updateBillingAccount(billingAccountId, paymentDeviceId)
    }

    override fun getPaymentMethodsFlow(): StateFlow<WebData?> = webDataFlow

    override suspend fun getPaymentWebUrl(url: String): String? {
        try {
            // Only IOException is caught; a failed response or a null body falls through to the
            // final null.
            client.fetchAnUrl(url).let { response ->
                if (response.isSuccessful) {
                    return response.body()?.url
                }
            }
        } catch (e: IOException) {
            return null
        }
        return null
    }

    /**
     * Replaces the current value, and StateFlow does not notify collectors when the new value
     * equals the old one.
     */
    override fun setPaymentMethodListener(webData: WebData) = webDataState.update { webData }

    override fun getSelectedPaymentMethodFlow(): StateFlow<GooglePayConfigurationData?> =
        googlePayAvailabilityFlow

    override suspend fun createVippsMobilePayAgreement(url: String): PaymentAgreementResult {
        return try {
            client.createVippsAgreementFromUrl(url).let { response ->
                when {
                    response.isSuccessful -> {
                        return response.body()?.let {
                            PaymentAgreementResult.Success(it)
                        } ?: PaymentAgreementResult.Failure(ErrorType.GENERAL_ERROR)
                    }
                    // Only HTTP 409 maps to the agreement-exists error; any other failure, such as
                    // 404, becomes GENERAL_ERROR.
                    response.code() == HttpURLConnection.HTTP_CONFLICT -> return PaymentAgreementResult.Failure(
                        ErrorType.VIPPS_MOBILE_PAY_AGREEMENT_EXISTS_ERROR
                    )
                    else -> return PaymentAgreementResult.Failure(ErrorType.GENERAL_ERROR)
                }
            }
        } catch (e: IOException) {
            PaymentAgreementResult.Failure(ErrorType.GENERAL_ERROR)
        }
    }
}
