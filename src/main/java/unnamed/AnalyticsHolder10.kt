/*
 * Holds a DelegatingTracker so that it can be passed around as one value.
 */
package unnamed

class AnalyticsHolder10(
    val analyticsRecorder: DelegatingTracker,
)
