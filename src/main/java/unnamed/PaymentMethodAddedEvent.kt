package unnamed

/**
 * The payment method of an account, by its code, as analytics reports it.
 */
class PaymentMethodAddedEvent(
    val paymentMethodCode: String,
)
