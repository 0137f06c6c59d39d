package unnamed

/**
 * The US map screen's tracker, handed to its view model.
 */
interface UsMapTracker
