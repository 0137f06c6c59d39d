package unnamed

/**
 * Holds the DelegatingTracker it is given and declares no other behaviour.
 */
class AnalyticsTracker(val analyticsRecorder: DelegatingTracker)
