/*
 * Wraps a single DelegatingTracker so it can be passed around as one object.
 */
package unnamed

class AnalyticsRecorderHolder(
    val analyticsRecorder: DelegatingTracker,
)
