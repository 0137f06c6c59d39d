/*
 * Immutable price value with nullable currency, total, transaction fee and details state.
 */
package unnamed

data class PriceState3(
    val currency: String?,
    val totalPrice: Double,
    val transactionFee: Double,
    val priceDetailsState: PriceDetailsState2,
)
