/*
 * Wraps an EventIdFilter as a ThrowingPredicate, delegating test() to it.
 */
package unnamed

class PredicateAdapter(private val predicate: EventIdFilter) : ThrowingPredicate<AnalyticsEvent3> {
    override fun test(t: AnalyticsEvent3): Boolean {
        return predicate(t)
    }
}
