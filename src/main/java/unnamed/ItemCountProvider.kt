/*
 * Interface exposing an item count, a position, first and last visible indices, and a
 * more-available flag.
 */
package unnamed

interface ItemCountProvider {
    fun hasMore(): Boolean

    fun position(): Int

    fun firstVisible(): Int

    fun lastVisible(): Int

    val itemCount: Int
}
