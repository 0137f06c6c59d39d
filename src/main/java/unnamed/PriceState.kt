/*
 * Holds price details as read-only, mostly nullable properties; withIncrementState copies with
 * only incrementState changed, and toString prints every field under a ChargingPriceState label.
 */
package unnamed

data class PriceState(
    val currency: String?,
    val totalPrice: Double?,
    val transactionFee: Double?,
    val priceDetailsInfo: PriceResult?,
    val incrementState: IncrementState
) {
    fun withIncrementState(incrementState: IncrementState): PriceState {
        return copy(incrementState = incrementState)
    }
    override fun toString(): String {
        return ("ChargingPriceState(currency=" + currency + ", totalPrice=" + totalPrice + ", transactionFee=" + transactionFee + ", priceDetailsInfo=" + priceDetailsInfo + ", incrementState=" + incrementState + ")")
    }
}
