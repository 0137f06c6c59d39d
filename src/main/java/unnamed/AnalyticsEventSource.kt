package unnamed

/**
 * A page's analytics (declared nowhere; written from the multi-type page's view model and its type
 * handler): events recorded through recorder and tracked through tracker both go to the app's
 * tracker.
 */
class AnalyticsEventSource(val tracker: DelegatingTracker) {
    val recorder: AnalyticsEventRecorder = AnalyticsEventRecorder(tracker)
}

/** Records an event through the app's tracker. */
class AnalyticsEventRecorder(private val tracker: DelegatingTracker) {
    fun record(event: ConfigSection) {
        tracker.track(event)
    }
}
