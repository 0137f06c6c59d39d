package unnamed

interface StateProvider4 {
    /**
     * Exposes the current state as a StateFlowWrapper.
     */
    fun getState(): StateFlowWrapper
}
