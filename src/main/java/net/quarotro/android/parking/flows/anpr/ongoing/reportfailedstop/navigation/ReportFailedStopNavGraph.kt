/*
 * Registers the destinations of the report-failed-stop flow on a NavGraphBuilder; the class is
 * itself a function from builder to Unit, so it can be passed wherever a graph-building lambda is
 * expected. Each composable destination uses its route's contentDescription as the route string
 * and its children as arguments, and every screen gets its view model factory from the same entry.
 * The picker continues to the priced confirmation, both confirmation screens report completion
 * through ItemSelectedHandler, and dismissing the done popup goes through
 * ReportFailedStopDoneHandler with onDone.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.navigation

import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ReportFailedStopConfirmationScreen
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmationwithoutprice.ReportFailedStopConfirmationWithoutPriceScreen
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.endtimepicker.ReportFailedStopEndTimePickerScreen
import net.quarotro.android.parking.flows.common.donepopup.donePopup
import unnamed.ItemSelectedHandler
import androidx.navigation.NavGraphBuilder
import unnamed.PaymentFlowListener
import unnamed.R
import unnamed.ReportFailedStopConfirmationRoute
import unnamed.ReportFailedStopConfirmationWithoutPriceRoute
import unnamed.ReportFailedStopDoneHandler
import unnamed.ReportFailedStopDoneRoute
import unnamed.ReportFailedStopEndTimePickerRoute
import unnamed.ReportFailedStopEntry
import androidx.navigation.compose.composable
import unnamed.StoppedParkingSummary

/**
 * Defines the navigation graph entries for the "Report Failed Stop" flow.
 *
 * Registers the end time picker, the confirmation screens with and without price,
 * and the done popup.
 *
 * @param actions a [PaymentFlowListener] providing navigation and state management for the flow.
 * @param onDone callback handed to the done popup handler.
 */
internal class ReportFailedStopNavGraph(
    private val actions: PaymentFlowListener,
    private val onDone: (StoppedParkingSummary) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraph: NavGraphBuilder) {
        // This cast throws if the listener does not also implement ReportFailedStopEntry;
        // ReportFailedStopNavigator implements both interfaces.
        val reportFailedStopEntry = actions as ReportFailedStopEntry

        // Continuing from the picker calls navigateToConfirmation on the listener, which opens the
        // priced confirmation route as single top.
        navGraph.composable(
            route = ReportFailedStopEndTimePickerRoute.contentDescription,
            arguments = ReportFailedStopEndTimePickerRoute.children,
        ) { ReportFailedStopEndTimePickerScreen(onContinue = actions::navigateToConfirmation, getCommonViewModel = reportFailedStopEntry.getViewModelFactory()) }

        navGraph.composable(
            route = ReportFailedStopConfirmationRoute.contentDescription,
            arguments = ReportFailedStopConfirmationRoute.children,
        ) { ReportFailedStopConfirmationScreen(
                getCommonViewModel = reportFailedStopEntry.getViewModelFactory(),
                onParkingFinished = ItemSelectedHandler(actions)
            )
        }

        // ReportFailedStopNavigator.setEvent goes straight to this screen when suspend stop is
        // allowed but force stop is not, skipping the picker.
        navGraph.composable(
            route = ReportFailedStopConfirmationWithoutPriceRoute.contentDescription,
            arguments = ReportFailedStopConfirmationWithoutPriceRoute.children,
        ) { ReportFailedStopConfirmationWithoutPriceScreen(
                getCommonViewModel = reportFailedStopEntry.getViewModelFactory(),
                onParkingFinished = ItemSelectedHandler(actions)
            )
        }

        // The popup shows the stopped-parking string resource, and its dismiss handler receives
        // both the listener and onDone.
        navGraph.donePopup(
            route = ReportFailedStopDoneRoute,
            text = R.string.ongoing_parking_failed_stop_parking_stopped_dialog,
            onDismiss = ReportFailedStopDoneHandler(actions, onDone)
        )
    }
}
