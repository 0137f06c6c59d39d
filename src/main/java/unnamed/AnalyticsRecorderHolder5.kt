/*
 * Holds a DelegatingTracker and exposes it read-only as analyticsRecorder.
 */
package unnamed

class AnalyticsRecorderHolder5(val analyticsRecorder: DelegatingTracker)
