/*
 * Holds a single LegacyTracker, exposed read-only as appTracker.
 */
package unnamed

class AppTrackerHolder3(
    val appTracker: LegacyTracker,
)
