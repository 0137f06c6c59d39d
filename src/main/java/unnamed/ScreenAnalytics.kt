/*
 * Wraps a DelegatingTracker, exposed internally, and adds no behavior of its own.
 */
package unnamed

class ScreenAnalytics(
    internal val analyticsRecorder: DelegatingTracker
) {

}
