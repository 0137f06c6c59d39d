/*
 * Holds one DelegatingTracker, exposed as the read-only property analyticsRecorder.
 */
package unnamed

public class AnalyticsHolder12(
	public val analyticsRecorder: DelegatingTracker
)
