// Piece of unnamed/OngoingAnprNavigation.kt (not compiled). Moved verbatim in session 8 wave 16 (anpr): the two
// overrides below navigate to OngoingAnprSummaryRoute (rendered with SummaryRouteArgs(summary, parkingJustStopped)) and
// OngoingAnprOtherReasonRoute, routes declared nowhere and registered by no graph (OngoingAnprParkingDetailsFlowNavGraph
// registers neither). They go back into the class, and their two members into unnamed/OngoingAnprNavigator.kt
// (fun navigateToSummary(summary: StoppedParkingSummary, parkingJustStopped: Boolean); fun navigateToOtherReason()),
// once those routes stand.
// (navigateToSummary is the member the page's nav callbacks call navigateToCancelSessionSuccess
// (OngoingAnprParkingDetailsNavCallbacks.onCancelParkingSessionSuccess: (StoppedParkingSummary, Boolean)), and its route is
// the one the graph's cancel popup registers as OngoingAnprParkingCancelSuccessRoute, whose entry ValueSnapshotInvoker
// reads (parkingId, parkingUserId, orderParkingId, isCharging, navigateToSummary: NavArgKeys).)
// (navigateToSummary is in the class as navigateToCancelSessionSuccess, its route
// OngoingAnprParkingCancelSessionSuccessRoute (its args ParkingArgs' keys, NavArgKeys' twin); navigateToOtherReason waits.)

    override fun navigateToOtherReason() {
        navigateToRoute(OngoingAnprOtherReasonRoute.renderDefault())
    }
