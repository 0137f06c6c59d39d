/*
 * Clears the error in the view state with a compare-and-set loop, so a concurrent state change is
 * reread and retried rather than overwritten.
 */
package net.quarotro.android.payments.paymentmethods.start

internal class ResetViewStateError(
    private val receiver: PaymentMethodsStartViewModel
) : () -> Unit {
    override operator fun invoke() {
        while (true) {
            val old = receiver.viewStateFlow.value
            val new = old.copy(error = null)
            if (receiver.viewStateFlow.compareAndSet(old, new)) break
        }
    }
}
