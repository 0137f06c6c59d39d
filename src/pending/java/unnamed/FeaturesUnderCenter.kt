package unnamed

/**
 * Implementations expose the features as a StateStream through features().
 */
interface FeaturesUnderCenter {
    fun features(): StateStream
}
