package unnamed

/**
 * Exposes a single state flow wrapper for its implementers.
 */
interface StateProvider6 {
    val state: StateFlowWrapper
}
