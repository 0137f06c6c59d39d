package net.quarotro.android.payments.paymentmethods.webcardview

import net.quarotro.android.payments.core.PaymentMethodName
import unnamed.PaymentAnalyticsReporter
import unnamed.PaymentDataRepository

class CybersourceBackendInteractor(
    private val paymentsTracking: PaymentAnalyticsReporter,
    private val paymentDataRepo: PaymentDataRepository,
) : BackendInteractor {

    /**
     * Holds the same two collaborators the constructor takes.
     */
    class Dependencies(
        val paymentsTracking: PaymentAnalyticsReporter,
        val paymentDataRepo: PaymentDataRepository,
    )

    override fun reportPaymentResult(result: String?) {
        /**
         * The result string is reported as the calling origin; the previous payment method is
         * passed as null.
         */
        paymentsTracking.recordPaymentMethodSwitch(
            null,
            selectedPaymentMethod = PaymentMethodName.CREDIT_CARD_CYBERSOURCE,
            callingOrigin = result,
        )
    }

    /**
     * Always returns Success once reset returns; a thrown exception propagates to the
     * caller instead of becoming a failure result.
     */
    override suspend fun updateBackendWithPaymentMethod(): BackendInteractor.Result2 {
        paymentDataRepo.refresh()
        return BackendInteractor.Result2.Success
    }
}
