package unnamed

/**
 * Has no body, so it relies entirely on interface defaults.
 */
class EmptyNestedScrollConnection : NestedScrollConnection
