package unnamed

import net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation.ParkingDetailsNavArgs

/**
 * Fills the ongoing parking details route with the parking id as a long argument.
 */
class RouteBuilderCallback(val routeArgument: Long) : Function1<RouteArgumentsBuilder, Unit> {
    override fun invoke(p1: RouteArgumentsBuilder) {
        p1.bindLong(
            ParkingDetailsNavArgs.ongoingParkingIdArg,
            routeArgument
        )
    }
}
