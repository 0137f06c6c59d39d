package unnamed

/**
 * Formats money amounts for display (PaymentDeviceViewMapper's wallet balance).
 */
class CurrencyUtils {
    /**
     * The amount in the given currency, as formatPrice shows it.
     */
    fun formatAmount(currency: String, amount: Double): String =
        formatPrice(amount, currency, "")

    /**
     * The amount in the given currency, as formatAmount shows it; no amount gives an empty text (the credits overview's
     * balances after a top-up).
     */
    fun format(currency: String, amount: Double?): String =
        formatPrice(amount, currency, "")
}
