/*
 * Holds a DelegatingTracker as analyticsRecorder and adds no behavior of its own.
 */
package unnamed

public class AnalyticsHolder13(
  public val analyticsRecorder: DelegatingTracker,
)
