/*
 * States of an increment lookup: idle, loading, or a loaded amount with its currency.
 */
package unnamed

sealed interface IncrementState {
    data object Idle : IncrementState
    data object Loading : IncrementState
    data class Data(val increment: Double, val currency: String) : IncrementState
}
