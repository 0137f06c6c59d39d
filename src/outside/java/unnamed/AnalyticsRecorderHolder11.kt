/*
 * Holds one DelegatingTracker reference and has no behaviour of its own.
 */
package unnamed

class AnalyticsRecorderHolder(
    val analyticsRecorder: DelegatingTracker,
)
