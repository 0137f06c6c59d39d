package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.parking.flows.componenet.hourlyrate.navigation.priceHourlyRate
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph
import unnamed.qrCodeViewPage

/**
 * Nav graph content of the set / start-stop ongoing details flow: the details page (its
 * navigation through [navigator], the home's actions through [callbacks]), the vehicle management
 * graph for the plate change, the hourly rate sheet (the hourly price row's tap) and the QR code page (the
 * parking reminder's notification primer, which opens before the details, sits beside this graph: ParkingNavGraph).
 */
internal class OngoingDetailsNavGraph(
    private val navigator: OngoingSetParkingNavigator,
    private val callbacks: ParkingCallbacks,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        val route = navigator.state.startDestination
        val page = SetOngoingDetailsPage(navigator, toOngoingDetailsPageCallbacks(navigator, callbacks))
        builder.composable(route.contentDescription, route.children) { entry ->
            with(page) { invoke(entry) }
        }
        builder.vehicleManagementNavGraph(navigator.navigator)
        builder.priceHourlyRate(navigator.hourlyRateNavigation.current.contentDescription, navigator.hourlyRateNavigation)
        builder.qrCodeViewPage(
            navigator.state.qrPage,
            navigator::dismissPage,
        )
    }
}
