/*
 * Holds a tracker and a key-value store, and on first access builds one ReactiveEvent from both.
 */
package unnamed

class AnalyticsConfigHolder(
    val analyticsRecorder: DelegatingTracker,
    val configBehavior: KeyValueStore
) {

    val lazyValue = lazy {
        Analytics.ReactiveEvent(
            ReactiveBehavior = configBehavior,
            reporter = analyticsRecorder
        )
    }
}
