package unnamed

/**
 * Wraps a LegacyTracker so it can be exposed as a property.
 */
class AppTrackerHolder2(val appTracker: LegacyTracker)
