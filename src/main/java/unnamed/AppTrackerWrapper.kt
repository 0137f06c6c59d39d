/*
 * Holds one LegacyTracker reference as a read-only property.
 */
package unnamed

internal class AppTrackerWrapper(
    val appTracker: LegacyTracker,
)
