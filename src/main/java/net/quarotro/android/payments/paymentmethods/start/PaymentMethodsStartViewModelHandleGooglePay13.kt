/*
 * Shows the payment-method-not-added error through the view model's companion helper and does
 * nothing else.
 */
package net.quarotro.android.payments.paymentmethods.start

internal class PaymentMethodsStartViewModelHandleGooglePay13(
    private val receiver: PaymentMethodsStartViewModel
) {
    operator fun invoke() {
        PaymentMethodsStartViewModel.showPaymentMethodNotAddedError(receiver)
    }
}
