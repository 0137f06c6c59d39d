/*
 * Holds one DelegatingTracker reference, read-only, with no behaviour of its own.
 */
package unnamed

class AnalyticsRecorderHolder12(
    val analyticsRecorder: DelegatingTracker
)
