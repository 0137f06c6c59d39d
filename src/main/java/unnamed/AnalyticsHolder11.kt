/*
 * Holds one DelegatingTracker; only this module can construct it.
 */
package unnamed

public class AnalyticsHolder11 internal constructor(
  public val analyticsRecorder: DelegatingTracker
)
