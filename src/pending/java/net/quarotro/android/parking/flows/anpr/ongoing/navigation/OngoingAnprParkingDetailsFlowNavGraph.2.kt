// Piece of OngoingAnprParkingDetailsFlowNavGraph.kt (not compiled; anpr6, wave 27: cut so the ongoing ANPR page's
// graph registers). Declared nowhere: DiscountState, ActionQueueRepositoryFacade, OngoingParkingDiscountAction (the two
// parameters after onRouteSelected, passed on to the nav callbacks as navigationHost/flowSettings: see
// OngoingAnprParkingDetailsNavCallbacks.2.kt), openRouteWithClose (the QR page), OngoingAnprParkingCancelSuccessRoute and rememberNavEntryActionFactory (the cancel popup).
// The blocks stood: parameters after onRouteSelected; the two callbacks arguments after onStopTimeSelected; QR route after
// the details composable (anpr7: the failed-stop sub-graph is back in the file, its builder the graph class with the
// flow's navigation and onParkingStopped); the cancel popup last.
import unnamed.OngoingAnprParkingQrRoute

    discountState: DiscountState,
    stateHolder: ActionQueueRepositoryFacade<OngoingParkingDiscountAction>,

            navigationHost = discountState,
            flowSettings = stateHolder,

        openRouteWithClose(
            route = OngoingAnprParkingQrRoute,
            close = flow::dismissPage,
        )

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
