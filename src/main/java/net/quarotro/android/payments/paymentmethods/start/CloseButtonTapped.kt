package net.quarotro.android.payments.paymentmethods.start

/**
 * Callable wrapper so the screen can pass this action around as a plain () -> Unit while the work
 * stays in the view model.
 */
internal class CloseButtonTapped(
    private val receiver: PaymentMethodsStartViewModel
) : () -> Unit {
    override operator fun invoke() {
        // Tracks the tap and launches the close handling in the view model's scope
        receiver.onCloseButtonTapped()
    }
}
