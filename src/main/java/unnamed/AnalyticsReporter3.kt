package unnamed

/**
 * Holds the recorder that the reset-account and reclaim events are sent to.
 */
class AnalyticsReporter3(
    val analyticsRecorder: DelegatingTracker,
)
