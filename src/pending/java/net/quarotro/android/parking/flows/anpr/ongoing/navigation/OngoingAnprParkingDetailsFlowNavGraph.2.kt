// Piece of OngoingAnprParkingDetailsFlowNavGraph.kt (not compiled; anpr6, wave 27: cut so the ongoing ANPR page's
// graph registers). Declared nowhere: DiscountState, ActionQueueRepositoryFacade, OngoingParkingDiscountAction (the two
// parameters after onRouteSelected, passed on to the nav callbacks as navigationHost/flowSettings: see
// OngoingAnprParkingDetailsNavCallbacks.2.kt), OngoingAnprParkingCancelSuccessRoute and rememberNavEntryActionFactory (the cancel popup).
// The blocks stood: parameters after onRouteSelected; the two callbacks arguments after onStopTimeSelected; QR route after
// the details composable (anpr7: the failed-stop sub-graph is back in the file, its builder the graph class with the
// flow's navigation and onParkingStopped); the cancel popup last. (anpr9, wave 30: the cancel popup is back in the file:
// OngoingAnprParkingCancelSuccessRoute is OngoingAnprParkingCancelSessionSuccessRoute, rememberNavEntryActionFactory the
// tree's NavEntryActionFactory, taken by a resultingPopup form that builds the follow-up from the popup's entry.)
// (anprrest: the QR route is back in the file: openRouteWithClose is the tree's qrCodeViewPage, the ongoing bucket
// graph's, its route taken as a NavRoute.)
// (anprstop: the first parameter is back in the file, its type DiscountState read as unnamed.NavigationHost, the nav
// callbacks' name for it, written from the home's parking graph's argument StopParkingClickListener(navigation), the
// page's stop; it reaches the nav callbacks as navigationHost. The second, stateHolder (the home's
// MultiActionRunnable(callbacks, 1): its onBack), and flowSettings wait: nothing reads them.)

    stateHolder: ActionQueueRepositoryFacade<OngoingParkingDiscountAction>,

            flowSettings = stateHolder,
