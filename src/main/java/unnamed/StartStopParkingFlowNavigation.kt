package unnamed

/**
 * Exposes only closeFlow, which leaves the start/stop parking flow.
 */
interface StartStopParkingFlowNavigation {
    fun closeFlow()
}
