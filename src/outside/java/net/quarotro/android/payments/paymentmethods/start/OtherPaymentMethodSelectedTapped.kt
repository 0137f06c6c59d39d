/*
 * Records that the user picked another payment method from the payment app install dialogue, then
 * calls hideLoading on the view model.
 */
package net.quarotro.android.payments.paymentmethods.start

import unnamed.PaymentAppInstallDialogueInteractedEvent

internal class OtherPaymentMethodSelectedTapped(
    private val receiver: PaymentMethodsStartViewModel
) : () -> Unit {
    override operator fun invoke() {
        // The payment method name is read from the state current at tap time.
        receiver.paymentTracking.onPaymentAppInstallDialogueInteracted(
            paymentMethodName = receiver.viewStateFlow.value.paymentMethodName,
            action = PaymentAppInstallDialogueInteractedEvent.Action.OtherPaymentMethodSelected
        )
        receiver.hideLoading()
    }
}
