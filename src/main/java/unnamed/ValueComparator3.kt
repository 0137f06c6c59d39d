/*
 * Orders payment state sources in ascending order of their count.
 */
package unnamed

class ValueComparator3<T> : Comparator<PaymentStateSource> {
    override fun compare(t1: PaymentStateSource, t2: PaymentStateSource): Int = compareValues(t1.count, t2.count)
}
