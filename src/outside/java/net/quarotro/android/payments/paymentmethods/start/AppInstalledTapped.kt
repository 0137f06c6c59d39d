/*
 * Records that the user answered the payment app install dialogue with the app-installed action,
 * then calls hideLoading on the view model.
 */
package net.quarotro.android.payments.paymentmethods.start

import unnamed.PaymentAppInstallDialogueInteractedEvent

internal class AppInstalledTapped(
    private val receiver: PaymentMethodsStartViewModel
) : () -> Unit {
    override operator fun invoke() {
        // The payment method name is read from the state current at tap time.
        receiver.paymentTracking.onPaymentAppInstallDialogueInteracted(
            paymentMethodName = receiver.viewStateFlow.value.paymentMethodName,
            action = PaymentAppInstallDialogueInteractedEvent.Action.AppInstalled
        )
        receiver.hideLoading()
    }
}
