package unnamed

sealed interface LoadState {
    data object Loading : LoadState
    data object Idle : LoadState
    data class IncrementData(val increment: Double, val currency: String) : LoadState {
        /**
         * The string says "Data" rather than the class name, so logs show that label.
         */
        override fun toString(): String = "Data(increment=$increment, currency=$currency)"
    }
}
