/*
 * Plain location fix implementing DeviceLocation, plus a time value the interface does not
 * declare.
 */
package unnamed

data class DeviceLocationImpl(
    override val latitude: Double,
    override val longitude: Double,
    override val accuracy: Float,
    override val altitude: Double,
    override val bearing: Float,
    override val speed: Float,
    val time: Long,
) : DeviceLocation
