/*
 * Returns a NavGraphBuilder extension that registers the ongoing ANPR details screen, its QR page,
 * a nested report-failed-stop graph and three result popups. The flow listener is cast to
 * OngoingAnprNavigator once and reused for several jobs: the shared view model, the QR close
 * action, the stop-flow entry and the store for the cancel-success popup. onParkingStopped reaches
 * two places, the nested stop graph and the cancel-success popup.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.navigation.ReportFailedStopNavGraph
import net.quarotro.android.parking.flows.anpr.ongoing.OngoingAnprViewModel
import net.quarotro.android.parking.flows.common.ui.popup.resultingPopup
import net.quarotro.rally.components.PopupType
import net.quarotro.android.R
import unnamed.DiscountAppliedPopupAction
import unnamed.DiscountFailedPopupAction
import unnamed.FlowSettings
import unnamed.LongValueListener
import unnamed.NavigationHost
import unnamed.NavEntryActionFactory
import unnamed.OngoingAnprAddDiscountFailedRoute
import unnamed.OngoingAnprNavigator
import unnamed.OngoingAnprParkingCancelSessionSuccessRoute
import unnamed.OngoingAnprParkingAddDiscountSuccessRoute
import unnamed.OngoingAnprParkingDetailsRoute
import unnamed.OngoingAnprParkingQrRoute
import unnamed.PopupContentModel
import unnamed.ReportFailedStopEndTimePickerRoute
import unnamed.ReportFailedStopEntry
import unnamed.StoppedParkingSummary
import unnamed.qrCodeViewPage

/**
 * onRouteSelected is handed to the callbacks as onStopTimeSelected, discountState as
 * navigationHost and stateHolder as flowSettings; nothing in this function calls them directly.
 */
internal fun ongoingAnprParkingDetailsFlow(
    flow: LongValueListener,
    onParkingStopped: (parkingDetails: StoppedParkingSummary) -> Unit,
    onRouteSelected: (parkingAreaId: Long) -> Unit,
    discountState: NavigationHost,
    // The first commit's ActionQueueRepositoryFacade<OngoingParkingDiscountAction>, read as the nav callbacks' name for
    // it: the camera park's opening the home's parking graph hands the page (its opt-in card's target).
    stateHolder: FlowSettings,
): NavGraphBuilder.() -> Unit {
    return {
        // The flow navigation is expected to be the ANPR navigator; smart-cast for the rest of the block
        val getCommonViewModel: @Composable () -> OngoingAnprViewModel =
            (flow as OngoingAnprNavigator).getCommonViewModel()
        // Created once per graph build, so every composition of the details destination shares
        // this callbacks instance.
        val callbacks = OngoingAnprParkingDetailsNavCallbacks(
            navigator = flow,
            onStopTimeSelected = onRouteSelected,
            navigationHost = discountState,
            flowSettings = stateHolder,
        )

        // OngoingAnprParkingDetailsComposable returns a function of the back stack entry, which is
        // applied at once to the current entry.
        composable(
            route = OngoingAnprParkingDetailsRoute.contentDescription,
            arguments = OngoingAnprParkingDetailsRoute.children,
        ) { entry ->
            OngoingAnprParkingDetailsComposable(
                viewModelProvider = { getCommonViewModel() },
                navCallbacks = callbacks,
            )(entry)
        }

        // The QR code page (openRouteWithClose in the first commit: the tree's qrCodeViewPage, which registers the
        // ongoing bucket flow's own), closed through dismissPage.
        qrCodeViewPage(
            route = OngoingAnprParkingQrRoute,
            onClose = flow::dismissPage,
        )

        val stopNavigation = flow.navigation()
        // Fails with IllegalStateException unless navigation() returns a ReportFailedStopEntry.
        // The nested graph below reads stopNavigation.route and passes stopNavigation itself to
        // ReportFailedStopNavGraph.
        check(stopNavigation is ReportFailedStopEntry) { "use rememberReportFailedStopNavigation() to create ReportFailedStopNavigation" }
        // The nested graph opens on the end-time picker and is registered under the entry's own
        // route, so navigating to that route enters the stop flow.
        navigation(
            startDestination = ReportFailedStopEndTimePickerRoute.contentDescription,
            route = stopNavigation.route.contentDescription,
            builder = ReportFailedStopNavGraph(stopNavigation, onParkingStopped),
        )

        // Both discount popups complete through freshly built action objects that take no
        // arguments, so neither of them calls onParkingStopped.
        resultingPopup(
            route = OngoingAnprParkingAddDiscountSuccessRoute,
            content = PopupContentModel.Content.Message(
                messageRes = R.string.ongoing_parking_discount_added,
                type = PopupType.SUCCESS,
            ),
            onComplete = DiscountAppliedPopupAction(),
        )

        resultingPopup(
            route = OngoingAnprAddDiscountFailedRoute,
            content = PopupContentModel.Content.Message(
                messageRes = R.string.ongoing_parking_discount_failed,
                type = PopupType.ERROR,
            ),
            onComplete = DiscountFailedPopupAction(),
        )

        // On completion the factory gets flow as its store and onParkingStopped as its action; it
        // is the only popup here wired to onParkingStopped.
        resultingPopup(
            route = OngoingAnprParkingCancelSessionSuccessRoute,
            content = PopupContentModel.Content.Message(
                messageRes = R.string.parking_manual_camera_parking_session_canceled,
                type = PopupType.SUCCESS,
            ),
            onComplete = NavEntryActionFactory(
                store = flow,
                onAction = onParkingStopped,
            ),
        )
    }
}
