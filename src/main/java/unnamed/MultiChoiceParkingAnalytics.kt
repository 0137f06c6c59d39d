package unnamed

/**
 * The multi-choice page's analytics (declared nowhere; written from its callers: the page reports
 * it shown and closed with the parent area's id, the view model tracks the pick through
 * analyticsRecorder). Shown and closed are the parking-alternative screen's events, as the
 * multi-type page sends them; its alternative type is the multi-choice one (the value of
 * ParkingAlternativeSelectedEvent.AlternativeType.MultiChoice).
 */
class MultiChoiceParkingAnalytics(val analyticsRecorder: DelegatingTracker) {
    fun onScreenShown(parkingAreaId: Long) {
        analyticsRecorder.track(
            ParkingAlternativeScreenSeenEvent(parkingAreaId, MultiChoiceAlternative, permitFilteringEnabled = false),
        )
    }

    fun onClosed(parkingAreaId: Long) {
        analyticsRecorder.track(ParkingAlternativeScreenClosedEvent())
    }

    private object MultiChoiceAlternative : ParkingAlternativeScreenSeenEvent.AlternativeType("multi-choice")
}
