package unnamed

/**
 * Predicate class that matches the second element of a [KeyedPair] against a key.
 */
class KeyMatchPredicate(private val key: EntryKey) : (Any?) -> Boolean {
    /**
     * Throws ClassCastException when the value is not a KeyedPair, including on null.
     */
    override fun invoke(value: Any?): Boolean {
        return (value as KeyedPair).second == key
    }
}
