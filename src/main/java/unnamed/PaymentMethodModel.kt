/*
 * Pairs a payment method's id and type string with the data used to display it.
 */
package unnamed

data class PaymentMethodModel(
    val id: Long,
    val type: String,
    val viewData: PaymentDeviceView,
)
