/*
 * Holds one DelegatingTracker, exposed as a Java field, for recording analytics.
 */
package unnamed

class AnalyticsHolder(@JvmField val analyticsRecorder: DelegatingTracker)
