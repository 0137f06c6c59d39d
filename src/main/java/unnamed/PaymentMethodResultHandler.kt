package unnamed

/**
 * The change and add payment method pages' result callback (declared nowhere; written from its
 * calls in PaymentsChangePaymentMethodScreen and PaymentsAddPaymentMethodScreen): the payment
 * methods page's result (true once a method was saved) goes to the page's callbacks. [kind] is the
 * compiled class's case, 1 for the change page; the add page's own handler
 * (AddPaymentMethodResultHandler(callbacks), declared nowhere, the same work) stands here as 0.
 */
class PaymentMethodResultHandler(
    private val callbacks: (Boolean) -> Unit,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        callbacks(result)
    }
}
