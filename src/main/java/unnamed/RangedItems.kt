/*
 * Read-only view of index bounds, current position and item count.
 */
package unnamed

interface RangedItems<T> {

    val firstIndex: Int

    val currentIndex: Int

    val lastIndex: Int

    val size: Int
}
