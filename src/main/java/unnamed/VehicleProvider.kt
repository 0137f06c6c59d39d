package unnamed

/**
 * The vehicle the wheel parking flow prices and limits its time for.
 */
interface VehicleProvider {
    fun vehicle(): Vehicle
}
