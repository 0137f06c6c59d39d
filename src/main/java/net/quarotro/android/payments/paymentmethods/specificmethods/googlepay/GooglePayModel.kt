/*
 * Registers a Google Pay token with the backend as a recurring payment method, then checks the 3DS
 * outcome, turning each HTTP response into a GooglePayResultCode. submitGooglePayToken builds an
 * init request and passes the response to toSetRecurringResult. That method either opens the
 * redirect action the backend returns or records the result for analytics. verify3dsAuthentication
 * sends the redirect result and maps the reply through toResultCode. Blank inputs return ERROR
 * without a request, and a caught IOException is logged and also mapped to ERROR.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.googlepay

import java.io.IOException

import net.quarotro.android.payments.repo.paymentmethods.models.googlepay.request.GooglePayRecurringDetailsRequestBody
import net.quarotro.android.payments.repo.paymentmethods.models.googlepay.request.GooglePayRecurringInitRequestBody
import net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response.GooglePayRecurringResponse
import net.quarotro.android.payments.repo.paymentmethods.models.googlepay.response.GooglePayResultCode

import retrofit2.Response

import unnamed.CrashlyticsLogger
import unnamed.PaymentNavigationService
import unnamed.ApiClientHolder
import unnamed.PaymentAnalyticsReporter
import unnamed.GooglePayRedirectShopperEvent

internal class GooglePayModel(
    private val googlePayRepository: ApiClientHolder,
    private val paymentsTracking: PaymentAnalyticsReporter,
    private val navigationService: PaymentNavigationService,
    private val errorRecorder: CrashlyticsLogger
) {
    /** The action prefix of the Google Pay recurring payment method (the page's googlepayRecurring deep link). */
    val paymentMethodActionTriggerUrl = "quarotro://app/mop/googlepayRecurring"

    /**
     * Convenience to associate a Google Pay token i.e. payment method to user
     */
    suspend fun submitGooglePayToken(
        billingAccountId: Long,
        googlePayToken: String?,
        paymentGatewayId: String?
    ): Pair<GooglePayResultCode, GooglePayRecurringResponse?> {
        // use a sanity filter for token and id
        if (googlePayToken == null || googlePayToken.isEmpty() || paymentGatewayId == null || paymentGatewayId.isEmpty()) {
            // Nothing is logged or tracked on this early exit; only the ERROR code reaches the
            // caller.
            return Pair(GooglePayResultCode.ERROR, null)
        }
        // returnUrl carries the same value as paymentMethodActionTriggerUrl.
        val requestBody = GooglePayRecurringInitRequestBody(
            billingAccountId = billingAccountId,
            paymentGatewayId = paymentGatewayId,
            googlePayToken = googlePayToken,
            returnUrl = "quarotro://app/mop/googlepayRecurring"
        )
        return try {
            // Because the call returns a Response, a non-2xx status arrives here as a value and is
            // turned into ERROR inside toSetRecurringResult.
            val responseForSetRecurring = googlePayRepository.client.initGooglePayRecurring(requestBody)
            toSetRecurringResult(responseForSetRecurring)
        } catch (exception: IOException) {
            errorRecorder.logExceptionWithMessage("GooglePayModel: Could not process token", exception)
            Pair(GooglePayResultCode.ERROR, null)
        }
    }

    /**
     * will call backend, and verify 3ds result
     */
    suspend fun verify3dsAuthentication(
        billingAccountId: Long,
        redirectResult: String?,
        paymentConfigurationId: String?
    ): GooglePayResultCode {
        // use a sanity filter for token and id
        if (redirectResult == null || redirectResult.isEmpty() || redirectResult.isEmpty() || paymentConfigurationId == null || paymentConfigurationId.isEmpty()) {
            // This guard works like the one in submitGooglePayToken: a null or empty redirect
            // result or configuration id yields ERROR with no backend call and no tracking.
            return GooglePayResultCode.ERROR
        }
        val redirectPayload = GooglePayRecurringDetailsRequestBody(
            billingAccountId = billingAccountId,
            paymentConfigurationId = paymentConfigurationId,
            redirectResult = redirectResult
        )
        return try {
            val responseForRecurringDetails =
                googlePayRepository.client.getGooglePayRecurringDetails(redirectPayload)
            // we know the result now
            toResultCode(responseForRecurringDetails)
        } catch (exception: IOException) {
            errorRecorder.logExceptionWithMessage("GooglePayModel: Could not process 3DS", exception)
            GooglePayResultCode.ERROR
        }
    }

    fun toSetRecurringResult(
        responseForSetRecurring: Response<GooglePayRecurringResponse>
    ): Pair<GooglePayResultCode, GooglePayRecurringResponse?> {
        // A 2xx status with no body, or a body without a resultCode, falls back to ERROR through
        // the elvis below.
        if (responseForSetRecurring.isSuccessful) {
            // could be challenge_shopper but response is passed around
            val resultCode =
                responseForSetRecurring.body()?.resultCode ?: GooglePayResultCode.ERROR
            // For REDIRECT_SHOPPER only the redirect event is tracked and recordGooglePayResult is
            // not called; toResultCode records a result when the 3DS reply is handled.
            return if (resultCode == GooglePayResultCode.REDIRECT_SHOPPER) {
                paymentsTracking.analyticsRecorder.track(GooglePayRedirectShopperEvent())
                // will trigger popup to handle 3DS
                responseForSetRecurring.body()?.action?.let { action ->
                    navigationService.openRedirectAction(action)
                }
                // The body is returned with the code even when it carried no action to open.
                Pair(resultCode, responseForSetRecurring.body())
            } else {
                // Every other code, including the ERROR fallback for a missing body, is tracked
                // with the body's refusalReason as detail, which may be null.
                paymentsTracking.recordGooglePayResult(
                    resultCode = resultCode.getResultCode(),
                    resultDetail = responseForSetRecurring.body()?.refusalReason
                )
                Pair(resultCode, responseForSetRecurring.body())
            }
        } else {
            // On an HTTP failure the body is dropped, and the response's status message is
            // reported instead of a refusal reason.
            val resultCode = GooglePayResultCode.ERROR
            paymentsTracking.recordGooglePayResult(
                resultCode = resultCode.getResultCode(),
                resultDetail = responseForSetRecurring.message()
            )
            return Pair(resultCode, null)
        }
    }

    /**
     * This method has no redirect branch, unlike toSetRecurringResult: any resultCode from a
     * successful reply is recorded and returned unchanged.
     */
    fun toResultCode(
        responseForGooglePayStoredPaymentMethod: Response<GooglePayRecurringResponse>
    ): GooglePayResultCode {
        if (responseForGooglePayStoredPaymentMethod.isSuccessful) {
            // user finished 3DS authentication and the resultCode comes back i.e. authorised, error, ...
            val resultCode =
                responseForGooglePayStoredPaymentMethod.body()?.resultCode
                    ?: GooglePayResultCode.ERROR
            paymentsTracking.recordGooglePayResult(
                resultCode = resultCode.getResultCode(),
                resultDetail = responseForGooglePayStoredPaymentMethod.body()?.refusalReason
            )
            return resultCode
        } else {
            val resultCode = GooglePayResultCode.ERROR
            paymentsTracking.recordGooglePayResult(
                resultCode = resultCode.getResultCode(),
                resultDetail = responseForGooglePayStoredPaymentMethod.message()
            )
            return resultCode
        }
    }
}
