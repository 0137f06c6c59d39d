package unnamed

/**
 * Holds the tracker the update charging flow's analytics events are sent through.
 */
class AnalyticsRecorderHolder4(val analyticsRecorder: DelegatingTracker)
