package unnamed

/**
 * Wraps an DelegatingTracker so it can be passed around as a single dependency.
 */
class AnalyticsRecorderHolder(val analyticsRecorder: DelegatingTracker)
