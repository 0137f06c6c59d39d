package net.quarotro.android.mapcommoncomponents.location

/**
 * Where a map move is headed: the device's location, a searched address, or a picked location.
 */
enum class DestinationType {
    DEVICE,
    ADDRESS,
    LOCATION,
}
