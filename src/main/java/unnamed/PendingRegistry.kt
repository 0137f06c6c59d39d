/*
 * A single process-wide set of pending objects that keeps insertion order and ignores duplicates.
 */
package unnamed

object PendingRegistry {
    @JvmField
    val pending: LinkedHashSet<Any> = LinkedHashSet()
}
