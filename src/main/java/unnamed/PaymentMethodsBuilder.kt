package unnamed

/**
 * Builder of the payment methods' component; the activity component makes a new one on every
 * call.
 */
class PaymentMethodsBuilder
