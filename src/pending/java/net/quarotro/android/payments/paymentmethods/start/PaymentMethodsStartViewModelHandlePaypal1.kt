package net.quarotro.android.payments.paymentmethods.start

internal class PaymentMethodsStartViewModelHandlePaypal1(
    private val viewModel: PaymentMethodsStartViewModel,
    private val paymentToken: String?
) {
    suspend operator fun invoke() {
        // The token may be null and is passed on as it is.
        viewModel.paypalViewModel.resolveRedirectUrl(paymentToken)
    }
}
