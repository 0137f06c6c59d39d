package unnamed

interface DurationProvider2 {
    /**
     * Exposes the duration as a state flow wrapper.
     */
    val duration: StateFlowWrapper
}
