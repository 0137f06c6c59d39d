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
         * The result string is reported as the new payment method subtype; the first argument is
         * passed as null.
         */
        paymentsTracking.recordPaymentMethodSwitch(
            null,
            paymentMethod = PaymentMethodName.CREDIT_CARD_CYBERSOURCE,
            newPaymentMethodSubtype = result,
        )
    }

    /**
     * Always returns Success once updateBackend returns; a thrown exception propagates to the
     * caller instead of becoming a failure result.
     */
    override suspend fun updateBackendWithPaymentMethod(): BackendInteractor.Result {
        paymentDataRepo.updateBackend()
        return BackendInteractor.Result.Success
    }
}
