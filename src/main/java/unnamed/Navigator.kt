package unnamed

/**
 * Navigator factory the flag picker activity holds (navigatorFactory); the activity calls nothing on it.
 */
interface Navigator
