/*
 * Orders elements by the sortKey each one has when cast to RankedItem, using compareValues.
 */
package unnamed

public class ValueComparator4<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return compareValues((first as RankedItem).sortKey, (second as RankedItem).sortKey)
    }
}
