package unnamed

/**
 * The payment action URL helper the payment methods start view model is given; it calls none of
 * its members.
 */
class PaymentActionUrlHelper
