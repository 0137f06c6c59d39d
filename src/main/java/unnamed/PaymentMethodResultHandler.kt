package unnamed

/**
 * The change payment method page's result callback (declared nowhere; written from its call in
 * PaymentsChangePaymentMethodScreen): the payment methods page's result (true once a method was
 * saved) goes to the page's callbacks. [kind] is the compiled class's case, 1 for this page.
 */
class PaymentMethodResultHandler(
    private val callbacks: (Boolean) -> Unit,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        callbacks(result)
    }
}
