package unnamed

/**
 * The page the card web view shows: its title, the action URL the page URL is fetched from, the
 * payment method it adds and the payment device in use before it.
 */
data class WebData(
    val title: String?,
    val actionUrl: String,
    val paymentMethodName: String?,
    val currentPaymentDeviceId: Long?,
    var url: String? = null,
)
