/*
 * Reports a back tap by sending CheckoutResult.Cancel through navigationService.
 */
package net.quarotro.android.payments.paymentmethods.start

import unnamed.CheckoutResult

private suspend fun PaymentMethodsStartViewModel.handleBackTapped() {
    navigationService.send(CheckoutResult.Cancel)
}
