/*
 * Holds the DelegatingTracker passed in at construction as a read-only property.
 */
package unnamed

class AnalyticsHolder9(
    val analyticsRecorder: DelegatingTracker
)
