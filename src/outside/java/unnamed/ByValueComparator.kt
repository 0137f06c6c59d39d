/*
 * Orders SortableGroup items ascending by their order value, using compareValues.
 */
package unnamed

import kotlin.comparisons.compareValues

class ByValueComparator<T> : Comparator<SortableGroup.Item> {
    override fun compare(a: SortableGroup.Item, b: SortableGroup.Item): Int {
        return compareValues(a.order, b.order)
    }
}
