/*
 * Wraps a DelegatingTracker for code that records analytics through it.
 */
package unnamed

class AnalyticsTracker10(
    val analyticsRecorder: DelegatingTracker,
)
