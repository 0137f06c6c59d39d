/*
 * Adapts navigation lambdas to the host and time-listener interfaces of the ongoing charging page.
 * Closing pops back to the start route, and the view model factory is the composable passed in.
 * Each tick renders the start route with the tick as its route id, then navigates to the result
 * with OngoingChargingNavOptions.
 */
package net.quarotro.android.parking.flows.charging.ongoing.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsViewModel
import unnamed.ChargingOngoingRouteBuilder
import unnamed.OngoingChargingDetailsHost
import unnamed.OngoingChargingNavOptions
import unnamed.TimeListener
import unnamed.UpdateChargingFlow

@Stable
internal class OngoingChargingDetailsNavigator(
    private val startRoute: NavRoute,
    private val popBackStackTo: (route: NavRoute, inclusive: Boolean) -> Unit,
    private val getCommonViewModel: @Composable () -> OngoingChargingDetailsViewModel,
    private val navigateTo: (route: String, builder: NavOptionsBuilder.() -> Unit) -> Unit,
    override val updateChargingFlowNavigation: UpdateChargingFlow,
) : OngoingChargingDetailsHost,
    TimeListener {

    override val state: NavRoute
        get() = startRoute

    override fun onClose() {
        // With inclusive set to true, the start route's own entry is popped along with the entries
        // above it.
        popBackStackTo(startRoute, true)
    }

    override val viewModelFactory: @Composable () -> OngoingChargingDetailsViewModel
        get() = getCommonViewModel

    override fun onTick(tick: Long) {
        val route =
            startRoute.render(
                ChargingOngoingRouteBuilder(
                    routeId = tick,
                ),
            )

        navigateTo(route, OngoingChargingNavOptions())
    }
}
