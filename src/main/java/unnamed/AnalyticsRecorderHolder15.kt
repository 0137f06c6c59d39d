/*
 * Holds a DelegatingTracker in a read-only property and has no behavior.
 */
package unnamed

class AnalyticsRecorderHolder15(val analyticsRecorder: DelegatingTracker)
