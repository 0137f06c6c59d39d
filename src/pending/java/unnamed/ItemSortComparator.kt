package unnamed

class ItemSortComparator<T> : Comparator<Any?> {
    /**
     * Both arguments must be ItemSorter.Item, or the cast throws ClassCastException.
     */
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((a as ItemSorter.Item).sortKey(), (b as ItemSorter.Item).sortKey())
}
