/*
 * Holds a DelegatingTracker as a public, read-only property, adding no behavior.
 */
package unnamed

public class AnalyticsHolder16(public val analyticsRecorder: DelegatingTracker) {
}
