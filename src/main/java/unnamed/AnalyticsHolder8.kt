/*
 * Holds a single DelegatingTracker, exposed read-only as analyticsRecorder.
 */
package unnamed

public class AnalyticsHolder8(
    public val analyticsRecorder: DelegatingTracker,
)
