/*
 * Pairs a payment reference string with a success-popup message string.
 */
package unnamed

class PaymentMessages(val paymentReference: String, val messageSuccessPopup: String)
