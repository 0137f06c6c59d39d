/*
 * Ends the checkout by dismissing through the navigation service with a failed checkout result.
 */
package net.quarotro.android.payments.paymentmethods.start

import unnamed.CheckoutResult

internal class PaymentMethodsStartViewModelDismissError1(
    private val viewModel: PaymentMethodsStartViewModel
) {
    suspend operator fun invoke() {
        viewModel.navigationService.dismiss(CheckoutResult.Fail)
    }
}
