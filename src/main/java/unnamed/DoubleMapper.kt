package unnamed

/**
 * Maps a double value to another double value.
 */
interface DoubleMapper {
    /**
     * Returns the mapped value for the given double key.
     */
    fun apply(key: Double): Double
}
