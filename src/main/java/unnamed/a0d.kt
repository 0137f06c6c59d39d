/*
 * Route argument block that, when invoked on an ArgsBinder, binds the stored id as a long under
 * the ongoing-charging id key.
 */
package unnamed

import net.quarotro.android.parking.flows.charging.ongoing.navigation.OngoingChargingDetailsNavArguments

class ChargingOngoingRouteBuilder(private val routeId: Long) : (ArgsBinder) -> Unit {

    override fun invoke(builder: ArgsBinder) {
        builder.bindLong(
            key = OngoingChargingDetailsNavArguments.CHARGING_ID_NAME,
            value = routeId,
        )
    }

}
