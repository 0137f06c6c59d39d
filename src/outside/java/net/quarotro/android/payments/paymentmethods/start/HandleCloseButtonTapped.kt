/*
 * Handles a close tap according to callingOrigin: either payment-settings origin emits a failed
 * update on paymentEventFlow, and any other origin cancels checkout and then dismisses through
 * navigationService.
 */
package net.quarotro.android.payments.paymentmethods.start

import unnamed.CheckoutResult
import unnamed.PaymentMethodUpdateResult

private suspend fun PaymentMethodsStartViewModel.handleCloseButtonTapped() {
    when (this.callingOrigin) {
        "B2C_PAYMENT_SETTINGS",
        "B2B_PAYMENT_SETTINGS" -> {
            paymentEventFlow.emit(PaymentMethodUpdateResult.PaymentMethodUpdateFailure)
        }

        else -> {
            navigationService.send(CheckoutResult.Cancel)
            navigationService.dismiss()
        }
    }
}
