package net.quarotro.android.homemap.ui.navigation.parking

import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.homemap.ui.ParkingFlowLauncher1
import net.quarotro.android.parking.flows.anpr.ongoing.navigation.OngoingAnprParkingDetailsNavGraph
import net.quarotro.android.parking.flows.bucket.ongoing.navigation.OngoingBucketNavGraphBuilder
import net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation.OngoingTicketTakeoverNavGraphBuilder

import unnamed.HomeScreenNavigator
import unnamed.MultiActionRunnable
import unnamed.NavigationHolder
import unnamed.OngoingAnprParkingDetailsRoute
import unnamed.StopParkingClickListener
import unnamed.TapAccessDetailsNavigationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import unnamed.OngoingAnprNavigator
import unnamed.OngoingBucketViewModelApi
import unnamed.OngoingTakeoverHost

/**
 * Builds every parking-flow graph on the NavGraphBuilder receiver in one pass. Each navigation object the
 * graphs need must be created before this runs. A null one stops registration with an
 * IllegalStateException at the first check that fails, so the graphs after it are never added.
 */
object ParkingNavGraph {
    // Registers the nested navigation graph of every parking flow.
    @JvmStatic
    fun NavGraphBuilder.addParkingDestinations(
        navigator: HomeScreenNavigator,
        navigation: ParkingNavigation,
        callbacks: ParkingCallbacks,
        handleFlowTypeSelection: ParkingFlowLauncher1
    ) {
        // The callbacks are pulled into locals once so that several builders below get the same
        // instances. onOpenParkingAreaDetails, onOpenPriceDetails and onNavigateToParkingSession
        // are each shared across more than one flow.
        val onOpenParkingSummary = callbacks.onParkingSummary
        val onOpenParkingSummaryFromOngoing = callbacks.onParkingSummaryWithOngoingParking
        val nestedParkingNavigator = callbacks.navigator
        val onNavigateToParkingSession = callbacks.onActiveParkingSessions
        val onOpenPriceDetails = callbacks.onPriceDetailsByData
        val onOpenParkingAreaDetails = callbacks.onParkingAreaDetails
        val onBackFromSummaryBucket40 = callbacks.onBackFromSummary

        val bucketOngoingNavigation = navigation.bucketOngoingNavigation
        check(bucketOngoingNavigation is OngoingBucketViewModelApi) {
            "use rememberOngoingBucketParkingDetailsNavigation() to create OngoingParkingDetailsNavigation"
        }
        navigation(
            startDestination = bucketOngoingNavigation.state.details.contentDescription,
            route = bucketOngoingNavigation.state.start.contentDescription,
            builder = OngoingBucketNavGraphBuilder(
                bucketOngoingNavigation,
                onOpenParkingAreaDetails
            ),
        )

        // Tap-access details does not use check(). It is registered only when the wrapped
        // navigation is a NavigationHolder, which is also what gives it routes(). Any other type
        // reaches error() and stops registration.
        val ongoingTapAccessParkingNavigation = navigation.tapAccessDetailsNavigation
        val detailsNavigation = ongoingTapAccessParkingNavigation.navigation
        if (detailsNavigation is NavigationHolder) {
            navigation(
                startDestination = detailsNavigation.nodes.startDestination.contentDescription,
                route = detailsNavigation.nodes.graphRoute.contentDescription,
                builder = TapAccessDetailsNavigationBuilder(detailsNavigation, callbacks),
            )
        } else {
            error("use rememberOngoingTapAccessParkingDetailsNavigation() to create OngoingTapAccessParkingDetailsNavigation")
        }

        // Ongoing ticket takeover is checked and added before the start flow, whose builder takes
        // a bound startFlow on ticketTakeoverOngoingNavigation.
        val ongoingTicketTakeoverParkingFlowNavigation = navigation.ticketTakeoverOngoingNavigation

        check(ongoingTicketTakeoverParkingFlowNavigation is OngoingTakeoverHost) {
            "use rememberOngoingTicketTakeoverParkingDetailsNavigation to create the OngoingTicketTakeoverParkingDetailsNavigation instance"
        }
        navigation(
            startDestination = ongoingTicketTakeoverParkingFlowNavigation.uiState.detailsRoute.contentDescription,
            route = ongoingTicketTakeoverParkingFlowNavigation.uiState.parentRoute.contentDescription,
            builder = OngoingTicketTakeoverNavGraphBuilder(ongoingTicketTakeoverParkingFlowNavigation, onOpenParkingAreaDetails),
        )

        // The ANPR ongoing and charging start graphs use route() on the navigation object as the
        // graph route, with a fixed start destination object, unlike the routes() pair used above.
        val anprOngoingNavigation = navigation.anprOngoingNavigation
        check(anprOngoingNavigation is OngoingAnprNavigator) {
            "use rememberOngoingAnprParkingDetailsNavigation to create the OngoingAnprParkingDetailsNavigation instance"
        }
        navigation(
            startDestination = OngoingAnprParkingDetailsRoute.contentDescription,
            route = anprOngoingNavigation.getStartRoute().contentDescription,
            builder = OngoingAnprParkingDetailsNavGraph(
                navigation.anprOngoingNavigation,
                onOpenParkingSummary,
                onOpenParkingAreaDetails,
                StopParkingClickListener(navigation),
                MultiActionRunnable(callbacks, 1)
            ),
        )

    }
}
