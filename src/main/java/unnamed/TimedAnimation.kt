package unnamed

/**
 * Time arguments and durationNanos are in nanoseconds of play time.
 */
interface TimedAnimation<T, V : PackedCursor> {
    val targetValue: T

    fun getVelocityVector(playTimeNanos: Long): V

    val durationNanos: Long

    fun getTypeConverter(): ValueMapper2<T, V>

    fun getValueFromNanos(playTimeNanos: Long): T

    val isInfinite: Boolean

    /**
     * Returns whether the given play time is at or past [durationNanos].
     */
    fun isFinishedAt(playTimeNanos: Long): Boolean {
        // Includes the exact end time, so a play time equal to durationNanos counts as finished.
        return playTimeNanos >= durationNanos
    }
}
