/*
 * Result flags telling whether a payment method was added or changed.
 */
package unnamed

data class PaymentMethodChangedArgsResult(
    val isMopAdded: Boolean,
    val isMopChanged: Boolean,
)
