/*
 * Holds a legacy app tracker and a mutable event-property map; Dependencies bundles the platform
 * info and tracker it is built from.
 */
package unnamed

import java.util.HashMap

class AnalyticsTracker6(
    private val appTracker: LegacyTracker,
    platformHelper: TargetPlatformInfo,
    val eventProps: HashMap<String, Any>,
) {
    class Dependencies(
        val platformHelper: TargetPlatformInfo,
        val appTracker: LegacyTracker,
    )
}
