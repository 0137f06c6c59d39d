/*
 * Holds one DelegatingTracker, exposed as the read-only analyticsRecorder property.
 */
package unnamed

class AnalyticsHolder2(val analyticsRecorder: DelegatingTracker)
