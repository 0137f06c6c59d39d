package unnamed

/**
 * The invoices page's analytics (declared nowhere; written from InvoicesListViewModel, its only
 * caller): sends the page's events (seen, download and pay taps) through the app's recorder.
 */
class InvoicesTracking(private val analyticsRecorder: DelegatingTracker) {
    fun track(event: ConfigSection) {
        analyticsRecorder.track(event)
    }
}
