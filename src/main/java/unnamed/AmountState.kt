/*
 * Sealed states for an amount: none, loading, zero, or a value with optional currency.
 */
package unnamed

sealed interface AmountState {
    data object None : AmountState
    data object Loading : AmountState
    data object Zero : AmountState
    data class Data(val amount: Double, val currency: String?) : AmountState
}
