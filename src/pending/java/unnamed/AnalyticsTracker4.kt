package unnamed

/**
 * Holds an AnalyticsRecorder that is fixed at construction.
 */
class AnalyticsTracker4(val analyticsRecorder: AnalyticsRecorder)
