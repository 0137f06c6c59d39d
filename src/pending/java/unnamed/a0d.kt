package unnamed

import net.quarotro.android.parking.flows.charging.ongoing.navigation.OngoingChargingDetailsNavArguments

class ChargingOngoingRouteBuilder(private val routeId: Long) : (RouteBuilder) -> Unit {

    /**
     * Binds the route id under the ongoing charging id argument, so the destination can read it
     * back by that name.
     */
    override fun invoke(builder: RouteBuilder) {
        builder.bindLong(
            argumentName = OngoingChargingDetailsNavArguments.Default.ongoingChargingIdArgument,
            value = routeId,
        )
    }

}
