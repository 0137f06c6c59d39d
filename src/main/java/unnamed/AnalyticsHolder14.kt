/*
 * Wraps a DelegatingTracker so it can be passed around as analyticsRecorder.
 */
package unnamed

public class AnalyticsHolder14(public val analyticsRecorder: DelegatingTracker)
