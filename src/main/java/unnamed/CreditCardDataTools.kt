package unnamed

/**
 * The card helpers the payment methods start view model is given; it calls none of them.
 */
class CreditCardDataTools
