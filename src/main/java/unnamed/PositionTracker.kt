/*
 * Mutable record of start, end, last position and last size, with an index that starts at -1. A
 * static helper combines two lengths.
 */
package unnamed

class PositionTracker(
    @JvmField var startPosition: Long = 0,
    @JvmField var endPosition: Long = 0,
    @JvmField var lastPosition: Long = 0,
    @JvmField var lastSize: Long = 0,
    @JvmField var index: Int = -1
) {

    companion object {
        @JvmStatic
        fun calculateSpacing(numParts: Long, sourceLength: Long): Long = if (sourceLength == 0L) {
            numParts
        } else {
            val component1 = sourceLength / 4 * 3
            val component2 = numParts / 4
            component2 + component1
        }
    }
}
