/*
 * Orders pairs by their Double second element, ascending, and ignores the first elements.
 */
package unnamed

class PairSecondComparator<T> : Comparator<Pair<T, Double>> {
    override fun compare(a: Pair<T, Double>, b: Pair<T, Double>): Int {
        return compareValues(a.second, b.second)
    }
}
