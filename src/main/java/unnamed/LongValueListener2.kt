package unnamed

/**
 * Receives a single long value.
 */
fun interface LongValueListener2 {
    /**
     * Called with each value as it is delivered. No return value is expected.
     */
    fun onLongValue(value: Long)
}
