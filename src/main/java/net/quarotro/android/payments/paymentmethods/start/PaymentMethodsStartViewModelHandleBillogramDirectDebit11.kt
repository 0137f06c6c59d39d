/*
 * Emits a Billogram direct-debit event with the given billing account and device ids, either of
 * which may be null, plus the view model's calling origin.
 */
package net.quarotro.android.payments.paymentmethods.start

import unnamed.PaymentEvent

internal class PaymentMethodsStartViewModelHandleBillogramDirectDebit11(
    private val viewModel: PaymentMethodsStartViewModel,
    private val billingAccountId: Long?,
    private val deviceId: Long?
) {
    suspend operator fun invoke() {
        viewModel.interactionFlow.emit(
            PaymentEvent.BillogramDirectDebit(
                billingAccountId = billingAccountId,
                deviceId = deviceId,
                callingOrigin = viewModel.callingOrigin
            )
        )
    }
}
