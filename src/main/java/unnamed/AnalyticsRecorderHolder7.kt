/*
 * Holds a DelegatingTracker so callers can reach it as analyticsRecorder.
 */
package unnamed

class AnalyticsRecorderHolder7(val analyticsRecorder: DelegatingTracker)
