/*
 * Holds one DelegatingTracker, exposed read-only as analyticsRecorder.
 */
package unnamed

class AnalyticsRecorderHolder18(val analyticsRecorder: DelegatingTracker)
