/*
 * Wraps one DelegatingTracker, exposed unchanged as analyticsRecorder.
 */
package unnamed

class AnalyticsHolder15(
    val analyticsRecorder: DelegatingTracker,
)
