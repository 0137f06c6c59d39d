package unnamed

/**
 * Holds the recorder but records nothing yet.
 */
class ScreenAnalytics(
    private val analyticsRecorder: DelegatingTracker
) {

}
