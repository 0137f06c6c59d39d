package unnamed

/**
 * Utility class for long arrays.
 */
object LongArrays2 {
    /**
     * Builds a zero-sized MutableLongBuffer on first use and discards it.
     */
    init {
        MutableLongBuffer(0)
    }

    @JvmField
    val EMPTY_LONGS = LongArray(0)
}
