package unnamed

/**
 * Holds an AnalyticsRecorder that is fixed at construction.
 */
class AnalyticsRecorderHolder3(val analyticsRecorder: AnalyticsRecorder)
