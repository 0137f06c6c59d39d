package unnamed

import kotlin.math.abs

interface FlingBehavior {
    /**
     * Returns how far the span of length [maxValue] starting at [delta] has to move to fit
     * within [currentOffset], or 0 when it already fits or covers it on both sides.
     */
    fun clampDelta(delta: Float, maxValue: Float, currentOffset: Float): Float {
        val newVal = maxValue + delta
        if (delta >= 0 && newVal <= currentOffset || delta < 0 && newVal > currentOffset) {
            return 0f
        }
        // Returns the smaller move: delta 10, maxValue 15, currentOffset 20 gives newVal 25, so 5
        // is returned rather than 10.
        return if (abs(delta) < abs(newVal - currentOffset)) delta else newVal - currentOffset
    }

    companion object ScrollDefaults {
        val ORIGIN : Offset2 = createOffset2()

        /** Instance that keeps the default implementation. */
        val NO_OP: FlingBehavior = object : FlingBehavior {}
    }
}
