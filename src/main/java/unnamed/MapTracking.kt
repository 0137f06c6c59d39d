package unnamed

/**
 * Tracking of the main map handed to its view model; the view model takes it without calling it.
 */
interface MapTracking
