/*
 * Wraps a single DelegatingTracker so it can be handed on as one value.
 */
package unnamed

class AnalyticsRecorderWrapper(
    val analyticsRecorder: DelegatingTracker
)
