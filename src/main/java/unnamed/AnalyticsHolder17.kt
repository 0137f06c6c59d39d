/*
 * Holds a DelegatingTracker given at construction and returns it unchanged.
 */
package unnamed

public class AnalyticsHolder17(private val analyticsRecorder: DelegatingTracker) {
    public fun getAnalyticsRecorder(): DelegatingTracker {
        return this.analyticsRecorder
    }
}
