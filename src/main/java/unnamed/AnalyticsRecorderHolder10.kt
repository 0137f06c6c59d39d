/*
 * Wraps a single DelegatingTracker so it can be passed around as one value.
 */
package unnamed

class AnalyticsRecorderHolder10(
    val analyticsRecorder: DelegatingTracker
)
