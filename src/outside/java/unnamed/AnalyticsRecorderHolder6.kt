package unnamed

/**
 * Wraps an AnalyticsRecorder so it can be passed around as a single dependency.
 */
class AnalyticsRecorderHolder(val analyticsRecorder: AnalyticsRecorder)
