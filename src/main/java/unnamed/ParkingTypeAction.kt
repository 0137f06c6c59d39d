package unnamed

import javax.inject.Provider
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * The parking type of a parking flow's run (start/stop or set): the one the flow was started with,
 * else the area's first type (UNKNOWN for an area with none).
 */
fun ParkingTypeAction(router: ParkingRouter, parkingAreaInput: Provider<ParkingArea>): ParkingType =
    router.parkingType
        ?: parkingAreaInput.get().parkingTypes?.firstOrNull()
        ?: ParkingType.UNKNOWN
