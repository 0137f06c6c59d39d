/*
 * Orders items by SortableItem value via compareValues, nulls first; non-SortableItem items fail
 * the cast.
 */
package unnamed

class ValueComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as SortableItem).value, (b as SortableItem).value)
}
