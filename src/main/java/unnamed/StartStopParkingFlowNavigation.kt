package unnamed

/**
 * Exposes only release, which lets an implementation drop whatever its navigation holds.
 */
interface StartStopParkingFlowNavigation {
    fun release()
}
