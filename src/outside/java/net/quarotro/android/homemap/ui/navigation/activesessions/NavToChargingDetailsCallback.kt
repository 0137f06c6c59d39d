/*
 * Renders the ongoing charging details route for a given long and navigates the held controller to
 * it.
 */
package net.quarotro.android.homemap.ui.navigation.activesessions

import unnamed.ChargingOngoingRouteBuilder
import androidx.navigation.NavController
import net.quarotro.android.parking.flows.charging.ongoing.navigation.OngoingChargingDetailsNavArguments
import unnamed.ParkingNavigationKt

class NavToChargingDetailsCallback(private val receiver: NavController) : Function1<Long, Unit> {
    override fun invoke(p0: Long) {
        // The builder comes from its static instance rather than being created per call.
        val builder: ChargingOngoingRouteBuilder = ChargingOngoingRouteBuilder.instance
        // The long is wrapped in the details arguments first, so the builder renders it into the
        // route.
        val rendered = builder.buildRoute(OngoingChargingDetailsNavArguments(p0))
        ParkingNavigationKt.navigate(receiver, rendered)
    }
}
