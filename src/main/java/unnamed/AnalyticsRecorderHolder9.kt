/*
 * Holds one DelegatingTracker, exposed as the read-only analyticsRecorder property.
 */
package unnamed

class AnalyticsRecorderHolder9(
    val analyticsRecorder: DelegatingTracker
)
