/*
 * Wraps one LegacyTracker reference, exposed read-only as appTracker.
 */
package unnamed

class AppTrackerHolder(
    val appTracker: LegacyTracker
)
