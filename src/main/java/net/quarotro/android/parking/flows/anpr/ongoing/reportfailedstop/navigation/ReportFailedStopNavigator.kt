package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.navigation

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.ReportFailedStopViewModel
import unnamed.OngoingParking
import unnamed.OngoingParkingDataStorage
import androidx.navigation.NavOptionsBuilder
import unnamed.PaymentFlowListener
import unnamed.ReportFailedStopConfirmationRoute
import unnamed.ReportFailedStopConfirmationWithoutPriceRoute
import unnamed.ReportFailedStopDoneRoute
import unnamed.ReportFailedStopEntry
import unnamed.StoppedParkingSummary
import unnamed.TextProvider2
import unnamed.renderDefault

/**
 * Concrete implementation of both [ReportFailedStopEntry] and [PaymentFlowListener].
 *
 * This class acts as the orchestrator for the "Report Failed Stop" sub-graph. It:
 * - Holds the [StoppedParkingSummary] and persists the [OngoingParking].
 * - Provides the view model factory required by the UI layer.
 * - Handles conditional routing (e.g., choosing between standard or "Without Price" confirmation).
 * - Pops the back stack to the start route when the flow completes.
 *
 * @param startRoute the route that starts the failed-stop sub-graph.
 * @param navigateTo A lambda that navigates to a specific route.
 * @param popBackStackTo A lambda that pops the navigation stack up to a specific [TextProvider2].
 * @param getCommonViewModel A lambda that provides the shared view model of the flow.
 * @param ongoingParkingDataStorage persistent storage for the ongoing parking context.
 */
class ReportFailedStopNavigator(
    private val startRoute: TextProvider2,
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (TextProvider2, Boolean) -> Unit,
    private val getCommonViewModel: @Composable () -> ReportFailedStopViewModel,
    private val ongoingParkingDataStorage: OngoingParkingDataStorage,
) : ReportFailedStopEntry, PaymentFlowListener {

    /**
     * Stays null until setState is called; getState returns whatever was stored last.
     */
    private var summary: StoppedParkingSummary? = null

    override val route = startRoute

    /**
     * Stores the [StoppedParkingSummary].
     */
    override fun setState(summary: StoppedParkingSummary) {
        this.summary = summary
    }

    /**
     * Persists the [OngoingParking] and navigates into the flow.
     *
     * When suspend stop is allowed but force stop is not, it goes directly to the
     * confirmation screen without price; otherwise it goes to the start route.
     */
    override fun setEvent(ongoingParking: OngoingParking) {
        // Stored before navigating, so screens in the flow that read the storage see this parking.
        ongoingParkingDataStorage.ongoingParking = ongoingParking

        val routeToNavigate =
            if (ongoingParking.customerIssueSuspendStopAllowed && !ongoingParking.customerIssueForceStopAllowed) {
                ReportFailedStopConfirmationWithoutPriceRoute
            } else {
                startRoute
            }

        // launchSingleTop stops a repeated event from stacking a second copy of the destination
        // when it is already on top.
        navigateTo(routeToNavigate.renderDefault()) { launchSingleTop = true }
    }

    /**
     * Retrieves the summary which was set via [setState], or `null` if none was provided.
     */
    override fun getState(): StoppedParkingSummary? = summary

    /** Exposes the ViewModel factory lambda to the UI tree. */
    override fun getViewModelFactory(): @Composable () -> ReportFailedStopViewModel = getCommonViewModel

    /**
     * Handles flow completion by popping the back stack to the start route.
     */
    override fun onComplete() = popBackStackTo(startRoute, true)

    /**
     * Navigates to the report failed stop done screen [ReportFailedStopDoneRoute].
     */
    override fun reset() {
        val route = ReportFailedStopDoneRoute.renderDefault()
        // Reached through reset, which shows the done popup instead of clearing state; summary is
        // left unchanged.
        navigateTo(route) { launchSingleTop = true }
    }

    /**
     * Navigates to the confirmation screen [ReportFailedStopConfirmationRoute].
     */
    override fun navigateToConfirmation() {
        val destination = ReportFailedStopConfirmationRoute.renderDefault()
        navigateTo(destination) { launchSingleTop = true }
    }
}
