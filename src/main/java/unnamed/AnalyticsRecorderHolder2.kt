/*
 * Carries a single DelegatingTracker as its only property.
 */
package unnamed

class AnalyticsRecorderHolder2(
    val analyticsRecorder: DelegatingTracker,
)
