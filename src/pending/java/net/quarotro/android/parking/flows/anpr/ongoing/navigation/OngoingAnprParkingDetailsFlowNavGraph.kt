package net.quarotro.android.parking.flows.anpr.ongoing.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import net.quarotro.android.parking.flows.anpr.ongoing.OngoingAnprViewModel
import net.quarotro.android.parking.flows.common.ui.popup.showPopup
import net.quarotro.rally.components.PopupType

/**
 * Returns a graph-builder block; nothing is registered until the block runs against a
 * NavGraphBuilder.
 */
internal fun ongoingAnprParkingDetailsFlow(
    flow: OngoingAnprFlowNavigation,
    onParkingStopped: (parkingDetails: ParkingStoppedDetails) -> Unit,
    onRouteSelected: (parkingDetails: ParkingStoppedDetails) -> Unit,
    discountState: DiscountState,
    stateHolder: ActionQueueRepositoryFacade<OngoingParkingDiscountAction>,
): NavGraphBuilder.() -> Unit {
    // The cast throws ClassCastException if flow is not an OngoingAnprNavigator, and does so when
    // the graph is built, not on navigation.
    return {
        // The flow navigation is expected to be the ANPR navigator; smart-cast for the rest of the block
        val getCommonViewModel: @Composable () -> OngoingAnprViewModel =
            (flow as OngoingAnprNavigator).getCommonViewModel<OngoingAnprViewModel>()
        val callbacks = OngoingAnprParkingNavCallbacks(
            flow = flow,
            onRouteSelected = onRouteSelected,
            discountState = discountState,
            stateHolder = stateHolder,
        )

        composable(route = OngoingAnprParkingDetailsRoute) {
            OngoingAnprParkingDetailsComposable(
                viewModelProvider = { getCommonViewModel() },
                callbacks = callbacks,
            )
        }

        openRouteWithClose(
            route = OngoingAnprParkingQrRoute,
            close = flow::dismissPage,
        )

        // The failed-stop sub-graph is nested under the route the entry supplies, so its
        // destinations share that parent route.
        val stopNavigation = flow.navigation()
        // Fails graph building with IllegalStateException unless the navigation came from
        // rememberReportFailedStopNavigation, which gives it the ReportFailedStopEntry type.
        check(stopNavigation is ReportFailedStopEntry) { "use rememberReportFailedStopNavigation() to create ReportFailedStopNavigation" }
        navigation(
            startDestination = ReportFailedStopEndTimePickerRoute,
            route = stopNavigation.route,
        ) {
            // Runs inside the nested graph, so its start destination is the end-time picker
            // declared above.
            ReportFailedStopNavGraph(
                navigation = stopNavigation,
                onParkingStopped = onParkingStopped,
            )
        }

        showPopup(
            route = OngoingAnprParkingAddDiscountSuccessRoute,
            popupConfig = PopupContentModel.Message(
                text = R.string.ongoing_parking_discount_added,
                type = PopupType.SUCCESS,
            ),
            actionHandler = rememberLambdaProvider(),
        )

        showPopup(
            route = OngoingAnprParkingAddDiscountFailedRoute,
            popupConfig = PopupContentModel.Message(
                text = R.string.ongoing_parking_discount_failed,
                type = PopupType.ERROR,
            ),
            actionHandler = rememberCallbackFactory(),
        )

        // Only this popup gets handlers tied to the flow and onParkingStopped; the discount popups
        // use handlers that take neither.
        showPopup(
            route = OngoingAnprParkingCancelSuccessRoute,
            popupConfig = PopupContentModel.Message(
                text = R.string.parking_manual_camera_parking_session_canceled,
                type = PopupType.SUCCESS,
            ),
            actionHandler = rememberNavEntryActionFactory(
                navigation = flow,
                onParkingStopped = onParkingStopped,
            ),
        )
    }
}
