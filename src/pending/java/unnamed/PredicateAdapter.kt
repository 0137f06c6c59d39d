package unnamed

class PredicateAdapter(private val predicate: EventIdFilter) : ThrowingPredicate {
    override fun test(t: Any): Boolean {
        // The cast throws if the wrapped filter returns anything other than a Boolean.
        return predicate(t) as Boolean
    }
}
