package unnamed

/**
 * Compares SortEntry keys. A null key sorts before any other key, and any argument that is not a
 * SortEntry throws ClassCastException.
 */
class ValueComparator2<T : Comparable<T>?> : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val entry1 = o1 as SortEntry<T>
        val entry2 = o2 as SortEntry<T>
        return compareValues<T>(entry1.key, entry2.key)
    }
}
