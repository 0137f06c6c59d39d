package unnamed

/**
 * Tracking of the main map handed to its view model: the map's controls report through its tracker.
 */
interface MapTracking {
    val tracker: AnalyticsTracker
}
