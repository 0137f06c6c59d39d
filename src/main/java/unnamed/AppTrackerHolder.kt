/*
 * Holds one LegacyTracker instance, exposed read-only as appTracker.
 */
package unnamed

class AppTrackerHolder(val appTracker: LegacyTracker)
