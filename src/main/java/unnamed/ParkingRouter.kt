package unnamed

import net.quarotro.android.parking.flows.common.network.models.ParkingType

/**
 * A parking flow's router as ParkingAreaHolder2 takes it (the first commit's type of its router): the
 * parking type the run was started with, from the router's arguments (the start/stop router's and the
 * set router's), null while the run has no arguments.
 */
interface ParkingRouter {
    val parkingType: ParkingType?
}
