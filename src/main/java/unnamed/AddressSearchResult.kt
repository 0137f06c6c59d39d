package unnamed

/**
 * A point on the map by its coordinates (GeoPoint of a parking area, a search result's location,
 * the device's or the pin's position).
 */
interface AddressSearchResult {
    val latitude: Double
    val longitude: Double
}
