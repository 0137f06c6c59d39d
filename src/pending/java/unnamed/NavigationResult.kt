package unnamed

/**
 * A result read from a back stack entry together with where it came from; either may be null.
 */
data class NavigationResult(val result: String?, val origin: String?)
