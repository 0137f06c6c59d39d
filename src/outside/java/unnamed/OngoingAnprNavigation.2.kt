// Piece of unnamed/OngoingAnprNavigation.kt (not compiled): the override below navigates to
// OngoingAnprOtherReasonRoute, a route declared nowhere and registered by no graph
// (OngoingAnprParkingDetailsFlowNavGraph does not register it). It belongs in the class, and its member in
// unnamed/OngoingAnprNavigator.kt (fun navigateToOtherReason()), once that route stands.
// (The first commit's navigateToSummary(summary: StoppedParkingSummary, parkingJustStopped: Boolean), to
// OngoingAnprSummaryRoute, is in the class as navigateToCancelSessionSuccess, the member the page's nav callbacks call
// (OngoingAnprParkingDetailsNavCallbacks.onCancelParkingSessionSuccess: (StoppedParkingSummary, Boolean)); its route is
// OngoingAnprParkingCancelSessionSuccessRoute, which the graph's cancel popup registers (its args ParkingArgs' keys,
// NavArgKeys' twin), whose entry ValueSnapshotInvoker reads.)

    override fun navigateToOtherReason() {
        navigateToRoute(OngoingAnprOtherReasonRoute.renderDefault())
    }
