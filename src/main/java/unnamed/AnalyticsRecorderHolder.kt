package unnamed

/**
 * Holds an [DelegatingTracker] instance.
 */
class AnalyticsRecorderHolder(val analyticsRecorder: DelegatingTracker)
