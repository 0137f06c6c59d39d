/*
 * Plain holder for a parking spot's display data, plus a mutable selection index that starts at 0.
 */
package unnamed

class ParkingSpotDetails(
    val title: String?,
    val subtitle: String?,
    val iconRes: Int,
    val items: List<ParkingSpotItem>,
    val count: Int,
    val extras: List<ParkingSpotExtra>?,
    val enabled: Boolean,
    extraFlag: Boolean
) {
    var selectedIndex = 0
}
