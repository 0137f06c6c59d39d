package unnamed

/**
 * Holds an DelegatingTracker that is fixed at construction.
 */
class AnalyticsTracker4(val analyticsRecorder: DelegatingTracker)
