/*
 * Wraps a LegacyTracker so it can be passed along as appTracker.
 */
package unnamed

class AppTrackerProvider(val appTracker: LegacyTracker)
