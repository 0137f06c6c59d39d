package unnamed

/**
 * A location fix of the device, as the charging flow keeps it (DeviceLocationImpl holds one).
 */
interface DeviceLocation : AddressSearchResult {
    override val latitude: Double
    override val longitude: Double
    val accuracy: Float
    val altitude: Double
    val bearing: Float
    val speed: Float
}

/**
 * The last location the provider holds as a DeviceLocation, or null while none is known.
 */
fun DeviceLocationProvider.getLastKnownLocation(): DeviceLocation? =
    currentStateOf()?.let {
        DeviceLocationImpl(
            latitude = it.latitude,
            longitude = it.longitude,
            accuracy = it.accuracy,
            altitude = it.altitude,
            bearing = it.bearing,
            speed = it.speed,
            time = it.time,
        )
    }
