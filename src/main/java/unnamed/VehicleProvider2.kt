package unnamed

/**
 * The wheel parking flow's vehicle: the one its vehicle locator's factory gives.
 */
class VehicleProvider2(
    private val vehicleServiceLocator: VehicleServiceLocator,
) : VehicleProvider {
    override fun vehicle(): Vehicle {
        val factory = vehicleServiceLocator.factory
            ?: throw IllegalArgumentException("call setFactory first")
        return factory()
    }
}
