package unnamed

class PredicateAdapter(private val predicate: EventIdFilter) : ThrowingPredicate<AnalyticsEvent3> {
    override fun test(t: AnalyticsEvent3): Boolean {
        // The cast throws if the wrapped filter returns anything other than a Boolean.
        return predicate(t) as Boolean
    }
}
