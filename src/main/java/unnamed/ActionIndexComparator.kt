/*
 * Orders values by casting each to ItemProvider and comparing index; any other type throws
 * ClassCastException.
 */
package unnamed

/** Sorts by index. */
class ActionIndexComparator : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        val a = (a as ItemProvider).index
        val b = (b as ItemProvider).index

        return a.compareTo(b)
    }
}
