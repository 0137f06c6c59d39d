package unnamed

/**
 * Holds an DelegatingTracker that is fixed at construction.
 */
class AnalyticsRecorderHolder3(val analyticsRecorder: DelegatingTracker)
