/*
 * Carries a single DelegatingTracker as its only property.
 */
package unnamed

class AnalyticsConsumerHolder(
    val analyticsRecorder: DelegatingTracker,
)
