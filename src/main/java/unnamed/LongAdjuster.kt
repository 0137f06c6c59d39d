/*
 * Functional type that maps a Long to a new Long, given a direction flag.
 */
package unnamed

fun interface LongAdjuster {
    operator fun invoke(value: Long, isForward: Boolean): Long
}
