/*
 * Asks the PayPal view model to fetch its web view URL for the supplied payment token, suspending
 * until that call returns.
 */
package net.quarotro.android.payments.paymentmethods.start

internal class PaymentMethodsStartViewModelHandlePaypal1(
    private val viewModel: PaymentMethodsStartViewModel,
    private val paymentToken: String?
) {
    suspend operator fun invoke() {
        // A null token opens nothing.
        paymentToken?.let { viewModel.paypalViewModel.fetchPayPalWebViewUrl(it) }
    }
}
