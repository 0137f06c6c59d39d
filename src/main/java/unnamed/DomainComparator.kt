package unnamed

import kotlin.comparisons.compareValues

/**
 * Sorts by the name of the domain.
 */
class DomainComparator<T> : Comparator<T> {
    /**
     * Both values must be AnalyticsEvent or the cast throws; compareValues orders by domain name.
     */
    override fun compare(a: T, b: T): Int {
        val a = (a as AnalyticsEvent).domain.name
        val b = (b as AnalyticsEvent).domain.name

        return compareValues(a, b)
    }
}
