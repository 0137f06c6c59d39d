/*
 * Models a load as loading, idle, or an increment amount with its currency.
 */
package unnamed

sealed interface LoadState2 {
    data object Loading : LoadState2
    data object Idle : LoadState2
    data class IncrementData(val increment: Double, val currency: String) : LoadState2 {
        /**
         * Prints under the name Data rather than IncrementData.
         */
        override fun toString(): String = "Data(increment=$increment, currency=$currency)"
    }
}
