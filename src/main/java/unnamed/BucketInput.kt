package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType

/**
 * What the bucket flow was started with: the area and the parking type its durations are asked
 * for, the device and map-pin positions the start request carries, and the plate it was started
 * for, if any.
 */
data class BucketInput(
    val areaId: Long,
    val parkingType: ParkingType,
    val devicePosition: AddressSearchResult? = null,
    val centralPinPosition: AddressSearchResult? = null,
    val licensePlate: String? = null,
)
