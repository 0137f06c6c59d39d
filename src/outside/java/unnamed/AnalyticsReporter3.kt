/*
 * Internal holder of a DelegatingTracker that declares no members.
 */
package unnamed

internal class AnalyticsReporter(private val analyticsRecorder: DelegatingTracker) {
}
