package unnamed

/**
 * Implementations also receive TimeListener2 callbacks.
 */
interface ProductListProvider : TimeListener2 {
    /**
     * Converts a list of [DurationPolicy] to a [PolicyResult].
     */
    fun toModels(policies: List<DurationPolicy>): PolicyResult
}
