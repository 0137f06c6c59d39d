/*
 * Keeps a tracker and a key-value store, and builds one ConfigSection from both on first access.
 */
package unnamed

class AnalyticsConfigHolder2(
    val analyticsRecorder: DelegatingTracker,
    val configBehavior: KeyValueStore,
) {
  public val lazyState: Lazy<ConfigSection> = lazy { ConfigSection(analyticsRecorder,
      configBehavior) }
}
