package unnamed

/**
 * Checks targets against the criteria returned by getCriteria.
 */
interface TargetMatcher<Target> {

    /**
     *  Returns true if the given target matches the criteria.
     */
    fun matches(myTarget: Target): Boolean

    /**
     * @return The criteria that's used for matching
     */
    fun getCriteria(): KeyProperty
}
