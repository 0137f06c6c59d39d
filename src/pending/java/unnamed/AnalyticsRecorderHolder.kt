package unnamed

/**
 * Holds an [AnalyticsRecorder] instance.
 */
class AnalyticsRecorderHolder(val analyticsRecorder: AnalyticsRecorder)
