package unnamed

/**
 * Exposes the ongoing parking state as a stream for consumers.
 */
interface FlowProvider {
    val state: StateStream<OngoingParking>
}
