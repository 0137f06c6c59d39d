// Piece of unnamed/OngoingAnprNavigation.kt (not compiled). Moved verbatim in session 8 wave 16 (anpr): the two
// overrides below navigate to OngoingAnprSummaryRoute (rendered with SummaryRouteArgs(summary, parkingJustStopped)) and
// OngoingAnprOtherReasonRoute, routes declared nowhere and registered by no graph (OngoingAnprParkingDetailsFlowNavGraph
// registers neither). They go back into the class, and their two members into unnamed/OngoingAnprNavigator.kt
// (fun navigateToSummary(summary: StoppedParkingSummary, parkingJustStopped: Boolean); fun navigateToOtherReason()),
// once those routes stand.

    override fun navigateToSummary(summary: StoppedParkingSummary, parkingJustStopped: Boolean) {
        navigateToRoute(
            OngoingAnprSummaryRoute.render(
                SummaryRouteArgs(summary, parkingJustStopped)
            )
        )
    }

    override fun navigateToOtherReason() {
        navigateToRoute(OngoingAnprOtherReasonRoute.renderDefault())
    }
