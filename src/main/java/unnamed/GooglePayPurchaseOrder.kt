package unnamed

/**
 * A Google Pay payment for a purchase, as the Google Pay sheet hands it on (declared nowhere; written from its callers:
 * the sheet builds it from its result's card type, token and zip code, the park-by-order request factory sends it as
 * the purchase's Google Pay payment method).
 */
data class GooglePayPurchaseOrder(
    val cardType: String,
    val googlePayToken: String,
    val zipCode: String,
)
