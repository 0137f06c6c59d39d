/*
 * Classifies a parking area by its parking types and turns it into a router destination.
 */
package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.router.ParkingFlowType2
import net.quarotro.android.parkingarea.models.ParkingArea

val bucketTypes =
    listOf(
        ParkingType.PERSONNEL_BUCKET,
        ParkingType.NORMAL_BUCKET,
        ParkingType.RESIDENTIAL_BUCKET,
        ParkingType.EXT_BUCKET,
    )

/**
 * True when the types are exactly one single time type, or include both NORMAL_TIME and EVC_TIME;
 * null types give false. For example, [NORMAL_TIME, NORMAL_BUCKET] gives false.
 */
fun ParkingArea.isTimeOnly(): Boolean =
    parkingTypes?.let { types ->
        types == listOf(ParkingType.NORMAL_TIME) ||
            types == listOf(ParkingType.EXT_TIME) ||
            types == listOf(ParkingType.PERSONNEL_TIME) ||
            types == listOf(ParkingType.RESIDENTIAL_TIME) ||
            types.containsAll(listOf(ParkingType.NORMAL_TIME, ParkingType.EVC_TIME))
    } ?: false

/**
 * Only the first listed type is passed on. Null types throw IllegalArgumentException, and an empty
 * list throws NoSuchElementException.
 */
fun ParkingArea.toRouterDestination(builder: (areaId: Long, parkingType: ParkingType) -> ParkingFlowType2) =
    builder(
        id,
        requireNotNull(parkingTypes) { "Parking area should have at least one parking type" }.first(),
    )
