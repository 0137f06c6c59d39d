package unnamed

/**
 * Wrapper around the [AnalyticsRecorder].
 */
class AnalyticsWrapper(val analyticsRecorder: AnalyticsRecorder)
