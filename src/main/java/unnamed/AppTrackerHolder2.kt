package unnamed

/**
 * Wraps a DelegatingTracker so it can be exposed as a property.
 */
class AppTrackerHolder2(val appTracker: DelegatingTracker)
