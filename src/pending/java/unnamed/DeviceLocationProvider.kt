package unnamed

/**
 * Exposes separate light and dark values, each wrapped in StateFlowWrapper.
 */
interface DeviceLocationProvider {
    fun getLight(): StateFlowWrapper
    fun getDark(): StateFlowWrapper
}
