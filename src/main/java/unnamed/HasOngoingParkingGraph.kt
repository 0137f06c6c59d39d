package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.HasOngoingParkingNavigationImpl

/**
 * The has-ongoing-parking sheet of a parking flow: a nested graph at the flow route the navigation
 * navigates to (nodes.start), whose start destination is the sheet (nodes.hasOngoingParking).
 */
fun NavGraphBuilder.hasOngoingParkingGraph(
    hasOngoingNavigation: HasOngoingParkingNavigationImpl,
    callbacks: EventCallbacks,
) {
    navigation(
        startDestination = hasOngoingNavigation.nodes.hasOngoingParking.contentDescription,
        route = hasOngoingNavigation.nodes.start.contentDescription,
        builder = OngoingParkingNavigationBuilder(hasOngoingNavigation, callbacks),
    )
}
