package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType

/**
 * What the bucket flow was started with: the area and the parking type its durations are asked
 * for.
 */
data class BucketInput(
    val areaId: Long,
    val parkingType: ParkingType,
)
