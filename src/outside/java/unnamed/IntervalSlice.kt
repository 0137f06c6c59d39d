package unnamed

/**
 * A slice of an interval. The [startIndex] is an index within the full collection and [size]
 * is the number of elements of this slice.
 */
class IntervalSlice<T : androidx.compose.foundation.lazy.layout.a.a_2>(
    val startIndex: Int,
    val size: Int,
    val content: T
) {
    /**
     * A slice must start at a valid index and hold at least one element; empty slices are
     * rejected.
     */
    init {
        if (startIndex < 0) {
            Preconditions.requirementFailed("startIndex should be >= 0")
        }
        if (size <= 0) {
            Preconditions.requirementFailed("size should be > 0")
        }
    }
}
