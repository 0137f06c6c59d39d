package unnamed

/**
 * Written from its callers (the reuse B2C payment method page, whose result goes back to the page that opened it with a
 * result key, and the result handlers that read it): a payment method was picked (its type) or the sheet was left.
 */
sealed interface PaymentSheetResult {
    data class PaymentMethodSelected(val payment: String) : PaymentSheetResult

    data object Dismissed : PaymentSheetResult
}
