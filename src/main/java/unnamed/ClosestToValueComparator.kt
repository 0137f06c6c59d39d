package unnamed

import kotlin.math.abs

/**
 * Sorts numbers by their distance from [value]
 * (so that the closest to that value comes first, the furthest last).
 */
internal class ClosestToValueComparator<T>(
    private val value: Int,
) : Comparator<T> {
    /**
     * Both values must be Numbers or the cast throws; ties keep equal distance, so 4 and 6 compare
     * equal around 5.
     */
    override fun compare(a: T, b: T): Int =
        compareValues(abs((a as Number).toInt() - value), abs((b as Number).toInt() - value))
}
