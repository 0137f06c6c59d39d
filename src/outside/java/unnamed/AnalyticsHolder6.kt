/*
 * Holds the DelegatingTracker as a public property and adds no other behavior.
 */
package unnamed

public class AnalyticsHolder(
  public val analyticsRecorder: DelegatingTracker,
)
