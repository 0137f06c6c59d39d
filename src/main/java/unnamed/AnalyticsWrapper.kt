package unnamed

/**
 * Wrapper around the [DelegatingTracker].
 */
class AnalyticsWrapper(val analyticsRecorder: DelegatingTracker)
