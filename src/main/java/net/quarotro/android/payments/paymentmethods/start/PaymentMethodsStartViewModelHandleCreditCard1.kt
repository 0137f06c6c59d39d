/*
 * Emits the credit-card event only when the network utilities report location available; otherwise
 * it shows the lost-connection error and emits nothing.
 */
package net.quarotro.android.payments.paymentmethods.start

import unnamed.PaymentEvent

internal class PaymentMethodsStartViewModelHandleCreditCard1(
    private val viewModel: PaymentMethodsStartViewModel
) {
    suspend operator fun invoke() {
        if (viewModel.networkUtils.isLocationAvailable()) {
            viewModel.interactionFlow.emit(PaymentEvent.CreditCard)
        } else {
            viewModel.showLostConnectionError()
        }
    }
}
