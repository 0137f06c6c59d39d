package unnamed

/**
 * Provides the current [OngoingParking2].
 */
interface StateProvider {
    /**
     * Read whenever the current ongoing parking is needed.
     */
    val state: OngoingParking2
}
