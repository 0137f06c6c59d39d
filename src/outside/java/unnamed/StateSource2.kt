package unnamed

/**
 * This is how we get a state.
 */
interface StateSource2 {
    /**
     * Returns the current price flow.
     */
    fun getState(): PriceFlow
}
