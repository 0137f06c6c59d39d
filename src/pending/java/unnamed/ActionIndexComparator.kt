package unnamed

/** Sorts by index. */
class ActionIndexComparator : Comparator<Any> {
    /**
     * Both arguments must be ItemProvider or the cast throws; lower index sorts first.
     */
    override fun compare(a: Any, b: Any): Int {
        val a = (a as ItemProvider).getIndex()
        val b = (b as ItemProvider).getIndex()

        return a.compareTo(b)
    }
}
