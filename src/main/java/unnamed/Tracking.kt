package unnamed

/**
 * Screen tracking handed to view models; the home map's view model takes it without calling it.
 */
interface Tracking
