// Piece of OngoingAnprParkingDetailsFlowNavGraph.kt (not compiled; anpr6, wave 27: cut so the ongoing ANPR page's
// graph registers). Declared nowhere: DiscountState, ActionQueueRepositoryFacade, OngoingParkingDiscountAction (the two
// parameters after onRouteSelected, passed on to the nav callbacks as navigationHost/flowSettings: see
// OngoingAnprParkingDetailsNavCallbacks.2.kt), openRouteWithClose (the QR page), ReportFailedStopNavGraph (pending
// reportfailedstop/navigation), OngoingAnprParkingCancelSuccessRoute and rememberNavEntryActionFactory (the cancel popup).
// The blocks stood: parameters after onRouteSelected; the two callbacks arguments after onStopTimeSelected; QR route and
// the failed-stop sub-graph after the details composable; the cancel popup last.
import androidx.navigation.compose.navigation
import unnamed.OngoingAnprParkingQrRoute
import unnamed.ReportFailedStopEndTimePickerRoute
import unnamed.ReportFailedStopEntry

    discountState: DiscountState,
    stateHolder: ActionQueueRepositoryFacade<OngoingParkingDiscountAction>,

            navigationHost = discountState,
            flowSettings = stateHolder,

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
            startDestination = ReportFailedStopEndTimePickerRoute.contentDescription,
            route = stopNavigation.route.contentDescription,
        ) {
            // Runs inside the nested graph, so its start destination is the end-time picker
            // declared above.
            ReportFailedStopNavGraph(
                navigation = stopNavigation,
                onParkingStopped = onParkingStopped,
            )
        }

        // Only this popup gets handlers tied to the flow and onParkingStopped; the discount popups
        // use handlers that take neither.
        resultingPopup(
            route = OngoingAnprParkingCancelSuccessRoute,
            content = PopupContentModel.Content.Message(
                messageRes = R.string.parking_manual_camera_parking_session_canceled,
                type = PopupType.SUCCESS,
            ),
            onComplete = rememberNavEntryActionFactory(
                navigation = flow,
                onParkingStopped = onParkingStopped,
            ),
        )
