package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import androidx.navigation.NavGraphBuilder
import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.vehicle.management.navigation.vehicleManagementNavGraph

/**
 * Nav graph content of the set / start-stop ongoing details flow: the details page (its
 * navigation through [navigator], the home's actions through [callbacks]), the vehicle management
 * graph for the plate change and the QR code page. The details page and the QR code page wait in
 * the piece OngoingDetailsNavGraph.2.kt (same directory).
 */
internal class OngoingDetailsNavGraph(
    private val navigator: OngoingSetParkingNavigator,
    private val callbacks: ParkingCallbacks,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        builder.vehicleManagementNavGraph(navigator.navigator)
    }
}
