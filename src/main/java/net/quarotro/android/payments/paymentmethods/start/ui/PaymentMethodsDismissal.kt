package net.quarotro.android.payments.paymentmethods.start.ui

import unnamed.CheckoutResult

/**
 * Reports a successful checkout result, then dismisses the payment methods screen.
 */
internal suspend fun PaymentMethodsPageActivity.dismissAfterSuccess() {
    // The success result goes out before the screen is dismissed, so observers receive it while
    // the screen is still open.
    paymentMethodsRepository.processPayment(CheckoutResult.Success)
    navigationService.close()
}
