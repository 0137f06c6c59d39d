package unnamed

/**
 * The payment methods page's direct debit destination (written from PaymentMethodsNavGraph's compiled registration,
 * which reads its route, and the start page's navigation to it): the billing account, its payment device before the
 * change and the calling origin, as BillogramDirectDebitViewModel reads them (NavArguments PAYMENT_ID, CUSTOMER_ID,
 * PAYMENT_REFERENCE).
 */
object DirectDebitRoute {
    const val route = "direct_debit_screen_route/{paymentId}/{customerId}?paymentReference={paymentReference}"

    fun create(paymentId: Long, customerId: Long, paymentReference: String?): String =
        "direct_debit_screen_route/$paymentId/$customerId" + (paymentReference?.let { "?paymentReference=$it" } ?: "")
}
