/*
 * Saves the chosen card payment method to the backend and reports the switch to analytics.
 * updateBackendWithPaymentMethod asks the repository to select the payment method with the given
 * id, passing the optional web data's current payment device id as the billing account id. It then
 * maps the repository's error or success result to Result2. reportPaymentResult is a separate call
 * that records a switch from the previous method name to the credit card method.
 */
package net.quarotro.android.payments.paymentmethods.webcardview

import net.quarotro.android.payments.core.PaymentMethodName
import unnamed.PaymentAnalyticsReporter
import unnamed.PaymentDataRepository
import unnamed.PaymentDeviceUpdateResult
import unnamed.PaymentMethodsRepository
import unnamed.WebData

class AdyenBackendInteractor(
    private val paymentData: WebData?,
    private val paymentMethodId: Long,
    private val repository: PaymentMethodsRepository,
    private val paymentsTracking: PaymentAnalyticsReporter,
    private val paymentMethodName: PaymentMethodName?
) : BackendInteractor {

    override suspend fun updateBackendWithPaymentMethod(): BackendInteractor.Result2 {
        // When paymentData is null, a null billing account id goes to the repository unchanged.
        val currentPaymentDeviceId = paymentData?.currentPaymentDeviceId
        val result = repository.selectPaymentMethod(
            billingAccountId = currentPaymentDeviceId,
            paymentDeviceId = paymentMethodId
        )
        return when (result) {
            is PaymentDeviceUpdateResult.ErrorResult -> BackendInteractor.Result2.Error(result.code)
            is PaymentDeviceUpdateResult.SuccessResult -> BackendInteractor.Result2.Success
        }
    }

    /**
     * The argument is sent as the calling origin rather than as an outcome. The selected method is
     * always the credit card constant, whatever the previous one was.
     */
    override fun reportPaymentResult(result: String?) {
        paymentsTracking.recordPaymentMethodSwitch(
            previousPaymentMethod = paymentMethodName,
            selectedPaymentMethod = PaymentMethodName.CREDIT_CARD_ADYEN,
            callingOrigin = result
        )
    }

    class Factory(
        val repository: PaymentMethodsRepository,
        val paymentDataRepo: PaymentDataRepository,
        val paymentsTracking: PaymentAnalyticsReporter
    )
}
