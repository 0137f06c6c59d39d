package unnamed

/**
 * The account deletion page's analytics (declared nowhere; written from AccountDeletionViewModel, its only caller):
 * sends the page's events through the app's recorder.
 */
class AccountDeletionTracker(private val analyticsRecorder: DelegatingTracker) {
    fun trackAnalyticsEvent(event: ConfigSection) {
        analyticsRecorder.track(event)
    }
}
