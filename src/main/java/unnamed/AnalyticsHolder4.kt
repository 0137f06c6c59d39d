/*
 * Holds one DelegatingTracker, exposed read-only as analyticsRecorder, with no other state.
 */
package unnamed

class AnalyticsHolder4(
    val analyticsRecorder: DelegatingTracker,
)
