/*
 * Converts an address search result into RecentCoordinates holding its latitude and longitude.
 */
package unnamed

const val DEFAULT_INDEX = 0

fun AddressSearchResult.toLatLng() =
    RecentCoordinates(
        latitude,
        longitude,
    )
