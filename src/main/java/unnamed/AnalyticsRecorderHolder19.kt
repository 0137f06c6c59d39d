/*
 * Holds a single DelegatingTracker for callers that need the analytics recorder.
 */
package unnamed

class AnalyticsRecorderHolder19(
    @JvmField val analyticsRecorder: DelegatingTracker,
)
