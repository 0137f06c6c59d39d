/*
 * Value holder for a Google Pay result; card holder name and country may be null.
 */
package unnamed

data class GooglePayResult(
    val cardType: String,
    val googlePayToken: String,
    val zipCode: String,
    val cardHolderName: String?,
    val country: String?,
)
