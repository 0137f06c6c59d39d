/*
 * Sorts elements by their key via compareValues, and each element must be an ItemSorter.Item.
 */
package unnamed

class ItemSortComparator : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((a as ItemSorter.Item).key, (b as ItemSorter.Item).key)
}
