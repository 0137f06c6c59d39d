package net.quarotro.android.homemap.ui.navigation.parking

import net.quarotro.android.homemap.ui.ParkingCallbacks
import net.quarotro.android.homemap.ui.ParkingFlowLauncher2
import net.quarotro.android.parking.flows.bucket.ongoing.navigation.OngoingBucketNavGraphBuilder
import net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation.OngoingTicketTakeoverNavGraphBuilder

import unnamed.TypedNavigator
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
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
        navigator: TypedNavigator,
        navigation: ParkingNavigation,
        callbacks: ParkingCallbacks,
        handleFlowTypeSelection: ParkingFlowLauncher2
    ) {
        // The callbacks are pulled into locals once so that several builders below get the same
        // instances. onOpenParkingAreaDetails, onOpenPriceDetails and onNavigateToParkingSession
        // are each shared across more than one flow.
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

    }
}
