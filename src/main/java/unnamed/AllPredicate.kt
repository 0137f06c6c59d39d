package unnamed

/**
 * Class [AllPredicate] represents the predicate that combines a list of [ItemFilter]s
 * into a logical 'and' operation.
 */
class AllPredicate<T>(private val predicates: java.util.ArrayList<ItemFilter<T>>) : ItemFilter<T> {
    /**
     * An empty list always passes; otherwise the first failing predicate stops evaluation.
     */
    override fun test(value: T): Boolean {
        if (predicates.isNotEmpty()) {
            for (predicate in predicates) {
                if (!predicate.test(value)) return false
            }
        }
        return true
    }
}
