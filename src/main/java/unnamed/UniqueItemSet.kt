/*
 * Keeps distinct items in insertion order by way of a LinkedHashSet.
 */
package unnamed

internal class UniqueItemSet {
    val items = LinkedHashSet<Any>()
}
