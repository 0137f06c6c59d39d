package unnamed

/**
 * What the payment methods start page's view model asks its destination to do: open the card page, or open the
 * direct debit page for the billing account and device, with the calling origin.
 */
sealed class PaymentEvent {
    data object CreditCard : PaymentEvent()

    data class BillogramDirectDebit(val billingAccountId: Long?, val deviceId: Long?, val callingOrigin: String?) : PaymentEvent()
}
